/*
 * Links the activity's tlMain and frameLayout fields to the views with those ids under a root
 * view, and sets both fields back to null on unbind.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.example.framwork.widget.tablayout.CommonTabLayout;

public class ShoppingMallMainActivity_ViewBinding implements Unbinder {
  private ShoppingMallMainActivity target;

  public ShoppingMallMainActivity_ViewBinding(ShoppingMallMainActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingMallMainActivity_ViewBinding(ShoppingMallMainActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the text names the field in that error.
    target.tlMain = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'tlMain'", CommonTabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_change, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingMallMainActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMain = null;
    target.frameLayout = null;
  }
}
