/*
 * Connects MyCouponActivity to its layout. The tab strip and the pager are looked up as required
 * views of the expected types and stored in the activity, and each gets a debounced click listener
 * that forwards to onViewClicked. unbind clears both fields and both listeners, and it throws if
 * called a second time.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  private View tbLayoutView;

  private View vpViewView;

  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // Binds against the window's decor view, which holds the content view once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tb_layout, "field 'tbLayout' and method 'onViewClicked'");
    target.tbLayout = Utils.castView(view, R.id.tb_layout, "field 'tbLayout'", SlidingTabLayout.class);
    tbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vp_view, "field 'vpView' and method 'onViewClicked'");
    target.vpView = Utils.castView(view, R.id.vp_view, "field 'vpView'", ViewPager.class);
    vpViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check.
    this.target = null;

    target.tbLayout = null;
    target.vpView = null;

    tbLayoutView.setOnClickListener(null);
    tbLayoutView = null;
    vpViewView.setOnClickListener(null);
    vpViewView = null;
  }
}
