/*
 * Fills the four view fields of SelectCouponActivity by looking up their ids under a root view,
 * and sets them back to null on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup fails at once if an id is missing or has the wrong view
 * type.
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

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCouponActivity_ViewBinding(SelectCouponActivity target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlvCoupon = Utils.findRequiredViewAsType(source, R.id.rlv_coupon, "field 'rlvCoupon'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectCouponActivity target = this.target;
    // The target is set to null on the first unbind, so any later call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rlvCoupon = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
  }
}
