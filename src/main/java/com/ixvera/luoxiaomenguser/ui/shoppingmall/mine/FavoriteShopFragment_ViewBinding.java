/*
 * Butter Knife binding that assigns the shop fragment's four bound views from the root view and
 * nulls them on unbind.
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

public class FavoriteShopFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private FavoriteShopFragment target;

    public FavoriteShopFragment_ViewBinding(FavoriteShopFragment target, View source) {
        this.target = target;

        // Finds the view by id and casts it; the quoted field name appears in the error if the
        // lookup or the cast fails.
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.rlvShop = Utils.findRequiredViewAsType(source, R.id.rlv_shop, "field 'rlvShop'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FavoriteShopFragment target = this.target;
        // Calling unbind twice throws, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoData = null;
        target.emptyLayout = null;
        target.rlvShop = null;
        target.refreshLayout = null;
    }
}
