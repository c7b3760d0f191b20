/*
 * Confirms the redemption of a points good. On start it posts the good id and quantity to fetch a
 * preview, which getDataSuccess shows as the address, the goods and the total points. The submit
 * button posts the same pair to the redeem endpoint; on success it toasts, opens the redeem record
 * list and closes this screen. RedeemRecordDetailActivity reuses the layout and getDataSuccess to
 * show a finished order.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.widget.TextView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.PointsRedeemDetailBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.DataPresenter;

/**
 * 描述: 积分商品兑换: the goods, the address and the points it costs; 确认兑换 spends the points.
 */
public class PointProductConfirmOrderActivity extends BaseTitleActivity implements DataPresenter.IData<PointsRedeemDetailBean> {
    /**
     * Both come from the intent, good_id defaulting to 0 and number to 1; the same values go to
     * the preview and to the redeem request.
     */
    private int good_id;
    private int number;

    @Override
    protected String getActionBarTitle() {
        return "确认兑换";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_point_order;
    }

    @Override
    protected void getIntentData(Intent intent) {
        good_id = intent.getIntExtra("good_id", 0);
        number = intent.getIntExtra("number", 1);
    }

    @Override
    protected void initViewsAndEvents() {
        // The preview is requested once, and because it reports to this activity, its result lands
        // in getDataSuccess below.
        new DataPresenter<>(mActivity, Constants.SHOPPING_MINE_POINTS_PRODUCT_CONFIRM_ORDER, PointsRedeemDetailBean.class, this)
                .post("good_id", good_id, "number", number);
        // The redeem has its own callback, so its result never reaches getDataSuccess, which only
        // shows the preview.
        DataPresenter<BaseResponseBean> redeem = new DataPresenter<>(mActivity,
                Constants.SHOPPING_MINE_POINTS_PRODUCT_CONFIRM_ORDER_REDEEM, BaseResponseBean.class, new DataPresenter.IData<BaseResponseBean>() {
            @Override
            public void getDataSuccess(BaseResponseBean data) {
                toast(data.getMessage());
                // The record list opens before finish, so it replaces this screen on the back
                // stack.
                Goto.goRedeemRecord(mActivity);
                finish();
            }

            @Override
            public void getDataFail(String msg) {
                toast(msg);
            }
        });
        // The button sends the values stored in the fields, not any numbers returned by the
        // preview.
        findViewById(R.id.tv_submit).setOnClickListener(v -> redeem.post("good_id", good_id, "number", number));
    }

    /** Shows the redeemed (or to be redeemed) goods, the address and the points. */
    @Override
    public void getDataSuccess(PointsRedeemDetailBean data) {
        if (data == null) return;
        // Without an address the text falls back to 暂无收货地址. Otherwise it shows the name and phone
        // on one line, then the province, city, district and street run together on the next.
        PointsRedeemDetailBean.Order_address address = data.getOrder_address();
        ((TextView) findViewById(R.id.tv_address)).setText(address == null ? "暂无收货地址"
                : address.getReceiver_name() + " " + address.getReceiver_mobile() + "\n" + address.getProvince()
                + address.getCity() + address.getDistrict() + address.getReceiver_address());
        // Only the first goods entry is shown.
        PointsRedeemDetailBean.Goods_integral goods = data.getGoods_integral().get(0);
        ImageLoaderUtils.display(mActivity, findViewById(R.id.riv_pic), goods.getGoods_thumb());
        ((TextView) findViewById(R.id.tv_title)).setText(goods.getGoods_name());
        ((TextView) findViewById(R.id.tv_num)).setText(goods.getGoods_integral() + "积分 x" + goods.getNum());
        ((TextView) findViewById(R.id.tv_total)).setText("共需 " + data.getReal_score() + " 积分");
    }

    @Override
    public void getDataFail(String msg) {
        toast(msg);
    }
}
