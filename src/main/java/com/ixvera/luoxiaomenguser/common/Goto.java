/*
 * Centralizes screen navigation. Each static method builds an explicit Intent for one target
 * activity, copies its arguments into extras under fixed string keys, and starts that activity
 * from the given context. The methods share no state and need no call order; the contract that
 * matters is that each key and value type written here matches what the target reads back. Three
 * methods take an Activity and call startActivityForResult with request codes 101, 102 and 1000,
 * so their results return to the caller's onActivityResult. No method adds FLAG_ACTIVITY_NEW_TASK,
 * so callers are expected to pass an Activity context rather than an application context.
 */
package com.ixvera.luoxiaomenguser.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.luoxiaomenguser.ui.MainActivity;
import com.ixvera.luoxiaomenguser.ui.home.activity.HomeSearchActivity;
import com.ixvera.luoxiaomenguser.ui.home.model.HomeRecommendBean;
import com.ixvera.luoxiaomenguser.ui.live.activity.AnchorAuthActivity;
import com.ixvera.luoxiaomenguser.ui.live.activity.ApplyProductActivity;
import com.ixvera.luoxiaomenguser.ui.live.activity.GoodsDetailActivity;
import com.ixvera.luoxiaomenguser.ui.live.activity.MyLiveGoodsActivity;
import com.ixvera.luoxiaomenguser.ui.live.activity.OpenLiveActivity;
import com.ixvera.luoxiaomenguser.ui.live.activity.PreLiveActivity;
import com.ixvera.luoxiaomenguser.ui.live.activity.ReportActivity;
import com.ixvera.luoxiaomenguser.ui.live.activity.ShopGoodsLibraryActivity;
import com.ixvera.luoxiaomenguser.ui.live.activity.ShopLibraryActivity;
import com.ixvera.luoxiaomenguser.ui.live.activity.WatchLiveActivity;
import com.ixvera.luoxiaomenguser.ui.live.model.LiveInfoBean;
import com.ixvera.luoxiaomenguser.ui.login.BindPhoneActivity;
import com.ixvera.luoxiaomenguser.ui.login.QuickLoginActivity;
import com.ixvera.luoxiaomenguser.ui.menu.activity.MenuDetailActivity;
import com.ixvera.luoxiaomenguser.ui.menu.activity.MenuEditActivity;
import com.ixvera.luoxiaomenguser.ui.menu.activity.MenuListActivity;
import com.ixvera.luoxiaomenguser.ui.menu.activity.MenuSearchActivity;
import com.ixvera.luoxiaomenguser.ui.menu.activity.UploadMenuActivity;
import com.ixvera.luoxiaomenguser.ui.menu.model.CommentBean;
import com.ixvera.luoxiaomenguser.ui.mine.activity.AboutUsActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.AccountSafeActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.AuthDetailActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.CancellationActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.ChiefProductActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.ContactUsActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.DynamicDetailActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.FeedbackActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.FeedbackRecordsActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.FeedbackTypeActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.MineInfoActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.ModifyNicknameActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.MyCollectActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.MyFansActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.MyFollowActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.MyHistoryActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.MyInvitationCodeActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.MyLikeActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.PayPasswordActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.PersonalInfoActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.PullBlackListActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.SettingActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.SystemMessagesActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.UploadDynamicActivity;
import com.ixvera.luoxiaomenguser.ui.mine.bean.FeedbackTypeInfo;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.ShoppingMallMainActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.CartConfirmOrderActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.OrderPayResultActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.PayStyleActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.AllRecommendActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsListActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsSearchActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsSearchResultActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsTypeActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.HotMoreActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.HotMoreProductDetailActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.LimitTimeActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.SecKillProductDetailActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.ShopDetailsCommentActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.ShopHomeActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.AddressListActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.AfterSaleServiceActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.AfterSaleServiceDetailActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.ApplyCommanderActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.ApplyCommanderAuthActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.ApplyCommanderSubmitResultActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.ApplyMaterialActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.ApplyRecordListActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.ApplyRefundActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.BindActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.BindPayActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.CommanderAlreadyActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.CommanderNotYetActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.ConnectFriendsActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.DeliveryStatusActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.DiscountListActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.DistributionMoneyActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.DistributionOrdersActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.EvaluateMessagesActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.FavoriteActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.InputPayPwdActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MemberCenterActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyCouponActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyMessagesActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyOrderDetailActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyOrdersActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyPointsActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyProductsActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyTeamActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.OrderMessagesActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.PayFeesActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.PayFeesResultActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.PlatFormMessagesActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.PointProductConfirmOrderActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.PointsRecordListActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.ProductDetailActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.RedeemRecordDetailActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.RedeemRecordListActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.SelectAfterSaleTypeActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.SelectCouponActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.SignActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.ThumbUpMessagesActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.UpGradeMerchatActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.UpGradeMerchatCheckActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.UpgradeSubmitResultActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.WalletActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.WithDrawDepositActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.WithDrawDepositDetailActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.WriteEvaluateActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.WriteReturnInfoActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.UpGradeMerchatBean;
import com.ixvera.luoxiaomenguser.ui.video.activity.VideoAllCommentActivity;
import com.ixvera.luoxiaomenguser.ui.video.activity.VideoAllReplyActivity;
import com.ixvera.luoxiaomenguser.ui.video.activity.VideoGoodsActivity;
import com.example.framwork.base.BaseGoto;
import com.tencent.liteav.demo.videoediter.TCVideoEditChooseActivity;

