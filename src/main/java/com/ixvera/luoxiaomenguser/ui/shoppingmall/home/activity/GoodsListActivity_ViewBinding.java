/*
 * Binds GoodsListActivity's views into its fields and wires their clicks, and later undoes both.
 * The constructor looks up fourteen views from a root view and casts each to its field type. Five
 * of them get a debounced listener that calls target.onViewClick with the clicked view, and those
 * five are also kept here. unbind must run once: it clears the fields, removes the five listeners
 * and drops the target, and a second call throws.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners without looking them up
   * again.
   */
  private View imgCloseView;

  private View tvAllView;

  private View tvSoldNumView;

  private View llPriceView;

  private View imgTypeView;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // The activity form uses the window's decor view as the root, so every id is searched for
    // across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once when the id is absent, with the description naming the field
    // and the method; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The listener captures target, which is why unbind has to remove it and not just null the
    // field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the five views passes itself, so one handler receives all five clicks.
        target.onViewClick(p0);
      }
    });
    // Views without clicks are looked up and cast in one step and are not kept here.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_type, "field 'imgType' and method 'onViewClick'");
    target.imgType = Utils.castView(view, R.id.img_type, "field 'imgType'", ImageView.class);
    imgTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sold_num, "field 'tvSoldNum' and method 'onViewClick'");
    target.tvSoldNum = Utils.castView(view, R.id.tv_sold_num, "field 'tvSoldNum'", TextView.class);
    tvSoldNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.refreshLayoutGoods = Utils.findRequiredViewAsType(source, R.id.refresh_layout_goods, "field 'refreshLayoutGoods'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second unbind fails loudly instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the check above trips on any later call.
    this.target = null;

    target.imgClose = null;
    target.editSearch = null;
    target.llSearch = null;
    target.imgType = null;
    target.llTop = null;
    target.tvAll = null;
    target.tvSoldNum = null;
    target.imgPrice = null;
    target.tvJiage = null;
    target.llPrice = null;
    target.emptyLayout = null;
    target.rvGoods = null;
    target.refreshLayoutGoods = null;
    target.tvNoData = null;

    // Removing each listener breaks the link from the view back to the activity through target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSoldNumView.setOnClickListener(null);
    tvSoldNumView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    imgTypeView.setOnClickListener(null);
    imgTypeView = null;
  }
}
