/*
 * Butter Knife binding that fills the fragment's four @BindView fields from the inflated root view
 * and clears them again in unbind.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavoriteProductFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind, which sets it to null.
     */
    private FavoriteProductFragment target;

    public FavoriteProductFragment_ViewBinding(FavoriteProductFragment target, View source) {
        this.target = target;

        // Looks the view up by id and casts it to the given class. The quoted text names the field
        // in the error raised when the view is missing or has another type.
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.rlvProduct = Utils.findRequiredViewAsType(source, R.id.rlv_product, "field 'rlvProduct'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FavoriteProductFragment target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoData = null;
        target.emptyLayout = null;
        target.rlvProduct = null;
        target.refreshLayout = null;
    }
}
