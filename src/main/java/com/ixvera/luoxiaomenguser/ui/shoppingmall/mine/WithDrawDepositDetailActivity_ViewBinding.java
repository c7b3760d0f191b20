/*
 * Binds the tab layout and pager of WithDrawDepositDetailActivity and clears them in unbind. No
 * listeners are set, so unbind only nulls the two fields and marks this binder as used.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

public class WithDrawDepositDetailActivity_ViewBinding implements Unbinder {
  private WithDrawDepositDetailActivity target;

  @UiThread
  public WithDrawDepositDetailActivity_ViewBinding(WithDrawDepositDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawDepositDetailActivity_ViewBinding(WithDrawDepositDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", SlidingTabLayout.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawDepositDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLayout = null;
    target.vpView = null;
  }
}
