/*
 * Binds LimitTimeActivity's time strip and pager to its fields under a root view, and clears them
 * in unbind, which throws if it is called a second time.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;

public class LimitTimeActivity_ViewBinding implements Unbinder {
  private LimitTimeActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public LimitTimeActivity_ViewBinding(LimitTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LimitTimeActivity_ViewBinding(LimitTimeActivity target, View source) {
    this.target = target;

    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LimitTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the null check.
    this.target = null;

    target.rvTime = null;
    target.vpContent = null;
  }
}
