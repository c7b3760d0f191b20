/*
 * Runs the confirm-order screen for either a cart checkout or an immediate purchase of one item,
 * chosen once by the "nowbuy" extra. Every user change (address, virtual-currency deduction,
 * per-store coupon) posts "EB_CART_CONFIRM_ORDER_MODIFY". This activity receives that event itself
 * and re-requests the confirm-order data with its current state through generateParam. The isShow
 * flag decides whether a confirm response is drawn on screen or turned into an order submission.
 * The submit result goes either to zero-amount payment or to the payment-method screen, and a
 * zero-pay success posts "EB_CART_PAY_SUCCESS", which closes this screen.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter.ConfirmOrderAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.CartConfirmOrderBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.SubmitConfirmOrderBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.pop.SelectDiscountPopup;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.presenter.CartConfirmOrderPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.presenter.NowBuyConfirmOrderPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.presenter.SubmitOrderPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.presenter.ZeroPayPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.AddressListActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.AddressListBean;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description 购物车确认订单
 */

public class CartConfirmOrderActivity extends BaseTitleActivity implements CartConfirmOrderPresenter.ICartConfirmOrder,
        SubmitOrderPresenter.ISubmitOrder, NowBuyConfirmOrderPresenter.INowBuyConfirmOrder,
        ZeroPayPresenter.IZeroPay {

    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_person_info)
    RelativeLayout rlPersonInfo;
    @BindView(R.id.rlv_order)
    RecyclerView rlvOrder;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_member_discount)
    TextView tvMemberDiscount;
    @BindView(R.id.rl_member_discount)
    RelativeLayout rlMemberDiscount;
    /**
     * 选择的收货地址id
     */
    private int address_id = -1;
    /**
     * 总优惠金额，超过最大限制不能使用
     */
    private String totalDiscount = "";
    /**
     * 最大优惠金额
     */
    private String maxDiscount = "";
    /**
     * 购物车id
     */
    private String cart_ids;

    private CartConfirmOrderPresenter mCartConfirmOrderPresenter;
    private ConfirmOrderAdapter mConfirmOrderAdapter;
    private SubmitOrderPresenter mSubmitOrderPresenter;
    private NowBuyConfirmOrderPresenter mNowBuyConfirmOrderPresenter;
    private ZeroPayPresenter mZeroPayPresenter;
    /**
     * goods_id, num and sku_id come from the intent and are sent only on the immediate-purchase
     * path; cart_ids is sent only on the cart path.
     */
    private int goods_id;
    private int num;
    private int sku_id;
    /**
     * Fixed after getIntentData: it picks which confirm presenter is created, so exactly one of
     * mCartConfirmOrderPresenter and mNowBuyConfirmOrderPresenter is non-null.
     */
    private boolean nowbuy;
    /**
     * Taken from the last rendered confirm response, sent back with every re-request, and used as
     * the only key of the submit payload.
     */
    private String order_sn;
    private boolean isShow;
    /**
     * Holds the popup's text exactly as typed; it stays "" until the user accepts a deduction.
     */
    private String virtual_money = "";
    /**
     * remark and coupon hold JSON array strings built by generateParam; they are "" on the first
     * request because generateParam has not run yet.
     */
    private String remark = "";
    private String coupon = "";
    /**
     * Adapter row whose coupon picker was opened last; the 101 result in onActivityResult writes
     * the chosen coupon into this row.
     */
    private int currentPosition;
    private int activity_id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cart_confirm_order;
    }

    @Override
    protected String getActionBarTitle() {
        return "确认订单";
    }

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra gives null when "cart_ids" is absent, and each int extra falls back to 0.
        cart_ids = intent.getStringExtra("cart_ids");
        goods_id = intent.getIntExtra("goods_id", 0);
        num = intent.getIntExtra("num", 0);
        sku_id = intent.getIntExtra("sku_id", 0);
        nowbuy = intent.getBooleanExtra("nowbuy", false);
        activity_id = intent.getIntExtra("activity_id", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        rlvOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        mConfirmOrderAdapter = new ConfirmOrderAdapter();
        rlvOrder.setAdapter(mConfirmOrderAdapter);
        // A confirm-order response fills the screen, unless submit has just asked for it: then that
        // one response submits the order.
        isShow = true;
        if (nowbuy) {
            mNowBuyConfirmOrderPresenter = new NowBuyConfirmOrderPresenter(mActivity, this);
            // The first request goes out with address_id -1, a null order_sn and empty
            // virtual_money, remark and coupon, so the response supplies the defaults.
            mNowBuyConfirmOrderPresenter.getNowBuyConfirmOrder(goods_id, num, sku_id, virtual_money, remark, coupon, address_id, order_sn, activity_id, "", -1);
        } else {
            mCartConfirmOrderPresenter = new CartConfirmOrderPresenter(mActivity, this);
            mCartConfirmOrderPresenter.getCartConfirmOrder(cart_ids, virtual_money, remark, coupon, address_id, order_sn);
        }
        mSubmitOrderPresenter = new SubmitOrderPresenter(mActivity, this);
        mZeroPayPresenter = new ZeroPayPresenter(mActivity, this);
        mConfirmOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the coupon button inside a row is handled; the store's total money for that
                // row is passed to the coupon picker.
                if (id == R.id.tv_select_coupon) {
                    currentPosition = position;
                    Goto.goSelectCoupon(mActivity, mConfirmOrderAdapter.getData().get(position).getTotal_store_money());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this bind call connects them to the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_address, R.id.tv_discount, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                //选择收货地址
                Intent intent = new Intent(mActivity, AddressListActivity.class);
                intent.putExtra("isFinish", true);
                // Request code 100 is matched in onActivityResult to read back the chosen
                // AddressListBean.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_discount:
                // The popup gets the deduction figures from the last confirm response; in the
                // callback, type true carries an accepted amount and false carries a message to
                // toast.
                SelectDiscountPopup selectDiscountPopup = new SelectDiscountPopup(mActivity, totalDiscount, maxDiscount, new SelectDiscountPopup.OnInputListener() {
                    @Override
                    public void onInput(boolean type, String content) {
                        if (type) {
                            tvDiscount.setTextColor(getResources().getColor(R.color.color_FF0028));
                            tvDiscount.setText(content);
                            //虚拟币抵扣记录
                            virtual_money = content;
                            // This event comes back to onEventMainThread, which calls
                            // generateParam, so the order is re-priced with the new virtual_money.
                            EventBus.getDefault().post("EB_CART_CONFIRM_ORDER_MODIFY");
                        } else {
                            toast(content);
                        }
                    }
                });
                selectDiscountPopup.setPopupGravity(Gravity.BOTTOM);
                selectDiscountPopup.showPopupWindow();
                break;
            case R.id.tv_submit:
                //提交订单
                if (address_id == -1) {
                    toast("请选择地址");
                    return;
                }
                // isShow must be cleared before generateParam, so the confirm response it triggers
                // submits the order instead of redrawing the screen.
                isShow = false;
                generateParam();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave the current address and
        // coupons unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    AddressListBean addressListBean = (AddressListBean) data.getSerializableExtra("address");
                    if (addressListBean != null) {
                        rlPersonInfo.setVisibility(View.VISIBLE);
                        tvSelectAddress.setVisibility(View.GONE);
                        tvName.setText(addressListBean.getName());
                        tvPhone.setText(addressListBean.getMobile());
                        // The four address parts are joined with no separators.
                        tvAddress.setText(addressListBean.getProvince() + addressListBean.getCity() + addressListBean.getDistrict() + addressListBean.getAddress());
                        address_id = addressListBean.getAddress_id();
                        EventBus.getDefault().post("EB_CART_CONFIRM_ORDER_MODIFY");
                    }
                }
            } else if (requestCode == 101) {
                if (data != null) {
                    String coupon_money = data.getStringExtra("coupon_money");
                    int coupon_id = data.getIntExtra("coupon_id", 0);
                    // The coupon is stored on the adapter row itself, because generateParam reads
                    // coupon_id back from the adapter data when it builds the re-request.
                    mConfirmOrderAdapter.getData().get(currentPosition).setCoupon_money(coupon_money);
                    mConfirmOrderAdapter.getData().get(currentPosition).setCoupon_id(coupon_id);
                    mConfirmOrderAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post("EB_CART_CONFIRM_ORDER_MODIFY");
                }
            }
        }
    }

    @Override
    public void getCartConfirmOrderSuccess(CartConfirmOrderBean bean) {
        if (bean != null) {
            if (isShow) {
                setData(bean);
            } else {
                isShow = true;
                HashMap<String, String> map = new HashMap<>();
                map.put("order_sn", order_sn);
                mSubmitOrderPresenter.getSubmitOrder2(3, "", -1, "", "", JSONUtils.toJsonStr(map));
            }
        }
    }

    @Override
    public void getCartConfirmOrderFail(String error) {
        // Restoring isShow means that, after a failed submit-time request, the next response is
        // drawn instead of submitted.
        isShow = true;
        toast(error);
    }

    @Override
    public void getSubmitOrderSuccess(BaseResponseBean baseResponseBean) {
        if (baseResponseBean != null) {
            // The response's data field is parsed into SubmitConfirmOrderBean; a null result skips
            // both payment routes.
            SubmitConfirmOrderBean submitConfirmOrderBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), SubmitConfirmOrderBean.class);
            if (submitConfirmOrderBean != null) {
                List<String> orders = submitConfirmOrderBean.getOrder_sn(); //订单编号
                //支付方式
                if (1 == submitConfirmOrderBean.getIs_zero()) {
                    //实付款为0，走零元支付接口
                    mZeroPayPresenter.zeroPay(String.join(",", orders));
                } else {
                    // The payment-method screen opens only when at least one order number came
                    // back, and it gets the payable money and timeout.
                    if (orders != null && orders.size() > 0) {
                        Goto.goPayStyle(mActivity, String.join(",", orders), submitConfirmOrderBean.getPayable_money(), "", submitConfirmOrderBean.getTimeout());
                    }
                }
            }
        }
    }

    @Override
    public void getSubmitOrderFail(String error) {
        toast(error);
    }

    @Override
    public void getNowBuyConfirmOrderSuccess(CartConfirmOrderBean bean) {
        if (bean != null) {
            if (isShow) {
                // Same render-or-submit switch as the cart callback, applied to the
                // immediate-purchase response.
                setData(bean);
            } else {
                isShow = true;
                HashMap<String, String> map = new HashMap<>();
                map.put("order_sn", order_sn);
                mSubmitOrderPresenter.getSubmitOrder2(3, "", -1, "", "", JSONUtils.toJsonStr(map));
            }
        }
    }

    @Override
    public void getNowBuyConfirmOrderFail(String error) {
        isShow = true;
        toast(error);
    }

    /**
     * Redraws the screen from a confirm response. When the response has no address, only the
     * visibility changes and address_id keeps its earlier value.
     */
    private void setData(CartConfirmOrderBean cartConfirmOrderBean) {
        if (cartConfirmOrderBean.getAddress() != null) {
            rlPersonInfo.setVisibility(View.VISIBLE);
            tvSelectAddress.setVisibility(View.GONE);
            tvName.setText(cartConfirmOrderBean.getAddress().getName());
            tvPhone.setText(cartConfirmOrderBean.getAddress().getMobile());
            tvAddress.setText(cartConfirmOrderBean.getAddress().getProvince() + cartConfirmOrderBean.getAddress().getCity() + cartConfirmOrderBean.getAddress().getDistrict() + cartConfirmOrderBean.getAddress().getAddress());
            address_id = cartConfirmOrderBean.getAddress().getAddress_id();
        } else {
            rlPersonInfo.setVisibility(View.GONE);
            tvSelectAddress.setVisibility(View.VISIBLE);
        }
        List<CartConfirmOrderBean.Orders> list = cartConfirmOrderBean.getOrders();
        mConfirmOrderAdapter.addNewData(list);
        tvTotalNum.setText("共" + cartConfirmOrderBean.getNums() + "件");
        // The total shown is the server's payable money after ArithUtils.saveSecond; it is not
        // computed from the rows.
        tvTotalPrice.setText("" + ArithUtils.saveSecond(cartConfirmOrderBean.getTotal_payable_money()));
        //订单编号
        order_sn = cartConfirmOrderBean.getOrder_sn();
        //总优惠金额，超过最大限制不能使用
        totalDiscount = cartConfirmOrderBean.getTotal_virtual_money();
        //最大优惠限制
        maxDiscount = cartConfirmOrderBean.getMax_virtual_money();
        // The member-discount row is shown only when the response's discount text is non-empty.
        if (!StringUtils.isEmpty(cartConfirmOrderBean.getDiscount())) {
            tvMemberDiscount.setText(cartConfirmOrderBean.getDiscount());
            rlMemberDiscount.setVisibility(View.VISIBLE);
        } else {
            rlMemberDiscount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        // "EB_CART_PAY_SUCCESS" is posted by getZeroPaySuccess here, so a zero-amount order closes
        // this screen at once.
        if ("EB_CART_PAY_SUCCESS".equals(msg)) {
            finish();
        } else if ("EB_CART_CONFIRM_ORDER_MODIFY".equals(msg)) {
            generateParam();
        }
    }

    /**
     * Builds one remark object and one coupon object per adapter row, in row order. For example,
     * stores 5 and 8 give remark [{"store_id":5,"remark":…},{"store_id":8,"remark":…}] and coupon
     * [{"store_id":5,"coupon_id":0},{"store_id":8,"coupon_id":12}]; an empty list gives "[]" for
     * both.
     */
    private void generateParam() {
        List<CartConfirmOrderBean.Orders> list = mConfirmOrderAdapter.getData();
        JSONArray jsonArray = new JSONArray();
        JSONArray couponArray = new JSONArray();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CartConfirmOrderBean.Orders orders = list.get(i);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("store_id", orders.getStore_id());
                    jsonObject.put("remark", orders.getRemark());
                    jsonArray.put(jsonObject);

                    JSONObject coupons = new JSONObject();
                    coupons.put("store_id", orders.getStore_id());
                    coupons.put("coupon_id", orders.getCoupon_id());
                    couponArray.put(coupons);
                } catch (Exception ignored) {
                }
            }
        }
        remark = jsonArray.toString();
        coupon = couponArray.toString();
        // The request carries the same arguments as the first one in initViewsAndEvents, now with
        // the current address, deduction, remarks and coupons.
        if (nowbuy) {
            mNowBuyConfirmOrderPresenter.getNowBuyConfirmOrder(goods_id, num, sku_id, virtual_money, remark, coupon, address_id, order_sn, activity_id, "", -1);
        } else {
            mCartConfirmOrderPresenter.getCartConfirmOrder(cart_ids, virtual_money, remark, coupon, address_id, order_sn);
        }
    }

    @Override
    public void getZeroPaySuccess(BaseResponseBean baseResponseBean) {
        // The event loops back to onEventMainThread, which finishes this activity.
        EventBus.getDefault().post("EB_CART_PAY_SUCCESS");
    }

    @Override
    public void getZeroPayFail(String error) {
        toast(error);
    }
}
