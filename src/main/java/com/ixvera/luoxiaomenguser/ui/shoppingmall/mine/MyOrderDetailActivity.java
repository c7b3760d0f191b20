/*
 * Shows one shop order's details, identified by the order number passed in the intent, and offers
 * the actions that fit its current status. Each resume asks MyOrderDetailPresenter for the order,
 * and getMyOrderDetailSuccess stores the result in mMyOrderDetailBean. It then fills the address,
 * goods, money and status views, and setButton decides which action buttons appear. Clicks go to
 * presenters that confirm, cancel, delete or reorder, and any successful operation closes the
 * screen. The pay, evaluate and contact actions read mMyOrderDetailBean, so they rely on a detail
 * response having arrived first.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.mine.bean.ContactUsInfo;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.SettingPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyOrderDetailGoodAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.CancelOrderReasonBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderDetailBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.pop.SelectStatusPopup;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.MyOrderDetailPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.OrderOperatePresenter;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.ixvera.luoxiaomenguser.utils.ScreenUtils;
import com.ixvera.luoxiaomenguser.widget.EasyCountDownTextureView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.ArithmeticUtils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.DialogUtils;
import com.example.framwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements four presenter callback interfaces, so this activity is the listener for order
 * detail, order operations, cancel reasons and contact lookup.
 */
