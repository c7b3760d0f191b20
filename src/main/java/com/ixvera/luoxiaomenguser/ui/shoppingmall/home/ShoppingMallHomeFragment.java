/*
 * Builds the shop home screen: a top bar with cart and unread-message badges, an ad banner, a
 * category grid, a flash-sale section, a hot-goods grid and a paged "recommended for you" list. On
 * setup it sizes the views, wires adapters and click handlers, then asks three presenters for home
 * data, the first product page and, when logged in, the badge counts. Each presenter calls back
 * into this fragment, which fills the shared lists and adapters. Pull-to-refresh and load-more
 * drive the page counter that the product callbacks read to choose between replacing and appending
 * rows, and EventBus strings trigger badge reloads.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseFragment;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.home.model.HomeBannerBean;
import com.ixvera.luoxiaomenguser.ui.live.model.LiveInfoBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter.RecommandAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.HomeRecommendForYouAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.MiaoshaAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.MiaoshaTimeAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.ShopTopTypeAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.ShoppingHomeBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.presenter.ShoppingHomePresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyMessageNoReadBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.AddGoodToCartPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.HotMorePresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.MyMessagePresenter;
import com.ixvera.luoxiaomenguser.utils.LoginCheckUtils;
import com.ixvera.luoxiaomenguser.utils.ScreenUtils;
import com.ixvera.luoxiaomenguser.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.banner.ADDataProvider;
import com.example.framwork.banner.SimpleImageBanner;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for four presenters at once; their success and failure callbacks are the only
 * places the lists and adapters get filled after setup.
 */
