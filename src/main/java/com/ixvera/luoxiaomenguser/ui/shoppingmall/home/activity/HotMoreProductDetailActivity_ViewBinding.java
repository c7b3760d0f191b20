/*
 * Binds the product detail activity's views to its fields by resource id and wires nine of them to
 * the activity's single onClick handler, then undoes all of this in unbind. The constructor looks
 * up each id under a root view, checks it against the field's declared type and stores it on the
 * target. The clickable views are also kept in private ViewRef fields, which exist only so unbind
 * can detach their listeners. The binding must be created after the activity's layout is set, and
 * unbind may run only once, because a second call finds target already null and throws.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.widget.NoScrollWebView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HotMoreProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks bindings that were already cleared, and unbind uses that
   * to reject a second call.
   */
  private HotMoreProductDetailActivity target;

  /**
   * Each of these nine fields keeps a view that received a click listener, so unbind can still
   * reach it after it has nulled the target's own fields.
   */
  private View bottomBusinessViewRef;
  private View customerViewRef;
  private View favoriteViewRef;
  private View buyViewRef;
  private View applyGoodViewRef;
  private View fetchCouponViewRef;
  private View specificationsViewRef;
  private View allCommentViewRef;
  private View goShopViewRef;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's content can be
   * found; called before the content view is set, none of the required views exist and binding
   * fails.
   */
  public HotMoreProductDetailActivity_ViewBinding(HotMoreProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view in a fixed order. A missing id, or a view of another type, makes the Utils
   * lookup throw IllegalStateException naming the field, so binding stops midway and every later
   * field stays unset.
   */
  public HotMoreProductDetailActivity_ViewBinding(final HotMoreProductDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so one reference is cast into the field, saved for unbind
    // and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bottom_business, "field 'tvBottomBusiness' and method 'onClick'");
    target.tvBottomBusiness = Utils.castView(view, R.id.tv_bottom_business, "field 'tvBottomBusiness'", TextView.class);
    bottomBusinessViewRef = view;
    // All nine listeners pass the clicked view to the same target.onClick, so the activity must
    // tell them apart by id. DebouncingOnClickListener ignores further clicks until the main
    // thread re-enables clicking after the current one, so a fast double tap runs onClick once.
    // Each listener also captures the target activity, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    customerViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favorite, "field 'tvFavorite' and method 'onClick'");
    target.tvFavorite = Utils.castView(view, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    favoriteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_good, "field 'tvApplyGood' and method 'onClick'");
    target.tvApplyGood = Utils.castView(view, R.id.tv_apply_good, "field 'tvApplyGood'", TextView.class);
    applyGoodViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here on get no listener, so only the field is set and no reference is kept for
    // unbind.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvPicture = Utils.findRequiredViewAsType(source, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    target.tvPicsNum = Utils.findRequiredViewAsType(source, R.id.tv_pics_num, "field 'tvPicsNum'", TextView.class);
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    target.tvLivePrice = Utils.findRequiredViewAsType(source, R.id.tv_live_price, "field 'tvLivePrice'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fetch_coupon, "field 'tvFetchCoupon' and method 'onClick'");
    target.tvFetchCoupon = Utils.castView(view, R.id.tv_fetch_coupon, "field 'tvFetchCoupon'", TextView.class);
    fetchCouponViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.tvFright = Utils.findRequiredViewAsType(source, R.id.tv_fright, "field 'tvFright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_specifications, "field 'llSpecifications' and method 'onClick'");
    // The view with id ll_specifications must be a RelativeLayout, or castView throws.
    target.llSpecifications = Utils.castView(view, R.id.ll_specifications, "field 'llSpecifications'", RelativeLayout.class);
    specificationsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_good_comment_num, "field 'tvGoodCommentNum'", TextView.class);
    target.tvGoodCommentPersent = Utils.findRequiredViewAsType(source, R.id.tv_good_comment_persent, "field 'tvGoodCommentPersent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_comment, "field 'llAllComment' and method 'onClick'");
    target.llAllComment = Utils.castView(view, R.id.ll_all_comment, "field 'llAllComment'", LinearLayout.class);
    allCommentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvGoodComment = Utils.findRequiredViewAsType(source, R.id.rv_good_comment, "field 'rvGoodComment'", RecyclerView.class);
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", RoundedImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_shop, "field 'llGoShop' and method 'onClick'");
    target.llGoShop = Utils.castView(view, R.id.ll_go_shop, "field 'llGoShop'", LinearLayout.class);
    goShopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The typed lookups also check custom classes: wv_detail must be a NoScrollWebView and
    // scrollView a NestedScrollView.
    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", NoScrollWebView.class);
    target.tvRecommand = Utils.findRequiredViewAsType(source, R.id.tv_recommand, "field 'tvRecommand'", TextView.class);
    target.rlvRecommand = Utils.findRequiredViewAsType(source, R.id.rlv_recommand, "field 'rlvRecommand'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvPricePoint = Utils.findRequiredViewAsType(source, R.id.tv_price_point, "field 'tvPricePoint'", TextView.class);
    target.llVideoAndPics = Utils.findRequiredViewAsType(source, R.id.ll_video_and_pics, "field 'llVideoAndPics'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
  }

  /**
   * Clears the target reference first, so a repeated call fails at the null check before it
   * touches anything else.
   */
  @Override
  public void unbind() {
    HotMoreProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the activity no longer holds its views after teardown, and any
    // later use of them fails at once with a NullPointerException.
    target.tvBottomBusiness = null;
    target.tvCustomer = null;
    target.tvFavorite = null;
    target.tvBuy = null;
    target.tvApplyGood = null;
    target.rlBottom = null;
    target.banner = null;
    target.imgPlay = null;
    target.tvVideo = null;
    target.tvPicture = null;
    target.tvPicsNum = null;
    target.rlytBanner = null;
    target.tvLivePrice = null;
    target.tvSold = null;
    target.tvGoodsTitle = null;
    target.tvFetchCoupon = null;
    target.llShop = null;
    target.tvFright = null;
    target.llSpecifications = null;
    target.tvGoodCommentNum = null;
    target.tvGoodCommentPersent = null;
    target.llAllComment = null;
    target.rvGoodComment = null;
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.llGoShop = null;
    target.wvDetail = null;
    target.tvRecommand = null;
    target.rlvRecommand = null;
    target.scrollView = null;
    target.tvPricePoint = null;
    target.llVideoAndPics = null;
    target.refreshLayout = null;
    target.rvCoupon = null;

    // Removing each listener matters because it holds the activity; a view that outlives the
    // binding would otherwise keep the activity reachable.
    bottomBusinessViewRef.setOnClickListener(null);
    bottomBusinessViewRef = null;
    customerViewRef.setOnClickListener(null);
    customerViewRef = null;
    favoriteViewRef.setOnClickListener(null);
    favoriteViewRef = null;
    buyViewRef.setOnClickListener(null);
    buyViewRef = null;
    applyGoodViewRef.setOnClickListener(null);
    applyGoodViewRef = null;
    fetchCouponViewRef.setOnClickListener(null);
    fetchCouponViewRef = null;
    specificationsViewRef.setOnClickListener(null);
    specificationsViewRef = null;
    allCommentViewRef.setOnClickListener(null);
    allCommentViewRef = null;
    goShopViewRef.setOnClickListener(null);
    goShopViewRef = null;
  }
}
