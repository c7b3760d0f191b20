/*
 * Builds a product detail screen for the goods id taken from the launching intent. It shows price,
 * sales, a coupon strip, the HTML body, shop info, favorite state, comments and a video/image
 * banner, and below them a two-column recommendation grid that pages in as the user pulls up.
 * initViewsAndEvents creates the adapters first, then asks for the detail and the first
 * recommendation page. The presenter callbacks fill the views and keep the detail bean, which the
 * share, shop, customer-service and spec actions check for null before use. Coupon, cart and
 * favorite requests use presenters built on first tap, and a favorite success reloads the whole
 * detail.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.home.model.HomeBannerBean;
import com.ixvera.luoxiaomenguser.ui.live.adapter.GoodCommentAdapter;
import com.ixvera.luoxiaomenguser.ui.live.pop.GoodsSpecPopup;
import com.ixvera.luoxiaomenguser.ui.mine.bean.ContactUsInfo;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.SettingPresenter;
import com.ixvera.luoxiaomenguser.ui.popup.SharePop;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter.RecommandAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.CouponDiscountAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.pop.SecKillSelectCouponPopup;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.presenter.FetchCouponPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.presenter.ProductDetailFavoritePresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyBannerAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.BannerBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.HotMoreProductDetailBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.AddGoodToCartPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.HotMorePresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.HotMoreProductDetailPresenter;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.ixvera.luoxiaomenguser.utils.LoginCheckUtils;
import com.ixvera.luoxiaomenguser.utils.ScreenUtils;
import com.ixvera.luoxiaomenguser.utils.Util;
import com.ixvera.luoxiaomenguser.widget.NoScrollWebView;
import com.ixvera.luoxiaomenguser.widget.TopProgressWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.TimerUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is the callback target for six presenters, and each reports through a success/fail
 * pair. Most failures only toast the message; a failed recommendation page also steps the page
 * counter back.
 */