public class ShoppingMallHomeFragment extends BaseFragment implements ShoppingHomePresenter.IGetHomeInfo, AddGoodToCartPresenter.IAddGoodToCart, HotMorePresenter.IProductsList, MyMessagePresenter.INoreadMessageNum {

    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    SimpleImageBanner banner;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rlyt_bg)
    RelativeLayout rlytBg;
    @BindView(R.id.rlyt_top)
    RelativeLayout rlytTop;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_unread_message)
    TextView tvUnreadMessage;
    @BindView(R.id.rv_goods_type)
    RecyclerView rvGoodsType;
    @BindView(R.id.rv_miaosha_time)
    RecyclerView rvMiaoshaTime;
    @BindView(R.id.tv_miaosha_more)
    TextView tvMiaoshaMore;
    @BindView(R.id.rv_miaosha)
    RecyclerView rvMiaosha;
    @BindView(R.id.ll_miaosha)
    LinearLayout llMiaosha;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_hot_more)
    TextView tvHotMore;
    @BindView(R.id.rv_recommend_for_you)
    RecyclerView rvRecommendForYou;
    @BindView(R.id.ll_recommend_for_you)
    LinearLayout llRecommendForYou;
    @BindView(R.id.ll_all_comment)
    LinearLayout llAllComment;


    /**
     * Adapters are created in initView and must exist before any presenter callback runs, since
     * initData and getListSuccess push data straight into them.
     */
    private ShopTopTypeAdapter mMenuTypesAdapter;
    private MiaoshaTimeAdapter mMiaoshaTimeAdapter;
    private RecommandAdapter mHomeRecommendAdapter;
    private HomeRecommendForYouAdapter mHomeRecommendForYouAdapter;
    private MiaoshaAdapter mMiaoshaAdapter;
    /**
     * Backing lists are cleared and refilled on every home-data response, so their indexes line up
     * with the adapter positions handed to the click listeners.
     */
    private List<RecommandBean> mHomeRecommendBeans = new ArrayList<>();
    private List<ShoppingHomeBean.TimeSlice> mMiaoshaTimeBeans = new ArrayList<>();
    private List<ShoppingHomeBean.Speckill> mMiaoshaBeans = new ArrayList<>();
    private List<String> mRecommendForYouBeans = new ArrayList<>();

    private ShoppingHomePresenter mShoppingHomePresenter;
    private AddGoodToCartPresenter mAddGoodToCartPresenter;
    private HotMorePresenter mHotMorePresenter;
    private MyMessagePresenter mNoreadMessageNumPresenter;


    /**
     * Holds the banner entries in display order; the banner click handler reads it by position to
     * find the tapped entry's link.
     */
    private List<HomeBannerBean> bannerList = new ArrayList<>();

    /**
     * Category cells shown in the grid, at most nine from the server plus a trailing "全部" cell, so
     * the last index is always the "all" cell.
     */
    private List<ShoppingHomeBean.Nav> menuTypes = new ArrayList<>();

    /**
     * One-based page number for the "recommended for you" list; refresh resets it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int mPage = 1;


    /**
     * Re-queries the badge counts every time the fragment is shown again after being hidden; this
     * relies on initViewsAndEvents having already created the presenter.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            mNoreadMessageNumPresenter.getNoreadMessageNum();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_shoppingmall_home;
    }

    /**
     * Runs once the layout is bound: it sizes views, wires the lists, creates the presenters and
     * fires the first requests. Presenters are created after initView, so adapters exist before
     * any callback arrives.
     */
    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // Sets the spacer's height to the system status bar height so the top bar starts just
        // below it.
        statusBarView.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);

        // The banner spans the screen width minus 32dp and keeps a height of 0.39 of that width.
        // For example, on a 1080px screen at density 3 the width is 1080 − 96 = 984px and the
        // height is (int)(984 × 0.39) = 383px.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 32);
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 32)) * 0.39);
        banner.setLayoutParams(layoutParams);
        initRefreshLayout();
        initView();
        mShoppingHomePresenter = new ShoppingHomePresenter(mActivity, this);
        mShoppingHomePresenter.getHomeInfo();
        mHotMorePresenter = new HotMorePresenter(mActivity, this);
        // Loads the first page of the recommended list at the same time as the home data; mPage is
        // 1 here, so getListSuccess replaces the adapter contents.
        mHotMorePresenter.getProductsList(Constants.PAGE_SIZE, mPage, 0, "", 0, 0);

        mNoreadMessageNumPresenter = new MyMessagePresenter(mActivity, this);
        // Badge counts are only requested for a logged-in user, so a guest's badges keep their
        // layout defaults.
        if (!LoginCheckUtils.noLogin(mApplication)){
            mNoreadMessageNumPresenter.getNoreadMessageNum();
        }

    }

    /**
     * Configures the banner and the four lists, each with its own layout manager, adapter and
     * child-click routing.
     */
    private void initView() {
        //轮播图
        banner.setIndicatorStyle(0);
        //设置指示器图片
        banner.setIndicatorSelectorRes(R.mipmap.ic_home_banner_indicator_n, R.mipmap.ic_home_banner_indicator_s);
        // 设置广告条目点击事件
        banner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                HomeBannerBean bean = bannerList.get(position);
                // A link holding an http or https scheme opens in the in-app web view. Any other
                // link is checked against app page patterns in the order written, and the first
                // one that matches wins. A link that matches none of them does nothing.
                if (bean.getHref().contains("http://") || bean.getHref().contains("https://")) {

                    BaseGoto.toWebView(mActivity, bean.getName(), bean.getHref(), R.color.white, R.mipmap.ic_back_black, false);

                } else {
                    //商品详情
                    if (bean.getHref().contains("/pages/goods/detail?") && bean.getHref().contains("&goods_id=")) {
                        // Everything after the ten-character "&goods_id=" marker is taken as the
                        // id and parsed as an int, so "/pages/goods/detail?a=1&goods_id=25" opens
                        // product 25. A non-numeric tail would make parseInt throw.
                        String mVideoId = bean.getHref().substring(bean.getHref().indexOf("&goods_id=") + 10,
                                bean.getHref().length());
                        Goto.goHotMoreProductDetail(mActivity, Integer.parseInt(mVideoId));
                    } else if (bean.getHref().contains("/pages/cook/detail?") && bean.getHref().contains("id=")) {
                        //菜谱详情
                        String mVideoId = bean.getHref().substring(bean.getHref().indexOf("id=") + 3,
                                bean.getHref().length());
                        Goto.goMenuDetail(mActivity, mVideoId);
                    } else if (bean.getHref().contains("/pages/video/detail") && bean.getHref().contains("id=")) {
                        //视频详情
                        bean.getHref().substring(bean.getHref().indexOf("id=") + 3,
                                bean.getHref().length());

                    } else if (bean.getHref().contains("/pages/word/detail?") && bean.getHref().contains("id=")) {
                        //动态详情
                        String mVideoId = bean.getHref().substring(bean.getHref().indexOf("id=") + 3,
                                bean.getHref().length());
                        Goto.goDynamicDetail(mActivity, mVideoId);

                    } else if (bean.getHref().contains("/pages/user/detail?") && bean.getHref().contains("id=")) {
                        //个人信息
                        String mMember_id = bean.getHref().substring(bean.getHref().indexOf("id=") + 3,
                                bean.getHref().length());
                        Goto.goPersonalInfo(mActivity, mMember_id, 0);

                    } else if (bean.getHref().contains("/pages/live/detail?") && bean.getHref().contains("id=")) {
                        //直播间
                        String mVideoId = bean.getHref().substring(bean.getHref().indexOf("id=") + 3,
                                bean.getHref().length());
                        // The live room is opened with a bean that holds only the user id taken
                        // from the link.
                        LiveInfoBean mLiveListBean = new LiveInfoBean();
                        mLiveListBean.setUser_id(mVideoId);
                        Goto.goWatchLive(mActivity, mLiveListBean);

                    } else if (bean.getHref().contains("/pages/store/detail?") && bean.getHref().contains("id=")) {
                        //店铺详情
                        String mStore_id = bean.getHref().substring(bean.getHref().indexOf("id=") + 3,
                                bean.getHref().length());
                        Goto.goShopHome(mActivity, Integer.parseInt(mStore_id));

                    } else if (bean.getHref().contains("/pages/user/share")) {
                        //邀请好友
                        Goto.goInvitationCode(mActivity, "1");
                    }
                }
            }
        });

        // A five-column grid with vertical scrolling turned off, so the category grid does not
        // scroll by itself inside the page. Nine categories plus "全部" fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvGoodsType.setLayoutManager(gridLayoutManager);
        mMenuTypesAdapter = new ShopTopTypeAdapter();
        mMenuTypesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position is the "全部" cell added in initData, which has no id, so it
                // opens the category screen instead of a goods list.
                if (position==menuTypes.size()-1){
                    Goto.goGoodsType(mActivity,position);
                }else {
                    Goto.goGoodsList(mActivity, menuTypes.get(position).getId(), "");

                }
            }
        });
        rvGoodsType.setAdapter(mMenuTypesAdapter);

        // Flash-sale time slots scroll horizontally, and tapping a slot child view does nothing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMiaoshaTime.setLayoutManager(linearLayoutManager);
        mMiaoshaTimeAdapter = new MiaoshaTimeAdapter();
        rvMiaoshaTime.setAdapter(mMiaoshaTimeAdapter);
        mMiaoshaTimeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        rvMiaosha.setLayoutManager(linearLayoutManager1);
        mMiaoshaAdapter = new MiaoshaAdapter();
        rvMiaosha.setAdapter(mMiaoshaAdapter);
        mMiaoshaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from mMiaoshaBeans, the same list given to this adapter in initData, so
                // the click position indexes the shown item.
                Goto.goSecKillProductDetail(getActivity(), mMiaoshaBeans.get(position).getGoods_id());
            }
        });

        // Hot goods are shown in a two-column grid, and clicks are routed by the id of the child
        // view that was tapped.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 2);
        rvRecommend.setLayoutManager(gridLayoutManager1);
        mHomeRecommendAdapter = new RecommandAdapter(mActivity);
        rvRecommend.setAdapter(mHomeRecommendAdapter);
        mHomeRecommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_car:
                        // The cart icon opens the spec picker for that product, anchored to the
                        // hot-goods list, instead of adding it straight away.
                        Util.showSpecPop(mActivity, mHomeRecommendAdapter.getData().get(position).getId(), rvRecommend);
                        break;
                    case R.id.ll_item:
                        Goto.goHotMoreProductDetail(mActivity, mHomeRecommendAdapter.getData().get(position).getId());
                        break;
                    case R.id.tv_shop_name:
                        //店铺详情
                        Goto.goShopHome(mActivity, mHomeRecommendAdapter.getData().get(position).getStore_id());

                        break;
                    default:
                        break;
                }

            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        rvRecommendForYou.setLayoutManager(linearLayoutManager2);
        mHomeRecommendForYouAdapter = new HomeRecommendForYouAdapter(getActivity());
        rvRecommendForYou.setAdapter(mHomeRecommendForYouAdapter);
        // Same routing as the hot-goods list: the cart icon, the item body and the shop name, each
        // read from the adapter's own data at the tapped position.
        mHomeRecommendForYouAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.iv_car:
                        //添加购物车
                        Util.showSpecPop(mActivity, mHomeRecommendForYouAdapter.getData().get(position).getId(), rvRecommend);

                        break;
                    case R.id.ll_item:
                        //商品详情
                        Goto.goHotMoreProductDetail(getActivity(), mHomeRecommendForYouAdapter.getData().get(position).getId());
                        break;
                    case R.id.tv_shop_name:
                        //店铺详情
                        Goto.goShopHome(mActivity, mHomeRecommendForYouAdapter.getData().get(position).getStore_id());

                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    /**
     * Fills the banner, category grid, flash-sale section and hot-goods grid from one home
     * response. Each backing list is cleared first, so calling it again replaces the old content
     * instead of adding to it.
     */
    private void initData(ShoppingHomeBean bean) {
        bannerList.clear();
        // Copies only thumb, link and name from each ad. When there are no ads the banner list
        // stays empty after the clear above.
        if (bean.getAds() != null) {
            for (int i = 0; i < bean.getAds().size(); i++) {
                HomeBannerBean mAdvertisementBean = new HomeBannerBean();
                mAdvertisementBean.setThumb(bean.getAds().get(i).getThumb());
                mAdvertisementBean.setHref(bean.getAds().get(i).getHref());
                mAdvertisementBean.setName(bean.getAds().get(i).getName());
                bannerList.add(mAdvertisementBean);

            }

        }
        //轮播图
        List<HomeBannerBean> bannerListAll = new ArrayList<>();
        // A second list is handed to the banner provider, while bannerList stays the list that
        // banner clicks index into.
        for (int i = 0; i < bannerList.size(); i++) {
            bannerListAll.add(bannerList.get(i));
        }
        ADDataProvider.initAdvertisementRound(banner, bannerListAll);

        List<ShoppingHomeBean.Nav> list = bean.getNav();
        menuTypes.clear();
        menuTypes.addAll(list);
        // keep only the first 9 categories, the last cell is "all"
        if (menuTypes.size() > 9) {
            // The sublist is copied into a new list before menuTypes is cleared, because subList
            // is a view backed by menuTypes and clearing the backing list would break it.
            List<ShoppingHomeBean.Nav> firstNine = new ArrayList<>(menuTypes.subList(0, 9));
            menuTypes.clear();
            menuTypes.addAll(firstNine);
        }
        // The appended "all" cell carries only a name; the grid click handler treats the last
        // position specially and never reads its id.
        ShoppingHomeBean.Nav mNav = new ShoppingHomeBean.Nav();
        mNav.setName("全部");
        menuTypes.add(mNav);
        mMenuTypesAdapter.addNewData(menuTypes);

        mMiaoshaBeans.clear();
        mMiaoshaBeans.addAll(bean.getSpeckill());

        mMiaoshaTimeBeans.clear();
        List<ShoppingHomeBean.TimeSlice> timeBeans = bean.getTimeSlice();
        // The flash-sale block is shown only when there is at least one sale item, and hidden
        // entirely otherwise.
        if (mMiaoshaBeans != null && mMiaoshaBeans.size() > 0) {
            llMiaosha.setVisibility(View.VISIBLE);
            mMiaoshaAdapter.addNewData(mMiaoshaBeans);
            if (timeBeans != null && timeBeans.size() > 0) {
                for (int i = 0; i < timeBeans.size(); i++) {
                    // Keeps the slots from the first active one to the end. With active flags [0,
                    // 0, 1, 0] it keeps indexes 2 and 3. If no slot is active the list stays empty
                    // and the slot row is cleared.
                    if (timeBeans.get(i).getActive() == 1) {
                        mMiaoshaTimeBeans.addAll(bean.getTimeSlice().subList(i, timeBeans.size()));
                        break;

                    }
                }
            }
            mMiaoshaTimeAdapter.addNewData(mMiaoshaTimeBeans);

        } else {
            llMiaosha.setVisibility(View.GONE);
        }
        mHomeRecommendBeans.clear();
        // Hot goods are passed on as received, with no limit on their count.
        mHomeRecommendBeans.addAll(bean.getHootGoods());
        mHomeRecommendAdapter.addNewData(mHomeRecommendBeans);
    }

    /**
     * Pull-to-refresh and load-more each re-request both the home data and a page of
     * recommendations. The lambda's refreshLayout parameter is the same widget as the field.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes getListSuccess replace the list instead of appending.
            // Load-more is enabled again in case an earlier short page had turned it off.
            mPage = 1;
            refreshLayout.setEnableLoadMore(true);
            // The indicator closes after a fixed 1000 ms delay, whatever the outcome of the
            // requests.
            refreshLayout.finishRefresh(1000);
            mShoppingHomePresenter.getHomeInfo();
            mHotMorePresenter.getProductsList(Constants.PAGE_SIZE, mPage, 0, "", 0, 0);

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter is raised before the request, so getListSuccess sees a page above 1 and
            // appends; getListFail takes it back down if the request fails.
            mPage = mPage + 1;
            refreshLayout.finishLoadMore(1000);
            mShoppingHomePresenter.getHomeInfo();
            mHotMorePresenter.getProductsList(Constants.PAGE_SIZE, mPage, 0, "", 0, 0);

        });

    }

    /**
     * Search, flash-sale "more" and "all goods" open screens directly. The message and cart icons
     * first require a login and show the login prompt when the user is a guest.
     */
    @OnClick({R.id.tv_search, R.id.iv_message, R.id.iv_car, R.id.tv_miaosha_more, R.id.ll_all_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                //搜索
                Goto.goGoodsSearch(mActivity);
                break;
            case R.id.iv_message:
                //消息
                if (LoginCheckUtils.noLogin(mApplication)){
                    showDialog();
                }else {
                    Goto.goMyMessages(mActivity);

                }
                break;
            case R.id.iv_car:
                //购物车
                if (LoginCheckUtils.noLogin(mApplication)) {
                    showDialog();
                }else {
                    // Instead of opening a screen, the cart tap posts the "go_car" string on the
                    // EventBus for a subscriber to handle.
                    EventBus.getDefault().post("go_car");
                }
                break;
            case R.id.tv_miaosha_more:
                //更多秒杀
                Goto.goLimitTime(mActivity);
                break;
            case R.id.ll_all_comment:
                //全部好货
                Goto.goHotMore(mActivity);
                break;
            default:
                break;
        }
    }

    private void showDialog() {
        twoBtnDialog = null;
        // A two-button prompt: the right button opens login and the left one only dismisses, and
        // both close the dialog.
        showTwoDialog("", "您还没有登录，请先登录", getString(R.string.cancel),
                getString(R.string.login), new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        Goto.goLogin(mActivity);
                        dismissQuickDialog();

                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();

                    }
                });
    }

    /**
     * A null response is ignored, so the screen keeps whatever it showed before.
     */
    @Override
    public void getInfoSuccess(ShoppingHomeBean bean) {
        if (bean != null) {
            initData(bean);
        }
    }

    @Override
    public void getInfoFail(String msg) {

    }

    @Override
    public void getAddGoodToCartSuccess(BaseResponseBean bean) {
        // A successful add shows the server message and posts "EB_REFRESH_CART". This fragment's
        // own event handler receives that string and reloads the badge counts.
        if (bean != null) {
            toast(bean.getMessage());
            EventBus.getDefault().post("EB_REFRESH_CART");

        }
    }

    @Override
    public void getAddGoodToCartFail(String msg) {
        toast(msg);
    }

    /**
     * A page shorter than PAGE_SIZE marks the end of the list, and a full page re-enables loading
     * more. Page 1 replaces the rows and later pages append. Nothing changes while refreshLayout
     * is null.
     */
    @Override
    public void getListSuccess(List<RecommandBean> result, int totalCount, int currentPage) {
        if (refreshLayout != null) {
            if (result.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }
            if (mPage == 1) {
                mHomeRecommendForYouAdapter.addNewData(result);

            } else {
                mHomeRecommendForYouAdapter.addData(result);

            }
        }
    }

    @Override
    public void getListFail(String msg) {
        // Lowering the page after a failed load-more makes the next pull ask for the same page
        // again. For example, if page 3 fails, mPage returns to 2, so the next attempt requests 3.
        // Page 1 is never lowered.
        if (mPage > 1) mPage--;
        toast(msg);
    }

    @Override
    public void getNoreadMessageNumSuccess(MyMessageNoReadBean bean) {
        // Both badges follow the same rule: a count over 99 shows "99+", zero hides the badge, and
        // any other value shows the number itself, so 150 gives "99+" and 7 gives "7".
        if (bean!=null){
            //购物车消息
            if (bean.getCars()>99){
                tvCarNum.setVisibility(View.VISIBLE);
                tvCarNum.setText(99+"+");
            }else if (bean.getCars()==0){
                tvCarNum.setVisibility(View.GONE);

            }else {
                tvCarNum.setVisibility(View.VISIBLE);
                tvCarNum.setText(""+bean.getCars());
            }
            //未读消息
            if (bean.getAll()>99){
                tvUnreadMessage.setVisibility(View.VISIBLE);
                tvUnreadMessage.setText(99+"+");
            }else if (bean.getAll()==0){
                tvUnreadMessage.setVisibility(View.GONE);
            }else {
                tvUnreadMessage.setVisibility(View.VISIBLE);
                tvUnreadMessage.setText(""+bean.getAll());
            }

        }
    }

    @Override
    public void getNoreadMessageNumFail(String msg) {

    }

    /**
     * Runs the base handling first, then reloads the badge counts when the cart or message-count
     * refresh string arrives, including the one this fragment posts after adding to the cart.
     */
    @Override
    public void onEventMainThread(String data) {
        super.onEventMainThread(data);
        if ("EB_REFRESH_CART".equals(data) || data.equals("EB_REFRESH_MESSAGE_NUM")) {
            mNoreadMessageNumPresenter.getNoreadMessageNum();
        }
    }
}
