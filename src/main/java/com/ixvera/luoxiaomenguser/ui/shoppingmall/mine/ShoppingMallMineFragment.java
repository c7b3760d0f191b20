/*
 * Shows the shopping-mall "mine" screen. On view creation it asks ShoppingMinePresenter for the
 * member profile, and getInfoSuccess fills the header, level badges, gender icon, invite code and
 * store/upgrade entries from the returned bean, which it keeps for later clicks. onViewClicked
 * mostly opens other screens through Goto. The upgrade and customer-service entries instead call
 * their presenters and navigate from the callbacks. Event-bus strings either redraw the header
 * from login info or request the profile again. All three presenters are created in
 * initViewsAndEvents, so the clicks and events that use them depend on that having run first.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseFragment;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.mine.bean.ContactUsInfo;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.SettingPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.ShoppingUserInfoBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.UpGradeMerchatBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ShoppingMinePresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.UpGradeMerchatInfoPresenter;
import com.ixvera.luoxiaomenguser.utils.LoginCheckUtils;
import com.ixvera.luoxiaomenguser.utils.ScreenUtils;
import com.example.framwork.glide.ImageLoaderUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShoppingMallMineFragment extends BaseFragment implements ShoppingMinePresenter.IMemberInfo,
        SettingPresenter.IContactUsListener, UpGradeMerchatInfoPresenter.IUpGradeMerchatInfo {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.ll_mine_top)
    RelativeLayout llMineTop;
    @BindView(R.id.iv_cus_header)
    CircleImageView ivCusHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_firstline)
    LinearLayout llFirstline;
    @BindView(R.id.tv_upgrade)
    TextView tvUpgrade;
    @BindView(R.id.tv_stores)
    TextView tvStores;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.ll_secondline)
    LinearLayout llSecondline;
    @BindView(R.id.iv_order_unpaid)
    ImageView ivOrderUnpaid;
    @BindView(R.id.rl_order_unpaid)
    RelativeLayout rlOrderUnpaid;
    @BindView(R.id.iv_order_unshipped)
    ImageView ivOrderUnshipped;
    @BindView(R.id.rl_order_unshipped)
    RelativeLayout rlOrderUnshipped;
    @BindView(R.id.iv_order_unreceived)
    ImageView ivOrderUnreceived;
    @BindView(R.id.rl_order_unreceived)
    RelativeLayout rlOrderUnreceived;
    @BindView(R.id.iv_order_completed)
    ImageView ivOrderCompleted;
    @BindView(R.id.rl_order_completed)
    RelativeLayout rlOrderCompleted;
    @BindView(R.id.ll_my_orders)
    LinearLayout llMyOrders;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_commander)
    TextView tvCommander;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_invitefriends)
    TextView tvInvitefriends;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.llyt_mine_content)
    LinearLayout llytMineContent;
    @BindView(R.id.llyt_person_detial)
    RelativeLayout llytPersonDetial;
    @BindView(R.id.iv_order_aftersales)
    ImageView ivOrderAftersales;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.rl_order_aftersales)
    RelativeLayout rlOrderAftersales;
    @BindView(R.id.rl_order_all)
    RelativeLayout rlOrderAll;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_commander_level)
    TextView tvCommanderLevel;
    /**
     * Created and first queried in initViewsAndEvents. It is queried again when a commander
     * payment-success event arrives.
     */
    private ShoppingMinePresenter mShoppingMinePresenter;
    /**
     * Last profile received. It stays null until the first successful response, so the store and
     * commander clicks do nothing before then.
     */
    private ShoppingUserInfoBean mShoppingUserInfoBean;
    private SettingPresenter presenter;
    private UpGradeMerchatInfoPresenter mUpGradeMerchatInfoPresenter;
    private UpGradeMerchatBean mMerchatBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_shoppingmall_mine;
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // Acts only when LoginCheckUtils reports a logged-in user. The name and avatar are redrawn
        // from the inherited userInfo after initPUserInfo, not from the server profile, and the
        // avatar falls back to ic_default_header.
        if (event.equals("EB_REFRESH_MINE_INFO2") && !LoginCheckUtils.noLogin(mApplication)) {
            initPUserInfo();
            tvName.setText(userInfo.user_nickname);
            ImageLoaderUtils.display(mActivity, ivCusHeader, userInfo.head_img, R.mipmap.ic_default_header);
        } else if ("EB_APPLY_COMMANDER_PAY_SUCCESS".equals(event)) {
            // After a commander application is paid, the profile is fetched again so the
            // user_type-dependent badge and entries are rebuilt by getInfoSuccess.
            mShoppingMinePresenter.getInfo();
        }
    }

    @Override
    protected void initViewsAndEvents(View mRootView, Bundle savedInstanceState) {
        // Sizes the top spacer view to the status bar height so the header content starts below
        // the status bar.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        mShoppingMinePresenter = new ShoppingMinePresenter(mActivity, this);
        // The profile is requested here once per view creation; lazyInit is empty, so no further
        // loading happens on visibility.
        mShoppingMinePresenter.getInfo();
        presenter = new SettingPresenter(mActivity, this);
        mUpGradeMerchatInfoPresenter = new UpGradeMerchatInfoPresenter(mActivity, this);
    }

    /**
     * Left empty: all setup and the first request happen in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void getInfoSuccess(ShoppingUserInfoBean mShoppingUserInfoBean) {

        // A null response is ignored, and the views keep whatever they showed before.
        if (mShoppingUserInfoBean != null) {
            this.mShoppingUserInfoBean = mShoppingUserInfoBean;
            // 判断是否开过店铺 不是则不显示进入店铺
            if (mShoppingUserInfoBean.getUser_type() == 0) {
                // user_type 0 hides the store entry, and any other value shows it. For example,
                // type 1 shows the store entry and the commander badge, and type 2 shows the store
                // entry with the merchant-info label.
                tvStores.setVisibility(View.GONE);
            } else {
                tvStores.setVisibility(View.VISIBLE);
            }
            tvLevel.setText(mShoppingUserInfoBean.getUser_level().getName());
            if (1 == mShoppingUserInfoBean.getUser_type()) {  // 军师
                tvCommanderLevel.setVisibility(View.VISIBLE);
                // Without a leader level, the badge is still made visible but keeps its previous
                // text.
                if (mShoppingUserInfoBean.getLeader_level() != null) {
                    tvCommanderLevel.setText(mShoppingUserInfoBean.getLeader_level().getName());
                }
            } else {
                tvCommanderLevel.setVisibility(View.GONE);
            }
            // Unlike the event path, no placeholder resource is passed for the avatar here.
            ImageLoaderUtils.display(mActivity, ivCusHeader, mShoppingUserInfoBean.getHead_img());
            tvName.setText(mShoppingUserInfoBean.getUser_nickname()); // 昵称
            // 设置性别
            if (1 == mShoppingUserInfoBean.getSex()) {
                // Sex 1 picks the male icon and 2 the female icon. Any other value leaves the icon
                // unchanged.
                ivGender.setImageResource(R.mipmap.ic_gender);
            } else if (2 == mShoppingUserInfoBean.getSex()) {
                ivGender.setImageResource(R.mipmap.ic_gender_female);
            }
            tvInvite.setText(mShoppingUserInfoBean.getInvite_code());
            // Only user_type 2 gets the "view merchant info" label; every other type is offered
            // the upgrade.
            if (mShoppingUserInfoBean != null && 2 == mShoppingUserInfoBean.getUser_type()) {
                tvUpgrade.setText("查看商家资料");
            } else {
                tvUpgrade.setText("升级成为商家");
            }
        }
    }

    @Override
    public void getInfoFail(String msg) {
        // Profile failures only show the message; the views keep their current content.
        toast(msg);
    }

    /**
     * 联系客服回调
     */
    @Override
    public void contactUsSuccess(ContactUsInfo data) {
        // A null result opens nothing. Otherwise the store name becomes the page title and
        // chat_url is loaded in the web view.
        if (data != null) {
            // 跳转到客服 网页
            Goto.toWebViewUpload(mActivity, data.getStore_name(), data.getChat_url(), R.color.white, R.mipmap.ic_back_black, false);
        }
    }

    @Override
    public void getUpGradeMerchatInfoSuccess(UpGradeMerchatBean data) {
        if (data != null) {
            this.mMerchatBean = data;
            // Join-in states 10, 20, 30 and 40 open the review screen with the fetched data. Any
            // other state opens a blank upgrade form with isEdit false.
            if (10 == data.getJoinin_state() || 20 == data.getJoinin_state() || 40 == data.getJoinin_state()
                    || 30 == data.getJoinin_state()) {
                Goto.goUpGradeMerchatCheck(mActivity, data);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEdit", false);
                Goto.goUpGradeMerchat(mActivity, bundle);
            }
        }
    }

    @Override
    public void getUpGradeMerchatInfoFail(String msg) {
        // A failed lookup is handled the same way as having no application: the blank upgrade form
        // opens with isEdit false.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", false);
        Goto.goUpGradeMerchat(mActivity, bundle);
    }

    @OnClick({R.id.iv_edit, R.id.tv_member, R.id.tv_wallet, R.id.tv_points, R.id.tv_discount, R.id.tv_upgrade,
            R.id.tv_stores, R.id.tv_service, R.id.tv_all_orders, R.id.rl_order_unpaid, R.id.rl_order_unshipped, R.id.rl_order_unreceived,
            R.id.rl_order_completed, R.id.tv_commander, R.id.tv_favorite, R.id.tv_sign, R.id.tv_message, R.id.tv_address,
            R.id.tv_invitefriends, R.id.iv_copy, R.id.iv_cus_header, R.id.rl_order_aftersales})
    public void onViewClicked(View view) {
        // Each id in the @OnClick list is routed here. Ids without a case do nothing.
        switch (view.getId()) {
            case R.id.iv_cus_header:
            case R.id.iv_edit:
                Goto.goMineInfo(mActivity); // 进入个人信息
                break;
            case R.id.tv_member:
                Goto.goMemberCenter(mActivity);
                break;
            case R.id.tv_wallet: // 我的钱包
                Goto.goWallet(mActivity);
                break;
            case R.id.tv_points: // 我的积分
                Goto.goMyPoints(mActivity);
                break;
            case R.id.tv_discount: // 优惠券
                Goto.goMyCoupon(mActivity);
                break;
            case R.id.tv_upgrade: // 升级为商家
                // No navigation happens here. The screen opened depends on the join-in state
                // delivered to getUpGradeMerchatInfoSuccess or on getUpGradeMerchatInfoFail.
                mUpGradeMerchatInfoPresenter.getUpGradeMerchatInfo();
                break;
            case R.id.tv_stores: // 进入店铺
                // Taps before the profile has loaded are ignored.
                if (mShoppingUserInfoBean == null) {
                    break;
                }
                // user_type 1 opens the product list. Any other type opens the shop home for the
                // profile's store_id; type 0 only reaches this if the entry is visible despite
                // being hidden.
                if (1 == mShoppingUserInfoBean.getUser_type()) {// 军师
                    Goto.goMyProducts(mActivity);
                } else {
                    Goto.goShopHome(mActivity, mShoppingUserInfoBean.getStore_id());
                }
                break;
            case R.id.tv_service: // 联系客服
                // The reply arrives in contactUsSuccess, which opens the chat page.
                presenter.getContact("2", "", "", "");
                break;
            case R.id.tv_all_orders: // 全部 订单
                // The second argument selects the order tab: 0 all, 1 unpaid, 2 unshipped, 3
                // unreceived, 4 completed.
                Goto.goMyOrders(mActivity, 0);
                break;
            case R.id.rl_order_unpaid: // 待付款
                Goto.goMyOrders(mActivity, 1);
                break;
            case R.id.rl_order_unshipped: // 待发货
                Goto.goMyOrders(mActivity, 2);
                break;
            case R.id.rl_order_unreceived: // 待收货
                Goto.goMyOrders(mActivity, 3);
                break;
            case R.id.rl_order_completed: // 已完成
                Goto.goMyOrders(mActivity, 4);
                break;
            case R.id.rl_order_aftersales:
                Goto.goAfterSaleService(mActivity);
                break;
            case R.id.tv_commander: // 军师
                // Needs the loaded profile. user_type 1 opens the existing commander page, and any
                // other type opens the application page.
                if (mShoppingUserInfoBean != null) {
                    if (1 == mShoppingUserInfoBean.getUser_type()) {
                        Goto.goCommanderAlready(mActivity);
                    } else {
                        Goto.goCommanderNotYet(mActivity);
                    }
                }
                break;
            case R.id.tv_sign: // 签到
                Goto.goSign(mActivity);
                break;
            case R.id.tv_favorite: // 我的收藏
                Goto.goFavorite(mActivity);
                break;
            case R.id.tv_message: // 我的消息
                Goto.goMyMessages(mActivity);
                break;
            case R.id.tv_address: // 收货地址
                Goto.goAddress(mActivity);
                break;
            case R.id.tv_invitefriends: // 邀请好友
                Goto.goInvitationCode(mActivity, "1");
                break;
            case R.id.iv_copy: // 复制邀请
                // Copies whatever tvInvite currently shows. Before the profile loads, that is the
                // layout's initial text. The success toast appears in every case.
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, tvInvite.getText().toString()));
                toast("复制成功");
                break;
        }
    }

}
