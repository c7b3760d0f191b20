/*
 * Connects GoodsSearchFragment's annotated fields and its onViewClick handler to the views of an
 * inflated layout, and undoes that link on unbind. The constructor looks up each view by id, casts
 * it to the field's type and stores it on the target. Four views (tv_all, tv_sold_num, ll_price
 * and img_type) also get a debouncing click listener that forwards to onViewClick. Those four are
 * kept in fields so that unbind can detach their listeners after it clears the target's fields.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsSearchFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and a second unbind then throws.
   */
  private GoodsSearchFragment target;

  private View tvAllView;

  private View tvSoldNumView;

  private View llPriceView;

  private View imgTypeView;

  public GoodsSearchFragment_ViewBinding(final GoodsSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClick
    // once.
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
    // Views without a click handler are looked up and cast in one call and are not kept in this
    // class.
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.refreshLayoutGoods = Utils.findRequiredViewAsType(source, R.id.refresh_layout_goods, "field 'refreshLayoutGoods'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsSearchFragment target = this.target;
    // This check stops a second unbind, because the target reference is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once its view is gone.
    target.tvAll = null;
    target.tvSoldNum = null;
    target.tvJiage = null;
    target.imgPrice = null;
    target.llPrice = null;
    target.imgType = null;
    target.llTop = null;
    target.rvGoods = null;
    target.refreshLayoutGoods = null;
    target.tvNoData = null;
    target.emptyLayout = null;

    // Removing the listeners from the kept views means a later click no longer reaches the
    // fragment.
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
