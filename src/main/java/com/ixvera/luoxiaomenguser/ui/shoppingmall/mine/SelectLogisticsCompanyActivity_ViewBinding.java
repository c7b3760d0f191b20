/*
 * Fills the four view fields of SelectLogisticsCompanyActivity by finding their ids under a root
 * view, and clears them again on unbind. Without an explicit root, the activity window's decor
 * view is searched. A missing id or a view of an unexpected class makes the lookup fail at once.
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

public class SelectLogisticsCompanyActivity_ViewBinding implements Unbinder {
  private SelectLogisticsCompanyActivity target;

  public SelectLogisticsCompanyActivity_ViewBinding(SelectLogisticsCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLogisticsCompanyActivity_ViewBinding(SelectLogisticsCompanyActivity target,
      View source) {
    this.target = target;

    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectLogisticsCompanyActivity target = this.target;
    // unbind can succeed only once, because the target reference is dropped right after this
    // check; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvContent = null;
    target.tvNoData = null;
    target.emptyLayout = null;
    target.refreshLayout = null;
  }
}