public class MyOrderDetailActivity extends BaseActivity implements MyOrderDetailPresenter.IMyOrderDetail, OrderOperatePresenter.IOprateOrder, OrderOperatePresenter.ICancelOrderReason, SettingPresenter.IContactUsListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_time)
    EasyCountDownTextureView tvTime;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_middle)
    RelativeLayout llMiddle;
    @BindView(R.id.ll_shipped_number)
    LinearLayout llShippedNumber;
    @BindView(R.id.tv_shipped_number)
    TextView tvShippedNumber;
    @BindView(R.id.rlv_goods)
    RecyclerView rlvGoods;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_discount)
    TextView tvOrderDiscount;
    @BindView(R.id.tv_order_orderdiscount)
    TextView tvOrderOrderdiscount;
    @BindView(R.id.tv_order_coupon)
    TextView tvOrderCoupon;
    @BindView(R.id.tv_order_fees)
    TextView tvOrderFees;
    @BindView(R.id.tv_shop_remark)
    TextView tvShopRemark;
    @BindView(R.id.tv_order_comment_title)
    TextView tvOrderCommentTitle;
    @BindView(R.id.tv_order_comment)
    TextView tvOrderComment;
    @BindView(R.id.tv_order_num_title)
    TextView tvOrderNumTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_submit_time_title)
    TextView tvSubmitTimeTitle;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.ll_pay_style)
    LinearLayout llPayStyle;
    @BindView(R.id.tv_pay_style_title)
    TextView tvPayStyleTitle;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_shipped_number_title)
    TextView tvShippedNumberTitle;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_total_money_pay_label)
    TextView tvTotalMoneyPayLabel;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_money_pay)
    TextView tvTotalMoneyPay;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_conform)
    TextView tvConform;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_apply_refund)
    TextView tvApplyRefund;
    @BindView(R.id.tv_buy_again)
    TextView tvBuyAgain;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Order number read from the "orderid" extra; every presenter call and navigation on this
     * screen keys on it.
     */
    private String order_sn;
    /**
     * Latest detail from the server, replaced on each successful load. It stays null until the
     * first response, and the pay, contact and evaluate handlers dereference it.
     */
    private MyOrderDetailBean mMyOrderDetailBean;

    private List<MyOrderBean.MyOrderShopBean> beans = new ArrayList<>();
    private String[] statusText, statusCode;
    private String type;
    private Dialog dialog;

    private MyOrderDetailGoodAdapter goodAdapter;
    // 订单详情
    private MyOrderDetailPresenter mMyOrderDetailPresenter;
    /**
     * A second OrderOperatePresenter, used only to fetch cancel reasons; it is built with the
     * ICancelOrderReason listener instead of IOprateOrder.
     */
    private OrderOperatePresenter mCancelOrderReasonPresenter;
    private SettingPresenter presenter;

    /**
     * Performs confirm, cancel, delete and buy-again; its success callback is oprateOrderSuccess.
     */
    private OrderOperatePresenter mOrderOperatePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_myorder_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Reads from getIntent() rather than the passed intent parameter. A missing extra leaves
        // order_sn null, which is then sent to every request.
        order_sn = getIntent().getStringExtra("orderid");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from payment, after-sale or evaluation screens
        // shows fresh status. mMyOrderDetailPresenter must already exist here, so
        // initViewsAndEvents has to run before the first resume.
        mMyOrderDetailPresenter.getMyOrderDetail(order_sn);
    }

    @Override
    protected void initViewsAndEvents() {
        statusCode = getResources().getStringArray(R.array.myorders_status_code);
        statusText = getResources().getStringArray(R.array.myorders_status_text);
        // Sizes the top spacer to the status bar height; getFitsSystemWindows returns false, so
        // the layout draws under the status bar.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        goodAdapter = new MyOrderDetailGoodAdapter(mActivity);
        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvGoods.setAdapter(goodAdapter);
        goodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click on a goods row opens after-sale type selection for that item,
                // passing the adapter's data element at the clicked position.
                Goto.goSelectAfterSaleType(mActivity, order_sn,goodAdapter.getData().get(position));
            }
        });

        mMyOrderDetailPresenter = new MyOrderDetailPresenter(mActivity, this);
        // The casts pick a constructor overload. this implements both IOprateOrder and
        // ICancelOrderReason, so an uncast call could match more than one overload.
        mOrderOperatePresenter = new OrderOperatePresenter(mActivity, (OrderOperatePresenter.IOprateOrder) this);
        mCancelOrderReasonPresenter = new OrderOperatePresenter(mActivity, (OrderOperatePresenter.ICancelOrderReason) this);
        presenter = new SettingPresenter(mActivity, this);
    }


    @OnClick({R.id.iv_back, R.id.tv_conform, R.id.tv_proof, R.id.tv_contact, R.id.tv_cancel_order, R.id.tv_pay, R.id.tv_delete, R.id.tv_logistics, R.id.tv_evaluate, R.id.tv_buy_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel_order://取消订单
                // Cancelling takes several steps: this request fetches the reasons,
                // cancelOrderReasonSuccess shows them in a popup, and the choice then calls
                // cancelOrder.
                mCancelOrderReasonPresenter.cancelOrderReason();
                break;
            case R.id.tv_conform://确认订单
                mOrderOperatePresenter.confirmOrder(order_sn);
                break;
            case R.id.tv_contact:
                // Store id is turned into a string. The reply goes to contactUsSuccess, which
                // opens the chat page.
                presenter.getContact(mMyOrderDetailBean.getStore_id() + "", "", order_sn, "");
                break;
            case R.id.tv_pay://去支付
                // Passes the payable amount and cancel deadline so the payment screen can show
                // both. The trailing 0 is passed as is.
                Goto.goPayStyle(mActivity, order_sn, mMyOrderDetailBean.getPayable_money(), mMyOrderDetailBean.getCancel_time(), 0);
                break;
            case R.id.tv_delete://删除订单
                // Deletion is not sent straight away; the dialog's confirm button calls
                // deleteOrder.
                initDialog();
                break;
            case R.id.tv_logistics://查看物流
                Goto.goDeliveryStatus(mActivity, order_sn, false);
                break;
            case R.id.tv_evaluate://去评价
                Goto.goWriteEvaluate(mActivity, order_sn, mMyOrderDetailBean.getStore_info().getStore_name(), mMyOrderDetailBean.getOrder_goods_list());
                break;
            case R.id.tv_proof://上传凭证
                break;
            case R.id.tv_buy_again://再次购买
                mOrderOperatePresenter.againOrder(order_sn, 0);
                break;
        }
    }

    /**
     * The reasons and reasonIDs lists are parallel, so the selected position indexes both. For
     * example, choosing the second text sends reasonIDs.get(1) to cancelOrder.
     */
    private void showSelectStatusPopup(List<String> reasons, List<Integer> reasonIDs) {
        SelectStatusPopup popup = new SelectStatusPopup(mActivity, reasons, new SelectStatusPopup.OnSelectStatusListener() {
            @Override
            public void onSelect(String text, int position) {
                mOrderOperatePresenter.cancelOrder(order_sn, reasonIDs.get(position));
            }
        });
        popup.setHint("取消订单");
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.showPopupWindow();
    }

    private void initDialog(){
        dialog = null;
        // A new dialog is built on every tap, and the field keeps the latest one so the button
        // listeners dismiss the right instance.
        dialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_deleteorder);
        Button cancel = dialog.findViewById(R.id.btn_cancel);
        Button sure = dialog.findViewById(R.id.btn_sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before deleting so the dialog is gone when the success callback
                // finishes the activity.
                dialog.dismiss();
                mOrderOperatePresenter.deleteOrder(order_sn);
            }
        });
        dialog.create();
        dialog.show();
    }


    @Override
    public void getMyOrderDetailSuccess(MyOrderDetailBean bean) {
        if (bean != null) {
            mMyOrderDetailBean = bean;

            // Status is compared as a string from here on, and setButton and the countdown both
            // branch on these string codes.
            String status = mMyOrderDetailBean.getStatus() + "";

            // Buttons are set before the countdown check, which may call setButton again with "-1"
            // if the deadline has already passed.
            setButton(status);
            //进行中, 待支付0  待发货1 已发货2  待评价3  已完成4  已流标-1  退款中5  售后完成6  未支付订单已取消-2
            if ("0".equals(status)) {
                tvOrderTime.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                // The countdown runs only for a non-empty cancel_time other than "0". Otherwise
                // the time views stay visible with no countdown started.
                if (!StringUtils.isEmpty(mMyOrderDetailBean.getCancel_time()) && !"0".equals(mMyOrderDetailBean.getCancel_time())) {
                    tvTime.setEasyCountDownListener(new EasyCountDownTextureView.EasyCountDownListener() {
                        @Override
                        public void onCountDownStart() {

                        }

                        @Override
                        public void onCountDownStop(long timeRemaining) {

                        }

                        @Override
                        public void onCountDownTimeError() {

                        }

                        @Override
                        public void onCountDownCompleted() {
                            // When the countdown reaches zero, the local copy is marked -1 and the
                            // buttons are redrawn as cancelled without a new server request.
                            mMyOrderDetailBean.setStatus(-1);
                            tvOrderTime.setVisibility(View.GONE);
                            tvTime.setVisibility(View.GONE);
                            setButton("-1");
                        }
                    });
                    try {
                        Long currentTime = System.currentTimeMillis();
                        // cancel_time is multiplied by 1000, so it is treated as epoch seconds and
                        // turned into milliseconds. For example, "1700000000" becomes
                        // 1700000000000 before DateUtil converts the Date.
                        Long deadline = DateUtil.getInstance().getTime(new Date(Long.parseLong(mMyOrderDetailBean.getCancel_time()) * 1000));
                        //判断当前时间有没有超过截标时间
                        if (currentTime - deadline > 0) {
                            mMyOrderDetailBean.setStatus(-1);
                            tvOrderTime.setVisibility(View.GONE);
                            tvTime.setVisibility(View.GONE);
                            setButton("-1");
                        } else {
                            // Remaining time is deadline minus now in milliseconds. For example,
                            // 90000 left starts a 90 second countdown.
                            tvTime.setTime(deadline - System.currentTimeMillis());
                            tvTime.start();
                        }
                    } catch (Exception e) {

                    }
                }
            } else {
                tvOrderTime.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
            }

            tvName.setText(mMyOrderDetailBean.getOrder_info().getReceiver_name());
            tvPhone.setText(mMyOrderDetailBean.getOrder_info().getReceiver_mobile());
            // Joins province, city, district and street address with no separators.
            String adress = mMyOrderDetailBean.getOrder_info().getProvince() + mMyOrderDetailBean.getOrder_info().getCity() + mMyOrderDetailBean.getOrder_info().getDistrict() + mMyOrderDetailBean.getOrder_info().getReceiver_address();
            tvAddress.setText(adress);

            goodAdapter.addNewData(mMyOrderDetailBean.getOrder_goods_list());

            // Each amount is formatted by ArithUtils.saveSecond. The order total appears twice:
            // here and in the bottom total.
            tvOrderMoney.setText("¥" + ArithUtils.saveSecond(mMyOrderDetailBean.getOrder_money()));
            tvOrderCoupon.setText("-¥" + ArithUtils.saveSecond(mMyOrderDetailBean.getCoupon_money()));
            tvOrderDiscount.setText("-¥" + ArithUtils.saveSecond(mMyOrderDetailBean.getVirtual_money()));
            tvOrderFees.setText(ArithUtils.saveSecond(mMyOrderDetailBean.getOrder_info().getExpress_price()) + "");

            tvTotalMoney.setText("¥" + ArithUtils.saveSecond(mMyOrderDetailBean.getOrder_money()));
            tvTotalMoneyPay.setText("¥" + ArithUtils.saveSecond(mMyOrderDetailBean.getPayable_money()));
            // The merchant-changed-price note shows only when edit_money is non-empty and the
            // compare call against "0" returns true. Otherwise the note is hidden.
            if (!StringUtils.isEmpty(mMyOrderDetailBean.getEdit_money()) && ArithmeticUtils.compare(mMyOrderDetailBean.getEdit_money(), "0")) {
                tvShopRemark.setText("备注：商家修改价格");
                tvShopRemark.setVisibility(View.VISIBLE);
            } else {
                tvShopRemark.setVisibility(View.GONE);
            }

            tvOrderComment.setText(mMyOrderDetailBean.getOrder_info().getRemark());

            tvOrderNum.setText(mMyOrderDetailBean.getOrder_sn());
            tvSubmitTime.setText(mMyOrderDetailBean.getCreate_time());
            tvPayStyle.setText(mMyOrderDetailBean.getPay_type());

            tvShopName.setText(mMyOrderDetailBean.getStore_info().getStore_name());
        }

    }

    @Override
    public void getMyOrderDetailFail(String msg) {

    }

    @Override
    public void cancelOrderReasonSuccess(List<CancelOrderReasonBean> reasons) {
        List<String> reasonDatas = new ArrayList<>();
        List<Integer> reasonIDs = new ArrayList<>();
        // Builds the parallel lists one reason at a time, so an index in one list always matches
        // the other.
        for (int i = 0; i < reasons.size(); i++) {
            reasonDatas.add(reasons.get(i).getReason());
            reasonIDs.add(Integer.valueOf(reasons.get(i).getId()));
        }
        showSelectStatusPopup(reasonDatas, reasonIDs);
    }

    @Override
    public void cancelOrderReasonFail(String msg) {

    }

    @Override
    public void oprateOrderSuccess(BaseResponseBean bean) {
        // Any successful confirm, cancel, delete or buy-again closes the detail screen.
        finish();
    }

    @Override
    public void oprateOrderFail(String msg) {

    }


    // 0 待付款 1 待发货 2 待收货 3 待评价 4 已完成 -1 已流标 5 退款中 6 售后完成 -2 已取消
    private void setButton(String status) {
        // Hides all nine action buttons first, so each status branch only turns on what it needs.
        // An unknown status leaves them all hidden and keeps the previous icon and title.
        for (View button : new View[]{tvCancelOrder, tvContact, tvPay, tvDelete, tvConform, tvLogistics, tvEvaluate, tvApplyRefund, tvBuyAgain}) {
            button.setVisibility(View.GONE);
        }
        // Pending payment shows cancel, contact, pay and delete. It also hides the payment-method
        // and shipping-number rows and relabels the total as the amount due.
        if ("0".equals(status)) {//待付款
            tvCancelOrder.setVisibility(View.VISIBLE);
            tvContact.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            llPayStyle.setVisibility(View.GONE);
            llShippedNumber.setVisibility(View.GONE);
            ivStatus.setImageResource(R.mipmap.ic_status_unpay);
            tvOrderStatus.setText("等待付款");
            tvTotalMoneyPayLabel.setText("应付金额");
        } else if ("1".equals(status)) {//"待发货"
            tvContact.setVisibility(View.VISIBLE);
            llShippedNumber.setVisibility(View.GONE);
            ivStatus.setImageResource(R.mipmap.ic_status_unship);
            tvOrderStatus.setText("等待发货");
        } else if ("2".equals(status)) {//待收货
            tvLogistics.setVisibility(View.VISIBLE);
            tvContact.setVisibility(View.VISIBLE);
            tvConform.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_status_unreceive);
            tvOrderStatus.setText("等待收货");
        } else if ("3".equals(status)) {
            tvDelete.setVisibility(View.VISIBLE);
            tvEvaluate.setVisibility(View.VISIBLE);
            tvBuyAgain.setVisibility(View.VISIBLE);
            tvContact.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_status_complete);
            tvOrderStatus.setText("等待评价");
        } else if (("4").equals(status)) {
            tvDelete.setVisibility(View.VISIBLE);
            tvBuyAgain.setVisibility(View.VISIBLE);
            tvContact.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_status_complete);
            tvOrderStatus.setText("已完成");
        } else if (("-2").equals(status) || "-1".equals(status)) {
            tvDelete.setVisibility(View.VISIBLE);
            llPayStyle.setVisibility(View.GONE);
            llShippedNumber.setVisibility(View.GONE);
            ivStatus.setImageResource(R.mipmap.ic_status_cancel);
            tvOrderStatus.setText("已取消");
            tvTotalMoneyPayLabel.setText("应付金额");
        } else if (("6").equals(status)) {
            tvDelete.setVisibility(View.VISIBLE);
            tvContact.setVisibility(View.VISIBLE);
            tvOrderStatus.setText("售后完成");
        } else if (("5").equals(status)) {
            tvContact.setVisibility(View.VISIBLE);
            tvOrderStatus.setText("退货中");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that may have been started in getMyOrderDetailSuccess when the
        // activity is destroyed.
        if (tvTime != null) {
            tvTime.stop();
        }
    }

    @Override
    protected boolean getFitsSystemWindows() {
        return false;
    }

    @Override
    public void onEventMainThread(String message) {
        super.onEventMainThread(message);

        // A payment-success event closes the screen. An after-sale success reloads the detail so
        // the new status and buttons appear.
        if ("EB_CART_PAY_SUCCESS".equals(message)) {//支付成功
            finish();
        }else if ("EB_APPLY_AFTERSALE_SUCCESS".equals(message)){
            mMyOrderDetailPresenter.getMyOrderDetail(order_sn);
        }

    }

    @Override
    public void contactUsSuccess(ContactUsInfo bean) {
        if (bean != null) {
            // Opens the store's chat URL in the upload-capable web view, titled with the store
            // name. A null reply does nothing.
            Goto.toWebViewUpload(mActivity, bean.getStore_name(), bean.getChat_url(), R.color.white, R.mipmap.ic_back_black, false);
        }
    }
}