public class HotMoreProductDetailActivity extends BaseTitleActivity implements HotMoreProductDetailPresenter.IHotMoreProductDetail, FetchCouponPresenter.IFetchCoupon, AddGoodToCartPresenter.IAddGoodToCart, ProductDetailFavoritePresenter.IProductDetailFavorite, HotMorePresenter.IProductsList, SettingPresenter.IContactUsListener {
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.wv_detail)
    NoScrollWebView wvDetail;
    @BindView(R.id.tv_fetch_coupon)
    TextView tvFetchCoupon;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_bottom_business)
    TextView tvBottomBusiness;
    @BindView(R.id.rv_good_comment)
    RecyclerView rvGoodComment;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_apply_good)
    TextView tvApplyGood;
    @BindView(R.id.ll_go_shop)
    LinearLayout llGoShop;
    @BindView(R.id.tv_sold)
    TextView tvSold;
    @BindView(R.id.tv_fright)
    TextView tvFright;
    @BindView(R.id.tv_live_price)
    TextView tvLivePrice;
    @BindView(R.id.tv_price_point)
    TextView tvPricePoint;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.ll_all_comment)
    LinearLayout llAllComment;
    @BindView(R.id.tv_good_comment_num)
    TextView tvGoodCommentNum;
    @BindView(R.id.tv_good_comment_persent)
    TextView tvGoodCommentPersent;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_specifications)
    RelativeLayout llSpecifications;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.img_shop_logo)
    RoundedImageView imgShopLogo;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_pics_num)
    TextView tvPicsNum;
    @BindView(R.id.ll_video_and_pics)
    LinearLayout llVideoAndPics;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_recommand)
    RecyclerView rlvRecommand;
    @BindView(R.id.tv_recommand)
    TextView tvRecommand;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private FetchCouponPresenter mFetchCouponPresenter;
    private HotMoreProductDetailPresenter mHotMoreProductDetailPresenter;
    private CouponDiscountAdapter mCouponDiscountAdapter;
    private SecKillSelectCouponPopup mSecKillSelectCouponPopup;
    private GoodCommentAdapter mCommentAdapter;
    private ProductDetailFavoritePresenter mProductDetailFavoritePresenter;
    private AddGoodToCartPresenter mAddGoodToCartPresenter;

    /**
     * Stays 0 when the intent has no "goods_id" extra. It is the id used for the detail request,
     * the comments page, favorite, cart and order confirmation.
     */
    private int goods_id;

    private MyBannerAdapter adapter;

    private List<HomeBannerBean> bannerList = new ArrayList<>();
    private List<String> commentBeans = new ArrayList<>();
    /**
     * Holds the full coupon list, and the same object is handed to every coupon popup. The coupon
     * strip on the page shows at most three of these entries.
     */
    private List<HotMoreProductDetailBean.Coupon_list> mCouponBeans = new ArrayList<>();
    /**
     * Null until the first successful detail response, and replaced on every reload. Actions that
     * read shop, specs or product id return early while it is null.
     */
    private HotMoreProductDetailBean mHotMoreProductDetailBean;
    private TimerUtil mTimerUtil;
    private int mBannerPage;
    /**
     * Index into mCouponBeans of the coupon picked last in the popup. getFetchCouponSuccess reads
     * it to mark that coupon as received.
     */
    private int couponPosition;
    private SettingPresenter presenter;
    private HotMorePresenter mHotMorePresenter;
    private RecommandAdapter recommandAdapter;
    List<RecommandBean> beans = new ArrayList<>();
    /**
     * One-based page of the recommendation grid. Load-more raises it before the request and a
     * failure lowers it again, so getListSuccess can tell the first page from later ones.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected String getActionBarTitle() {
        return "商品详情";
    }

    @Override
    protected void getIntentData(Intent intent) {
        // A missing extra yields 0, which is still sent to the detail request unchanged.
        goods_id = intent.getIntExtra("goods_id", 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_morehot_product_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        int screenW = ScreenUtils.getScreenWidth(mActivity);
        // Setting the banner container's height to the screen width makes the banner square at
        // full width.
        rlytBanner.getLayoutParams().height = screenW;
        actionBar.setRightRes(R.mipmap.ic_detail_share);
        actionBar.getRightRes()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sharing and reporting name the loaded product, so nothing opens before
                        // the detail has loaded.
                        if (mHotMoreProductDetailBean == null) {
                            return;
                        }
                        SharePop pop = new SharePop(mActivity, false, new SharePop.OnSelectListener() {
                            @Override
                            public void onReportClick() {
                                // Reporting needs an account, so a user who is not logged in is
                                // sent to the login flow instead.
                                if (LoginCheckUtils.noLogin(mApplication)) {
                                    LoginCheckUtils.showLogin(mActivity);
                                } else {
                                    // Reads the loaded detail bean, which the share icon has
                                    // checked before showing this popup.
                                    Goto.goLiveReport(mActivity,"","","goods",mHotMoreProductDetailBean.getId() + "","");
                                    dismissQuickDialog();
                                }
                            }

                            @Override
                            public void onPullBlackClick() {
                            }
                        });
                        // The popup is told to share a "goods" item identified by the loaded
                        // product's id as a string.
                        pop.setShareContent("goods",mHotMoreProductDetailBean.getId() + "");
                        pop.setPopupGravity(Gravity.BOTTOM);
                        pop.showPopupWindow();
                    }
                });
        // The adapters are created before any request goes out, so callbacks that arrive quickly
        // find non-null adapters.
        initViews();
        initRecommand();
        mHotMoreProductDetailPresenter = new HotMoreProductDetailPresenter(mActivity, this);
        mHotMoreProductDetailPresenter.getHotMoreProductDetail(goods_id);
        // Built here, but only used when the customer-service button is tapped.
        presenter = new SettingPresenter(mActivity, this);
        mHotMorePresenter = new HotMorePresenter(mActivity,this);
        // Requests the first recommendation page, since mPage starts at 1.
        mHotMorePresenter.getProductsList(Constants.PAGE_SIZE,mPage,0,"",0,0);
        // As on the other goods lists, the footer stops after 1000 ms whatever the answer, since
        // neither a full page nor a failure ends it.
        refreshLayout.setOnLoadMoreListener(layout -> {
            layout.finishLoadMore(1000);
            // The pre-increment moves to the next page before the request. getListSuccess then
            // appends rather than replaces, and getListFail undoes the step.
            mHotMorePresenter.getProductsList(Constants.PAGE_SIZE, ++mPage, 0, "", 0, 0);
        });
    }

    /**
     * 初始化下方的列表
     */
    private void initRecommand() {
        // The recommendation grid uses two columns.
        rlvRecommand.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recommandAdapter = new RecommandAdapter(mActivity);
        rlvRecommand.setAdapter(recommandAdapter);
        recommandAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data, so each branch acts on the tapped
                // item. The branches cover the whole card, the shop name on it and the cart icon.
                switch (view.getId()) {
                    case R.id.ll_item:
                        // Opens the detail screen for the recommended product's id.
                        Goto.goHotMoreProductDetail(mActivity,recommandAdapter.getData().get(position).getId());
                        break;

                    case R.id.tv_shop_name:
                        Goto.goShopHome(mActivity,recommandAdapter.getData().get(position).getStore_id());
                        break;

                    case R.id.iv_car:
                        // Opens the spec popup through Util, anchored on the tapped cart icon.
                        Util.showSpecPop(mActivity, recommandAdapter.getData().get(position).getId(), view);
                        break;
                }
            }
        });
    }

    /**
     * A single handler serves nine views. Every branch that needs an account shows the login
     * dialog and returns before doing anything else.
     */
    @OnClick({R.id.tv_fetch_coupon, R.id.tv_bottom_business, R.id.ll_all_comment, R.id.tv_customer, R.id.tv_buy, R.id.tv_apply_good, R.id.tv_favorite, R.id.ll_go_shop, R.id.ll_specifications})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_comment:
                // Needs only goods_id, so the comments page opens even before the detail has
                // loaded.
                Goto.goShopDetailsComment(mActivity,goods_id);
                break;
            case R.id.tv_fetch_coupon:
                //领取优惠券
                if (LoginCheckUtils.noLogin(mApplication)) {
                    showLoginDialog();
                    return;
                }
                // A fresh popup is built on each tap over the shared coupon list. A coupon marked
                // received earlier therefore still shows as received.
                mSecKillSelectCouponPopup = new SecKillSelectCouponPopup(mActivity,
                        mCouponBeans, new SecKillSelectCouponPopup.OnSelectStatusListener() {
                    @Override
                    public void onSelect(int position) {
                        // The fetch presenter is created on the first coupon pick and reused after
                        // that.
                        if (mFetchCouponPresenter == null) {
                            mFetchCouponPresenter = new FetchCouponPresenter(mActivity, HotMoreProductDetailActivity.this);
                        }
                        mFetchCouponPresenter.getFetchCoupon(mCouponBeans.get(position).getId());
                        couponPosition = position;
                    }
                },false);
                mSecKillSelectCouponPopup.setPopupGravity(Gravity.BOTTOM);
                mSecKillSelectCouponPopup.showPopupWindow();
                break;
            case R.id.tv_customer:
                //客服
                if (LoginCheckUtils.noLogin(mApplication)) {
                    showLoginDialog();
                    return;
                }
                if (mHotMoreProductDetailBean == null) {
                    return;
                }
                // Asks for the chat contact of the loaded product's shop, passing the store id and
                // goods id as strings. contactUsSuccess then opens the chat page.
                presenter.getContact(mHotMoreProductDetailBean.getStore_id()+"","","",goods_id + "");
                break;

            case R.id.tv_buy:
                // 购买
                if (LoginCheckUtils.noLogin(mApplication)) {
                    showLoginDialog();
                    return;
                }
                // Buy and add-to-cart both open the spec popup with false, while the
                // specifications row passes true. The popup answers through onCallback or
                // addCaronCallback.
                showSpecPop(false);

                break;
            case R.id.ll_specifications:
                //选择型号
                if (LoginCheckUtils.noLogin(mApplication)) {
                    showLoginDialog();
                    return;
                }
                showSpecPop(true);
                break;
            case R.id.tv_apply_good:
                // 加入购物车
                if (LoginCheckUtils.noLogin(mApplication)) {
                    showLoginDialog();
                    return;
                }
                showSpecPop(false);

                break;
            case R.id.tv_bottom_business:
                if (mHotMoreProductDetailBean == null) {
                    return;
                }
                // Both the bottom shop button and the shop row lead to the same shop home page.
                Goto.goShopHome(mActivity,mHotMoreProductDetailBean.getStore_id());
                break;
            case R.id.tv_favorite:
                //收藏
                if (LoginCheckUtils.noLogin(mApplication)) {
                    showLoginDialog();
                    return;
                }
                if (mProductDetailFavoritePresenter == null) {
                    mProductDetailFavoritePresenter = new ProductDetailFavoritePresenter(mActivity, this);
                }
                // The favorite state is not flipped locally. getProductDetailFavoriteSuccess
                // reloads the detail, and is_collect from that reload redraws the icon.
                mProductDetailFavoritePresenter.getProductDetailFavorite(goods_id, 1);
                break;

            case R.id.ll_go_shop:
                //进入店铺
                if (mHotMoreProductDetailBean == null) {
                    return;
                }
                Goto.goShopHome(mActivity,mHotMoreProductDetailBean.getStore_id());
                break;
        }
    }

    private void showLoginDialog() {
        twoBtnDialog = null;
        showTwoDialog("", "您还没有登录，请先登录", getString(R.string.cancel), getString(R.string.login), new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                // The right button goes to login and the left one cancels. Both close the dialog.
                Goto.goLogin(mActivity);
                dismissQuickDialog();
            }

            @Override
            public void leftClick() {
                dismissQuickDialog();
            }
        });
    }

    private void showSpecPop(boolean isCart) {
        // The specs come from the loaded detail, so there is nothing to choose before it loads.
        if (mHotMoreProductDetailBean == null) {
            return;
        }
        // The popup reads the specs from the whole detail bean and opens at the bottom of the
        // screen, anchored on the specifications row.
        new GoodsSpecPopup(mActivity, mHotMoreProductDetailBean, new GoodsSpecPopup.OnSelectSpec() {
            @Override
            public void onCallback(int specId, int count) {
                //立即购买
                Goto.goCartConfirmOrder(mActivity, goods_id, count, specId, mHotMoreProductDetailBean.getActivity_id());
            }

            @Override
            public void addCaronCallback(int specId, int count) {
                //加入购物车，接口
                addGoodToCart(count,specId);
            }

        }, isCart).showAtLocation(llSpecifications, Gravity.BOTTOM, 0, 0);
    }

    private void addGoodToCart(int count,int specId) {
        if (mAddGoodToCartPresenter == null) {
            mAddGoodToCartPresenter = new AddGoodToCartPresenter(mActivity, this);
        }
        // Sends the count, goods_id and chosen spec to the cart request. The success callback
        // toasts and tells other screens to refresh.
        mAddGoodToCartPresenter.getAddGoodToCart(count, goods_id,specId,"",0);
    }


    private void initViews() {
        // Coupons are laid out in a two-column grid, and comments in a vertical list below.
        rvCoupon.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mCouponDiscountAdapter = new CouponDiscountAdapter();
        rvCoupon.setAdapter(mCouponDiscountAdapter);

        rvGoodComment.setLayoutManager(new LinearLayoutManager(mActivity));
        mCommentAdapter = new GoodCommentAdapter(mActivity);
        rvGoodComment.setAdapter(mCommentAdapter);

    }


    @Override
    public void getHotMoreProductDetailSuccess(HotMoreProductDetailBean bean) {
        if (bean != null) {
            mHotMoreProductDetailBean = bean;
            // The price becomes text, and a value with no dot gets ".00" appended. For example,
            // "12" becomes "12.00" while "12.5" stays as it is. The dot is then always present, so
            // indexOf(".") gives the end of the integer part that is enlarged.
            String price = bean.getShop_price() + "";
            if (!price.contains(".")) {
                price = price + ".00";
            }
            SpannableString spannableString = new SpannableString(price);
            // 整数部分放大显示
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.75f);
            // For "12.50" the span covers "12", shown at 1.75 times the size of the decimal part.
            spannableString.setSpan(relativeSizeSpan, 0, price.indexOf("."), 0);
            tvPricePoint.setText(spannableString);
            // Shows the market price, formatted by ArithUtils.saveSecond, struck through as the
            // original price.
            tvLivePrice.setText("价格¥" + ArithUtils.saveSecond(bean.getMarket_price()));
            // setFlags replaces the paint's whole flag set, which clears anti-aliasing. That is
            // why the next line turns it back on.
            tvLivePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvLivePrice.getPaint().setAntiAlias(true);//抗锯齿

            tvSold.setText("已售" + bean.getSales_sum() + "件");
            tvGoodsTitle.setText(bean.getName());

            // The list is cleared and refilled in place rather than replaced, so it stays the same
            // object the coupon popup uses. A reload after a favorite tap passes through here as
            // well.
            mCouponBeans.clear();
            if (bean.getCoupon_list() != null) {
                mCouponBeans.addAll(bean.getCoupon_list());
            }
            // The coupon row appears only when there are coupons, and the strip shows the first
            // three. With five coupons, the strip gets indexes 0 to 2 while the popup still lists
            // all five.
            if (bean.getCoupon_list() != null && bean.getCoupon_list().size() > 0) {
                llShop.setVisibility(View.VISIBLE);
                if (bean.getCoupon_list().size() > 3) {
                    mCouponDiscountAdapter.addNewData(bean.getCoupon_list().subList(0, 3));
                } else {
                    mCouponDiscountAdapter.addNewData(bean.getCoupon_list());
                }

            } else {
                llShop.setVisibility(View.GONE);
            }

            // The body is wrapped by TopProgressWebView.getHtmlData and loaded with no base URL as
            // UTF-8 HTML.
            String detail = TopProgressWebView.getHtmlData(bean.getBody());
            wvDetail.loadDataWithBaseURL(null, detail + "", "text/html", "utf-8", null);

            tvShopName.setText(bean.getStore_name());
            ImageLoaderUtils.display(mActivity, imgShopLogo, bean.getStore_logo(), R.mipmap.ic_logo);

            // is_collect equal to 1 shows the filled icon, and any other value shows the outline
            // icon.
            if (1 == bean.getIs_collect()) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_collection);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be
                // set first or the icon has no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvFavorite.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_collection_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvFavorite.setCompoundDrawables(null, drawable, null, null);
            }

            tvGoodCommentNum.setText("(" + bean.getComment_total() + ")");
            tvGoodCommentPersent.setText(bean.getComment_good());

            // addNewData replaces the comment list, so a reload does not duplicate comments.
            mCommentAdapter.addNewData(bean.getComment());

            // && binds tighter than ||, so the banner shows when there is at least one image or a
            // non-empty video path. With no images but a video, the banner still shows.
            if (bean.getImages() != null && bean.getImages().size() > 0 || (mHotMoreProductDetailBean.getVideo() != null && !StringUtils.isEmpty(mHotMoreProductDetailBean.getVideo().getPath()))) {
                rlytBanner.setVisibility(View.VISIBLE);
                initBannerData(bean);
            } else {
                rlytBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The banner list is built with the video first and the images after it. With a video and
     * three images there are four pages, and page 0 is the video.
     */
    private void initBannerData(HotMoreProductDetailBean bean) {
        ArrayList<BannerBean> list = new ArrayList<>();
        if (bean.getVideo() != null && !StringUtils.isEmpty(bean.getVideo().getPath())) {
            BannerBean videoBean = new BannerBean();
            videoBean.setVedio(true);
            videoBean.setUrl(bean.getVideo().getPath());
            // The product thumbnail serves as the video's cover image.
            videoBean.setVideoImg(bean.getThumb());
            list.add(videoBean);
        }

        if (bean.getImages() != null && bean.getImages().size() > 0) {
            for (int i = 0; i < bean.getImages().size(); i++) {
                BannerBean imageBean = new BannerBean();
                imageBean.setVedio(false);
                imageBean.setUrl(bean.getImages().get(i));
                list.add(imageBean);
            }
        }
        initBanner(list);

    }


    private void initBanner(ArrayList<BannerBean> bannerBeans) {
        // The video/pictures switch appears only when the product has both a video and at least
        // one image.
        if (mHotMoreProductDetailBean.getVideo() != null && !StringUtils.isEmpty(mHotMoreProductDetailBean.getVideo().getPath()) && mHotMoreProductDetailBean.getImages() != null && mHotMoreProductDetailBean.getImages().size() > 0) {
            llVideoAndPics.setVisibility(View.VISIBLE);
        } else {
            llVideoAndPics.setVisibility(View.GONE);
        }

        // On the first page, a video hides the counter. With no video, the counter starts at
        // "1/N", where N is the number of images.
        if (mHotMoreProductDetailBean.getVideo() != null && !StringUtils.isEmpty(mHotMoreProductDetailBean.getVideo().getPath())) {
            tvPicsNum.setVisibility(View.GONE);
        } else {
            tvPicsNum.setText("1/" + bannerBeans.size());
            tvPicsNum.setVisibility(View.VISIBLE);
        }

        adapter = new MyBannerAdapter(this, bannerBeans);
        // The banner is tied to this activity's lifecycle, starts on page 0 and does not
        // auto-scroll. onPageSelected uses each position directly as a list index.
        banner.addBannerLifecycleObserver(this)
                .setStartPosition(0)
                .setAdapter(adapter, false)
                .isAutoLoop(false);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Leaving page 0 stops playback. Only page 0 can hold the video, since it is added
                // first.
                if (position != 0) {
                    adapter.setVideoStop();
                }
                if (mHotMoreProductDetailBean.getVideo() != null && !StringUtils.isEmpty(mHotMoreProductDetailBean.getVideo().getPath()) && position == 0) {
                    tvPicsNum.setVisibility(View.GONE);
                } else {
                    if (mHotMoreProductDetailBean.getVideo() != null && !StringUtils.isEmpty(mHotMoreProductDetailBean.getVideo().getPath())) {
                        // With a video, images are numbered without counting it. For a video plus
                        // three images, page 2 reads "2/3". Without a video, page 0 of three
                        // images reads "1/3".
                        tvPicsNum.setText(position + "/" + (bannerBeans.size() - 1));
                    } else {
                        tvPicsNum.setText((position + 1) + "/" + bannerBeans.size());
                    }
                    tvPicsNum.setVisibility(View.VISIBLE);
                }
                // The label for the current kind of page turns white and the other label grey.
                // That means "video" on page 0 with a video, and "pictures" everywhere else.
                if (mHotMoreProductDetailBean.getVideo() != null && !StringUtils.isEmpty(mHotMoreProductDetailBean.getVideo().getPath()) && position == 0) {
                    tvVideo.setTextColor(getResources().getColor(R.color.white));
                    tvPicture.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                } else {
                    tvVideo.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                    tvPicture.setTextColor(getResources().getColor(R.color.white));
                }
                mBannerPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    @Override
    public void getHotMoreProductDetailFail(String error) {
        toast(error);
    }

    @Override
    public void getFetchCouponSuccess(BaseResponseBean bean) {
        // couponPosition holds the position tapped last in the popup. mCouponBeans is the same list
        // the popup was given, so marking it received and notifying the popup adapter updates the
        // row in place.
        mCouponBeans.get(couponPosition).setIs_receive(1);
        mSecKillSelectCouponPopup.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void getFetchCouponFail(String error) {
        toast(error);
    }

    @Override
    public void getAddGoodToCartSuccess(BaseResponseBean bean) {
        if (bean != null) {
            toast(bean.getMessage());
            // Other screens that subscribe to this string event on the default EventBus can
            // refresh their cart.
            EventBus.getDefault().post("EB_REFRESH_CART");
        }
    }

    @Override
    public void getAddGoodToCartFail(String error) {
        toast(error);
    }

    /**
     * 收藏或取消收藏
     */
    @Override
    public void getProductDetailFavoriteSuccess(BaseResponseBean bean) {
        if (bean != null) {
            toast(bean.getMessage());
        }
        // Runs even when the bean is null, because the reloaded detail carries the new favorite
        // state for the icon.
        mHotMoreProductDetailPresenter.getHotMoreProductDetail(goods_id);
    }

    @Override
    public void getProductDetailFavoriteFail(String error) {
        toast(error);
    }

    /**
     * 获取推荐列表
     */
    @Override
    public void getListSuccess(List<RecommandBean> list, int totalCount, int pageCount) {
        // A page shorter than PAGE_SIZE is taken as the last one, and the footer switches to
        // no-more-data. A full page clears that flag so loading can continue.
        if (list.size() < Constants.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }

        // Page 1 replaces the grid contents, and later pages append to them.
        if (mPage == 1) {
            recommandAdapter.addNewData(list);
        }else {
            recommandAdapter.addData(list);
        }
    }

    @Override
    public void getListFail(String error) {
        // Steps back so the next pull asks for the same page again. For example, a failure on page
        // 3 leaves mPage at 2, and the next pull requests 3. Page 1 is never lowered.
        if (mPage > 1) mPage--;
        toast(error);
    }

    @Override
    public void contactUsSuccess(ContactUsInfo contactUsInfo) {
        if (contactUsInfo != null) {
            // Opens the shop's chat URL in a web page, with the store name as its title.
            Goto.toWebViewUpload(mActivity, contactUsInfo.getStore_name(), contactUsInfo.getChat_url(), R.color.white, R.mipmap.ic_back_black,false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The adapter exists only once a banner has been built. Stopping its video here keeps
        // playback from continuing after the screen goes to the background.
        if (adapter!=null){
            adapter.setVideoStop();
        }
    }
}