import java.io.Serializable;
import java.util.List;

/**
 * All methods are static and read or write no fields, so each call is independent of every other
 * call.
 */
public class Goto extends BaseGoto {

    /**
     * Opens the quick-login screen with no extras. Each call builds a fresh Intent, so repeated
     * calls stack another instance unless the activity's launch mode says otherwise.
     */
    public static void goQuickLogin(Context context) {
        Intent intent = new Intent(context, QuickLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the same QuickLoginActivity as goQuickLogin, also with no extras, so the two helpers
     * are interchangeable for callers.
     */
    public static void goLogin(Context context) {
        Intent intent = new Intent(context, QuickLoginActivity.class);
        context.startActivity(intent);
    }
    /**
     * Carries the third-party login identifiers to the phone-binding screen as three String
     * extras: type, openId and unionId. Any of them may be null. putExtra stores the null and
     * getStringExtra returns null, so the target has to cope with absent values.
     */
    public static void goBindPhone(Context context, String type,String openId,String unionId) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("openId",openId);
        intent.putExtra("unionId",unionId);
        context.startActivity(intent);
    }

    /**
     * Starts MainActivity without any clearing flags, so screens already on the back stack stay
     * beneath it.
     */
    public static void goMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the address list with plain startActivity, so any selection made there cannot come
     * back to this caller through onActivityResult.
     */
    public static void goAddress(Context context) {
        Intent intent = new Intent(context, AddressListActivity.class);
        context.startActivity(intent);
    }

    public static void goMyCoupon(Context context) {
        // Coupon list for browsing only. Selecting a coupon for an order goes through
        // goSelectCoupon below, which waits for a result.
        context.startActivity(new Intent(context, MyCouponActivity.class));
    }

    /**
     * Needs an Activity because startActivityForResult is not available on Context. Request code
     * 101 routes the chosen coupon back to the caller's onActivityResult, and the caller must test
     * for 101. That code is distinct from the 102 and 1000 used elsewhere in this class.
     * totalStoreMoney travels as a String, so a value such as "58.00" stays text until the target
     * parses it.
     */
    public static void goSelectCoupon(Activity context, String totalStoreMoney) {
        Intent intent = new Intent(context, SelectCouponActivity.class);
        intent.putExtra("totalStoreMoney", totalStoreMoney);
        context.startActivityForResult(intent, 101);
    }

    public static void goSign(Context context) {
        // Sign-in page, opened with no extras.
        context.startActivity(new Intent(context, SignActivity.class));
    }

    public static void goWallet(Context context) {
        // Wallet page, opened with no extras. The withdrawal and pay-password screens have their
        // own helpers further down.
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    public static void goDiscountList(Context context) {
        // Discount list, opened with no extras.
        context.startActivity(new Intent(context, DiscountListActivity.class));
    }

    /**
     * 积分相关
     */
    public static void goMyPoints(Context context) {
        // Starts the points page with no extras, so it receives no context from the caller.
        context.startActivity(new Intent(context, MyPointsActivity.class));
    }

    /**
     * goodsId is stored as an int under goods_id, so the target must read it with getIntExtra.
     * getStringExtra on an int extra returns null. goShopDetailsComment and
     * goPointProductConfirmOrder use the different key good_id.
     */
    public static void goPointProductDetail(Context context, int goodsId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    public static void goRedeemRecord(Context context) {
        // Redeem history list with no extras. goRedeemRecordDetail below opens a single entry by
        // its order_sn.
        context.startActivity(new Intent(context, RedeemRecordListActivity.class));
    }

    /**
     * Identifies the redemption by a String under order_sn. The after-sale, delivery and payment
     * helpers use the same key name for order numbers.
     */
    public static void goRedeemRecordDetail(Context context, String order_sn) {
        Intent intent = new Intent(context, RedeemRecordDetailActivity.class);
        intent.putExtra("order_sn", order_sn);
        context.startActivity(intent);
    }

    public static void goPointsList(Context context) {
        // Points record list, opened with no extras.
        context.startActivity(new Intent(context, PointsRecordListActivity.class));
    }

    public static void goShopMain(Context context) {
        // Enters the shopping-mall section as a new activity on top of the current stack, with no
        // extras.
        context.startActivity(new Intent(context, ShoppingMallMainActivity.class));
    }
    /***
     * 账号相关
     */
    /***
     * 进入我的->编辑
     */
    public static void goMineInfo(Context context) {
        // Profile editing screen, opened with no extras. Nickname changes that must report back
        // use goModifyNickname instead.
        Intent intent = new Intent(context, MineInfoActivity.class);
        context.startActivity(intent);
    }

    /***
     * 设置
     */
    public static void goSetting(Context context) {
        // Settings screen with no extras. Account, about and contact pages each have their own
        // helper.
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /***
     * 关于我们
     */
    public static void goAboutOur(Context context) {
        // About page with no extras.
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * @desc：联系我们
     */
    public static void goContactUs(Context context) {
        // Contact page with no extras.
        Intent intent = new Intent(context, ContactUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the FeedbackTypeInfo object whole under bean. The target must read it back with the
     * typed getter that matches the bean's Parcelable or Serializable form. A null argument is
     * stored as a null extra.
     */
    public static void goFeedback(Context context, FeedbackTypeInfo data) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("bean", data);
        context.startActivity(intent);
    }

    /**
     * 意见反馈分类列表
     */
    public static void goFeedbackType(Context context) {
        // Category list with no extras.
        Intent intent = new Intent(context, FeedbackTypeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 意见反馈记录
     */
    public static void goFeedbackRecords(Context context) {
        // Feedback history with no extras.
        Intent intent = new Intent(context, FeedbackRecordsActivity.class);
        context.startActivity(intent);
    }

    /***
     * 账号与安全
     */
    public static void goAccountSafe(Context context) {
        // Account and security page with no extras. The cancellation and pay-password pages are
        // reached through their own helpers.
        Intent intent = new Intent(context, AccountSafeActivity.class);
        context.startActivity(intent);
    }

    /***
     * 黑名单管理
     */
    public static void goPullBlackList(Context context) {
        // Blacklist management with no extras.
        Intent intent = new Intent(context, PullBlackListActivity.class);
        context.startActivity(intent);
    }


    /***
     * 开通会员
     */
    public static void goMemberCenter(Context context) {
        // Member center with no extras.
        Intent intent = new Intent(context, MemberCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * 申请记录
     */
    public static void goApplyRecordList(Context context) {
        // Application record list with no extras.
        context.startActivity(new Intent(context, ApplyRecordListActivity.class));
    }

    public static void goFavorite(Context context) {
        // Favorites in the mall section. goCollect opens a different activity, MyCollectActivity.
        Intent intent = new Intent(context, FavoriteActivity.class);
        context.startActivity(intent);
    }

    /**
     * 修改昵称
     */
    public static void goModifyNickname(Activity context, String nickname) {
        // Requires an Activity for startActivityForResult. Request code 102 returns the edited
        // nickname to the caller's onActivityResult. The current nickname is sent under the key
        // nickname as a String.
        Intent intent = new Intent(context, ModifyNicknameActivity.class);
        intent.putExtra("nickname", nickname);
        context.startActivityForResult(intent,102);
    }

    /**
     * 我的商品
     */
    public static void goMyProducts(Context context) {
        // Product list with no extras.
        Intent intent = new Intent(context, MyProductsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 全部订单/代付款/代发货/已完成/已取消 页面
     *
     * @param tab
     */
    public static void goMyOrders(Context context, int tab) {
        // tab is an int extra. A reader calling getIntExtra("tab", d) gets its own default d when
        // the extra is missing, so every caller passes the tab explicitly.
        Intent intent = new Intent(context, MyOrdersActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    public static void goCollect(Context context) {
        // Collection page with no extras.
        Intent intent = new Intent(context, MyCollectActivity.class);
        context.startActivity(intent);
    }

    public static void goHistory(Context context) {
        // Browsing history with no extras.
        Intent intent = new Intent(context, MyHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的粉丝
     */
    public static void goFans(Context context, String userId) {
        // userId is a String under user_id, the same key and type used by goFollow and
        // goPersonalInfo.
        Intent intent = new Intent(context, MyFansActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    /**
     * 我的关注
     */
    public static void goFollow(Context context, String userId) {
        // Mirrors goFans, with the same user_id String key, but opens the follow list.
        Intent intent = new Intent(context, MyFollowActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    /**
     * 我的点赞
     */
    public static void goLike(Context context) {
        // Like list with no extras.
        Intent intent = new Intent(context, MyLikeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 订单详情
     *
     * @param context
     * @param orderId
     */
    public static void goMyOrderDetail(Context context, String orderId) {
        // The order id travels under orderid, all lower case with no underscore. Readers must use
        // exactly that spelling, unlike the order_sn key used by the after-sale and payment
        // helpers.
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        intent.putExtra("orderid", orderId);
        context.startActivity(intent);
    }

    /**
     * 选择退款类型页面
     *
     * @param context
     * @param order_sn
     * @param order_info
     */
    public static void goSelectAfterSaleType(Context context, String order_sn, MyOrderBean.MyOrderShopBean order_info) {
        // Sends the order number under order_sn and one MyOrderShopBean goods line under good.
        // goApplyRefund uses the same two keys.
        Intent intent = new Intent(context, SelectAfterSaleTypeActivity.class);
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("good", order_info);
        context.startActivity(intent);
    }

    /**
     * 申请退款/申请退货页面
     *
     * @param context
     * @param from
     * @param order_sn
     * @param order_info
     */
    public static void goApplyRefund(Context context, String from, String order_sn, MyOrderBean.MyOrderShopBean order_info) {
        // The from argument is stored under the key type, not from, so readers must ask for type.
        // order_sn and good match goSelectAfterSaleType.
        Intent intent = new Intent(context, ApplyRefundActivity.class);
        intent.putExtra("type", from);
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("good", order_info);
        context.startActivity(intent);
    }

    /**
     * 物流状态查询页面
     */
    public static void goDeliveryStatus(Context context, String orderSn, boolean isAfterSale) {
        // isAfterSale is a boolean extra. A reader using getBooleanExtra("isAfterSale", false)
        // treats a missing flag as false.
        Intent intent = new Intent(context, DeliveryStatusActivity.class);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("isAfterSale", isAfterSale);
        context.startActivity(intent);
    }

    /**
     * 售后服务列表
     */
    public static void goAfterSaleService(Context context) {
        // After-sale list with no extras. Details open through goAfterSaleServiceDetail with an
        // int id.
        context.startActivity(new Intent(context, AfterSaleServiceActivity.class));
    }

    /**
     * 售后服务详情
     */
    public static void goAfterSaleServiceDetail(Context context, int id) {
        Intent intent = new Intent(context, AfterSaleServiceDetailActivity.class);
        // The after-sale record's id is sent as an int under id. The target must read it with
        // getIntExtra("id", …).
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 填写退货信息页面
     */
    public static void goWriteReturnInfo(Context context, int id, Bundle bundle) {
        // Sends the after-sale id as an int plus a Bundle built by the caller and nested under
        // bundle. The target reads it with getBundleExtra("bundle") and then its inner keys, which
        // this method neither sets nor checks.
        Intent intent = new Intent(context, WriteReturnInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * 评价商品页面
     */
    public static void goWriteEvaluate(Context context, String order_sn, String store_name,List<MyOrderBean.MyOrderShopBean> goods) {
        // The goods list is cast to Serializable before putExtra. The cast only succeeds if the
        // runtime List class implements Serializable, such as ArrayList; otherwise a
        // ClassCastException is thrown right here. Each MyOrderShopBean must also be serializable
        // when the extras are written out. A null list passes the cast and is stored as null.
        Intent intent = new Intent(context, WriteEvaluateActivity.class);
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("store_name", store_name);
        intent.putExtra("goods", (Serializable) goods);
        context.startActivity(intent);
    }

    /**
     * 待开通团长
     */
    public static void goCommanderNotYet(Context context) {
        // No extras. goCommanderAlready below is the counterpart for the opened state.
        context.startActivity(new Intent(context, CommanderNotYetActivity.class));
    }

    /**
     * 已开通团长
     */
    public static void goCommanderAlready(Context context) {
        // No extras, the counterpart of goCommanderNotYet.
        context.startActivity(new Intent(context, CommanderAlreadyActivity.class));
    }

    /**
     * 分销金额
     * @param context
     * @param commission_pay
     * @param user_money
     * @param withdraw_money
     * @param commission_nopay
     * @param url
     */
    public static void goDistributionMoney(Context context, int commission_pay, String user_money, int withdraw_money, int commission_nopay, String url) {
        // Mixes value types. commission_pay, withdraw_money and commission_nopay are ints, while
        // user_money and url are Strings. The target must use getIntExtra for the first group and
        // getStringExtra for the second, because reading an int key with getStringExtra yields
        // null.
        Intent intent = new Intent(context, DistributionMoneyActivity.class);
        intent.putExtra("commission_pay", commission_pay);
        intent.putExtra("user_money", user_money);
        intent.putExtra("withdraw_money", withdraw_money);
        intent.putExtra("commission_nopay", commission_nopay);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 分销订单
     */
    public static void goDistributionOrders(Context context) {
        // Distribution order list with no extras.
        context.startActivity(new Intent(context, DistributionOrdersActivity.class));
    }

    /**
     * 我的团队
     */
    public static void goMyTeam(Context context, int first, int second, int total) {
        // Passes three int counts, first, second and total, without checking them. For example,
        // goMyTeam(ctx, 3, 5, 8) stores first=3, second=5 and total=8, and nothing here enforces
        // that total equals first plus second.
        Intent intent = new Intent(context, MyTeamActivity.class);
        intent.putExtra("first", first);
        intent.putExtra("second", second);
        intent.putExtra("total", total);
        context.startActivity(intent);
    }

    /**
     * 提现明细
     */
    public static void goWithDrawDepositDetail(Context context) {
        // Withdrawal detail list with no extras.
        context.startActivity(new Intent(context, WithDrawDepositDetailActivity.class));
    }

    /**
     * 提现
     */
    public static void goWithDrawDeposit(Context context, String money, String url) {
        // money is a String, unlike the int amounts in goDistributionMoney, so the withdrawal
        // screen receives the balance as text. url is a second String extra.
        Intent intent = new Intent(context, WithDrawDepositActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 输入支付密码页面
     *
     * @param context
     * @param pay_sn
     * @param position 订单数组位置
     */
    public static void goInputPayPwd(Context context, String pay_sn, int position) {
        // The pay_sn argument is stored under order_sn, the key the other payment screens also
        // use. position is the order's index in the caller's array, per the javadoc, and travels
        // as an int.
        Intent intent = new Intent(context, InputPayPwdActivity.class);
        intent.putExtra("order_sn", pay_sn);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void goBindPay(Context context) {
        // Payment binding page with no extras. A specific binding opens through goBind with an int
        // type.
        context.startActivity(new Intent(context, BindPayActivity.class));
    }

    public static void goBind(Context context, int type) {
        // type is an int here, whereas goBindPhone stores type as a String. The two screens read
        // the same key name with different getters.
        Intent intent = new Intent(context, BindActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 升级商家入驻
     */
    public static void goUpGradeMerchat(Context context, Bundle bundle) {
        // A Bundle prepared by the caller is nested under bundle, so the caller, not this method,
        // defines its contents.
        Intent intent = new Intent(context, UpGradeMerchatActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * 升级商家入驻申请详情
     */
    public static void goUpGradeMerchatCheck(Context context, UpGradeMerchatBean bean) {
        // The whole UpGradeMerchatBean goes under bean. goFeedback uses the same key for a
        // different class, so each target must read the key back as its own type.
        Intent intent = new Intent(context, UpGradeMerchatCheckActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * 升级商家入驻申请提交结果页面
     */
    public static void goUpgradeSubmitResult(Context context) {
        // Result page with no extras.
        context.startActivity(new Intent(context, UpgradeSubmitResultActivity.class));
    }

    /**
     * 申请团长
     */
    public static void goApplyCommander(Context context, String status, String leader_fee) {
        // Both status and leader_fee are Strings, so a fee such as "99.00" reaches the target as
        // text and would need parsing before any arithmetic.
        Intent intent = new Intent(context, ApplyCommanderActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("leader_fee", leader_fee);
        context.startActivity(intent);
    }

    /**
     * 开通团长费
     */
    public static void goPayFees(Context context, String leader_fee, String orderSn, int timeOut) {
        // leader_fee and order_sn are Strings and timeout is an int. The key is the all-lower-case
        // timeout even though the parameter is timeOut, matching the key goPayStyle writes.
        Intent intent = new Intent(context, PayFeesActivity.class);
        intent.putExtra("leader_fee", leader_fee);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("timeout", timeOut);
        context.startActivity(intent);
    }

    /**
     * 开通团长结果
     */
    public static void goPayFeesResult(Context context, int position, String orderSn) {
        // position is an int and order_sn a String. goOrderPayResult sends the same pair under the
        // same keys, so both result screens read their extras the same way.
        Intent intent = new Intent(context, PayFeesResultActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("order_sn", orderSn);
        context.startActivity(intent);
    }

    /**
     * 申请团长--申请资料
     */
    public static void goApplyMaterial(Context context) {
        // No extras.
        context.startActivity(new Intent(context, ApplyMaterialActivity.class));
    }

    /**
     * 申请团长--申请提交结果
     */
    public static void goApplyCommanderSubmitResult(Context context) {
        // No extras.
        context.startActivity(new Intent(context, ApplyCommanderSubmitResultActivity.class));
    }

    /**
     * 申请团长--团长认证申请
     */
    public static void goApplyCommanderAuth(Context context, String is_reset, String refuse_reason) {
        // refuse_reason is stored under reason and is_reset under is_reset, both as Strings.
        // goLiveAnchorAuth uses the same two keys for the anchor screen.
        Intent intent = new Intent(context, ApplyCommanderAuthActivity.class);
        intent.putExtra("is_reset", is_reset);
        intent.putExtra("reason", refuse_reason);
        context.startActivity(intent);
    }

    /**
     * 我的>>系统消息
     */
    public static void goMyMessages(Context context) {
        // Message center entry with no extras.
        context.startActivity(new Intent(context, MyMessagesActivity.class));
    }

    /**
     * 我的>>新增关注、咨询列表
     */
    public static void goEvaluateMessages(Context context, int msgType) {
        // msgType is an int under msg_type. goThumbUpMessages, goOrderMessages and
        // goSystemMessages share this key, and the receiving screen decides what a given value
        // means.
        Intent intent = new Intent(context, EvaluateMessagesActivity.class);
        intent.putExtra("msg_type", msgType);
        context.startActivity(intent);
    }


    /**
     * 我的>>新增点赞、被分享记录
     */
    public static void goThumbUpMessages(Context context, int msgType) {
        // Same msg_type int key as goEvaluateMessages.
        Intent intent = new Intent(context, ThumbUpMessagesActivity.class);
        intent.putExtra("msg_type", msgType);
        context.startActivity(intent);
    }

    /**
     * 我的>>新增返利、优惠消息等列表
     */
    public static void goOrderMessages(Context context, int msgType) {
        // Same msg_type int key as goEvaluateMessages.
        Intent intent = new Intent(context, OrderMessagesActivity.class);
        intent.putExtra("msg_type", msgType);
        context.startActivity(intent);
    }

    /**
     * 我的>>平台消息
     */
    public static void goPlatFormMessages(Context context, int categoryId) {
        // Unlike its sibling message helpers, this one sends category_id rather than msg_type,
        // still as an int.
        Intent intent = new Intent(context, PlatFormMessagesActivity.class);
        intent.putExtra("category_id", categoryId);
        context.startActivity(intent);
    }

    /**
     * 我的>>系统功能消息
     */
    public static void goSystemMessages(Context context, int msgType) {
        // Same msg_type int key as goEvaluateMessages.
        Intent intent = new Intent(context, SystemMessagesActivity.class);
        intent.putExtra("msg_type", msgType);
        context.startActivity(intent);
    }

    /**
     * 碰碰好友
     */
    public static void goConnectFriends(Context context) {
        // No extras.
        Intent intent = new Intent(context, ConnectFriendsActivity.class);
        context.startActivity(intent);
    }

    /***
     * 菜谱详情
     * @param context
     */
    public static void goMenuDetail(Context context, String cookId) {
        // The recipe is identified by cook_id as a String. goMenuEdit uses the same key and type.
        Intent intent = new Intent(context, MenuDetailActivity.class);
        intent.putExtra("cook_id",cookId);
        context.startActivity(intent);
    }
    /***
     * 上传菜谱
     * @param context
     */
    public static void goUploadMenu(Context context) {
        // Upload screen with no extras. Editing an existing recipe goes through goMenuEdit with
        // its cook_id.
        Intent intent = new Intent(context, UploadMenuActivity.class);
        context.startActivity(intent);
    }

    /***
     * 动态详情
     * @param context
     */
    public static void goDynamicDetail(Context context, String workId) {
        // The post is identified by a String under work_id.
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("work_id",workId);
        context.startActivity(intent);
    }
    /***
     * 邀请码
     * @param context
     */
    public static void goInvitationCode(Context context, String code) {
        // The code argument is stored under the key type, not code, so the target must read type.
        Intent intent = new Intent(context, MyInvitationCodeActivity.class);
        intent.putExtra("type",code);
        context.startActivity(intent);
    }

    /**
     * 个人信息
     * @param context
     * @param userId
     * @param type
     */
    public static void goPersonalInfo(Context context, String userId, int type) {
        // The type parameter is stored as an int under tab, not type. The user id goes under
        // user_id as in goFans.
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        intent.putExtra("user_id",userId);
        intent.putExtra("tab",type);
        context.startActivity(intent);
    }
    /***
     * 菜谱列表
     * @param context
     */
    public static void goMenuList(Context context, String typeId,String keywords) {
        // typeId and keywords are both Strings, and either may be null. A null is stored as an
        // extra and getStringExtra returns it as null.
        Intent intent = new Intent(context, MenuListActivity.class);
        intent.putExtra("typeId",typeId);
        intent.putExtra("keywords",keywords);
        context.startActivity(intent);
    }

    /**
     * 直播间举报
     * @param context
     */
    public static void goLiveReport(Context context, String fromStoreId, String toStoreId, String model, String modelId, String stream) {
        // fromStoreId is stored under form_store_id and toStoreId under to_store_id, and the
        // target must use exactly these spellings. model, model_id and stream are passed through
        // as Strings.
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("form_store_id",fromStoreId);
        intent.putExtra("to_store_id",toStoreId);
        intent.putExtra("model",model);
        intent.putExtra("model_id",modelId);
        intent.putExtra("stream",stream);
        context.startActivity(intent);
    }

    /***
     * 直播间选择商品列表
     * @param context
     */
    public static void goLiveGoods(Context context) {
        // No extras.
        Intent intent = new Intent(context, MyLiveGoodsActivity.class);
        context.startActivity(intent);
    }

    /***
     * 申请商品列表
     * @param context
     */
    public static void goProductLibrary(Context context) {
        // No extras.
        Intent intent = new Intent(context, ApplyProductActivity.class);
        context.startActivity(intent);
    }

    /***
     * 团长商品列表
     * @param context
     */
    public static void goChiefProductLibrary(Context context,String storeId) {
        // The storeId argument is stored under the key userId.
        Intent intent = new Intent(context, ChiefProductActivity.class);
        intent.putExtra("userId",storeId);
        context.startActivity(intent);
    }

    /***
     * 上传动态
     * @param context
     */
    public static void goUploadDynamic(Context context) {
        // No extras.
        Intent intent = new Intent(context, UploadDynamicActivity.class);
        context.startActivity(intent);
    }
    /***
     * 菜谱搜索
     * @param context
     */
    public static void goMenuSearch(Context context) {
        // Recipe search with no extras. Results come through goMenuList with its keywords extra.
        Intent intent = new Intent(context, MenuSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * 直播主播认证
     * @param context
     */
    public static void goLiveAnchorAuth(Context context, String isReset, String reason) {
        // Same is_reset and reason String keys as goApplyCommanderAuth.
        Intent intent = new Intent(context, AnchorAuthActivity.class);
        intent.putExtra("is_reset",isReset);
        intent.putExtra("reason",reason);
        context.startActivity(intent);
    }

    /**
     * 认证详情
     * @param context
     */
    public static void goAuthDetail(Context context) {
        // No extras.
        Intent intent = new Intent(context, AuthDetailActivity.class);
        context.startActivity(intent);
    }
    /**
     * 预览直播（开播前）
     * @param context
     */
    public static void goPreLive(Context context) {
        // No extras. The live screen itself opens through goOpenLive.
        Intent intent = new Intent(context, PreLiveActivity.class);
        context.startActivity(intent);
    }

    /**
     * 观看直播
     */
    public static void goWatchLive(Context context, LiveInfoBean bean) {
        // The LiveInfoBean travels whole under bean.
        Intent intent = new Intent(context, WatchLiveActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }
    /**
     *
     * @param context
     * @param isFrontCamera
     * @param data
     */
    public static void goOpenLive(Context context, boolean isFrontCamera,String data,String goods) {
        // isFrontCamera is a boolean, while data and goods are Strings, so any structured payload
        // must already be turned into text by the caller.
        Intent intent = new Intent(context, OpenLiveActivity.class);
        intent.putExtra("isFrontCamera",isFrontCamera);
        intent.putExtra("data",data);
        intent.putExtra("goods",goods);
        context.startActivity(intent);
    }
    /***
     * 商家商品库
     * @param context
     */
    public static void goShopGoodsLibrary(Context context,int storeId) {
        // store_id is an int here, but goGoodsList sends store_id as a String, so the same key is
        // read with different getters in different screens.
        Intent intent = new Intent(context, ShopGoodsLibraryActivity.class);
        intent.putExtra("store_id",storeId);
        context.startActivity(intent);
    }

    /***
     * 团长商品库
     * @param context
     */
    public static void goShopLibrary(Activity context,int storeId) {
        // Needs an Activity for startActivityForResult with request code 1000, and the caller's
        // onActivityResult must match 1000 to pick up the result. goShopGoodsLibrary sends the
        // same int store_id but expects no result.
        Intent intent = new Intent(context, ShopLibraryActivity.class);
        intent.putExtra("store_id",storeId);
        context.startActivityForResult(intent,1000);
    }
    public static void goLiveGoodsDetail(Context context,int goodsId) {
        // goods_id is an int, read with getIntExtra.
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goods_id",goodsId);
        context.startActivity(intent);
    }

    /***
     * 小视频
     * @param context
     */
    public static void goVideoEditChoose(Context context) {
        // Opens TCVideoEditChooseActivity with no extras.
        Intent intent = new Intent(context, TCVideoEditChooseActivity.class);
        context.startActivity(intent);
    }


    public static void goRegister(Context context) {
    }


    /**
     * 小视频详情
     * */
    public static void goVideoDetail(Context context,List<HomeRecommendBean> video_list,String keyword,String anchor_id,
                                     String is_recommend,String is_hot,int index){
        // Sends the whole video list, cast to Serializable under the same cast rule as
        // goWriteEvaluate. current_index names a position in that list: index 2 in a five-item
        // list is the third video. keyword, anchor_id, is_recommend and is_hot are passed as
        // unchecked Strings.
        Intent intent=new Intent(context, VideoGoodsActivity.class);
        intent.putExtra("video_list", (Serializable) video_list);
        intent.putExtra("keyword", keyword);
        intent.putExtra("anchor_id",anchor_id);
        intent.putExtra("is_recommend",is_recommend);
        intent.putExtra("is_hot",is_hot);
        intent.putExtra("current_index",index);
        context.startActivity(intent);
    }
    /**
     * 全部评论
     * */
    public static void goVideoAllComment(Context context,String video_id,String anchor_id){
        // video_id goes under id and anchor_id under type, not under anchor_id. goVideoAllReply
        // uses the same two keys.
        Intent intent=new Intent(context, VideoAllCommentActivity.class);
        intent.putExtra("id", video_id);
        intent.putExtra("type",anchor_id);
        context.startActivity(intent);
    }
    /**
     * 全部回复
     * */
    public static void goVideoAllReply(Context context,String video_id,String anchor_id,CommentBean.DataInfo info){
        // Adds the parent comment under comment_bean to the id and type extras that
        // goVideoAllComment also sends.
        Intent intent=new Intent(context, VideoAllReplyActivity.class);
        intent.putExtra("id", video_id);
        intent.putExtra("type",anchor_id);
        intent.putExtra("comment_bean",info);
        context.startActivity(intent);
    }

    /**
     * 秒杀
     */
    public static void goLimitTime(Context context) {
        // No extras.
        Intent intent = new Intent(context, LimitTimeActivity.class);
        context.startActivity(intent);
    }

    public static void goAllRecommend(Context context) {
        // No extras.
        Intent intent = new Intent(context, AllRecommendActivity.class);
        context.startActivity(intent);
    }

    public static void goGoodsType(Context context,int position) {
        // position is an int extra.
        Intent intent = new Intent(context, GoodsTypeActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }
    public static void goGoodsList(Context context,int attr_cate_id,String StoreId) {
        // attr_cate_id is stored as an int under id, and StoreId as a String under store_id.
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("id",attr_cate_id);
        intent.putExtra("store_id",StoreId);
        context.startActivity(intent);
    }

    /**
     * 商品搜索页
     */
    public static void goGoodsSearch(Context context) {
        // No extras. Results open through goGoodsSearchResult.
        Intent intent = new Intent(context, GoodsSearchActivity.class);
        context.startActivity(intent);
    }
    /**
     * 商品搜索结果页
     */
    public static void goGoodsSearchResult(Context context,String keyWord) {
        // The key is camel-case keyWord, so readers must match that case exactly.
        Intent intent = new Intent(context, GoodsSearchResultActivity.class);
        intent.putExtra("keyWord",keyWord);
        context.startActivity(intent);
    }

    public static void goShopHome(Context context,int store_id) {
        // store_id is an int, as in goShopGoodsLibrary.
        Intent intent = new Intent(context, ShopHomeActivity.class);
        intent.putExtra("store_id",store_id);
        context.startActivity(intent);
    }

    public static void goHotMore(Context context) {
        // No extras.
        Intent intent = new Intent(context, HotMoreActivity.class);
        context.startActivity(intent);
    }
    public static void goHotMoreProductDetail(Context context, int goodsId) {
        // goods_id is an int, the same key as goPointProductDetail.
        Intent intent = new Intent(context, HotMoreProductDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    /**
     * 秒杀商品详情
     */
    public static void goSecKillProductDetail(Context context, int goodsId) {
        // goods_id is an int, the same key as goPointProductDetail.
        Intent intent = new Intent(context, SecKillProductDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    /**
     * 商品订单确认页
     */
    public static void goCartConfirmOrder(Context context, String cartIds) {
        // The cart path sends the cart ids as one String under cart_ids. nowbuy is not set, so
        // getBooleanExtra("nowbuy", false) reads false for this path.
        Intent intent = new Intent(context, CartConfirmOrderActivity.class);
        intent.putExtra("cart_ids", cartIds);
        context.startActivity(intent);
    }
    /**
     * The buy-now path sets nowbuy to true, which a reader can use to tell it apart from the cart
     * overload above. For example, goCartConfirmOrder(ctx, 12, 2, 5, 0) stores goods_id=12, num=2,
     * sku_id=5, nowbuy=true and activity_id=0.
     */
    public static void goCartConfirmOrder(Context context,int product_id, int num,int sku, int activity_id) {
        Intent intent = new Intent(context, CartConfirmOrderActivity.class);
        intent.putExtra("goods_id", product_id);
        intent.putExtra("num", num);
        intent.putExtra("sku_id", sku);
        intent.putExtra("nowbuy", true);
        intent.putExtra("activity_id", activity_id);
        context.startActivity(intent);
    }

    /**
     * 选择支付方式页面
     */
    public static void goPayStyle(Context context, String pay_sn, String money, String orderTime, int timeout) {
        // pay_sn is stored under order_sn and orderTime under cancel_time, both as Strings.
        // timeout is an int, the same key goPayFees writes.
        Intent intent = new Intent(context, PayStyleActivity.class);
        intent.putExtra("order_sn", pay_sn);
        intent.putExtra("money", money);
        intent.putExtra("cancel_time", orderTime);
        intent.putExtra("timeout", timeout);
        context.startActivity(intent);
    }

    /**
     * 订单支付结果页面
     */
    public static void goOrderPayResult(Context context, int position, String orderSn) {
        // Same position and order_sn pair as goPayFeesResult.
        Intent intent = new Intent(context, OrderPayResultActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("order_sn", orderSn);
        context.startActivity(intent);
    }

    /**
     * 商品详情评论页面
     */
    public static void goShopDetailsComment(Context context, int goodId) {
        // The key is good_id, not goods_id, and it holds an int.
        Intent intent = new Intent(context,ShopDetailsCommentActivity.class);
        intent.putExtra("good_id", goodId);
        context.startActivity(intent);
    }

    /**
     * 积分商品兑换页面
     */
    public static void goPointProductConfirmOrder(Context context, int goodId, int num) {
        // good_id holds the int id and number holds the quantity as an int.
        Intent intent = new Intent(context,PointProductConfirmOrderActivity.class);
        intent.putExtra("good_id", goodId);
        intent.putExtra("number", num);
        context.startActivity(intent);
    }
    public static void goMenuEdit(Context context, String cook_id){
        // Reuses the cook_id String key from goMenuDetail.
        Intent intent=new Intent(context,MenuEditActivity.class );
        intent.putExtra("cook_id", cook_id);
        context.startActivity(intent);
    }

    /**
     * 钱包支付密码
     */
    public static void goPayPassword(Context context){
        // No extras.
        Intent intent=new Intent(context,PayPasswordActivity.class );
        context.startActivity(intent);
    }

    /**
     *  搜索
     */
    public static void goHomeSearch(Context context){
        // No extras.
        Intent intent=new Intent(context,HomeSearchActivity.class );
        context.startActivity(intent);
    }
    /**
     *  注销
     */
    public static void goCancellation(Context context){
        // No extras.
        Intent intent=new Intent(context,CancellationActivity.class );
        context.startActivity(intent);
    }

    /**
     * 跳转到H5上传图片
     * @param context
     * @param title
     * @param url
     */
    public static void toWebViewUpload(Context context, String title, String url, int bg, int iconId, boolean isSDKDark) {
        // title and url are Strings. bg is stored under title_bg and iconId under back_res as
        // ints, and isSDKDark as a boolean under status_bar, so the key names differ from the
        // parameter names.
        Intent intent = new Intent(context, WebViewUpLoadActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("title_bg", bg);
        intent.putExtra("back_res", iconId);
        intent.putExtra("status_bar", isSDKDark);
        context.startActivity(intent);
    }

}
