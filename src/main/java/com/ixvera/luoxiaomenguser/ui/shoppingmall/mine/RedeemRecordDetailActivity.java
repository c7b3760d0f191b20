/*
 * Reuses the confirm order screen to show a finished redemption fetched by order_sn, hiding the
 * submit button and adding a block of order details.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.PointsRedeemDetailBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.DataPresenter;

/**
 * 描述: 兑换详情, a redeemed order: its number, state, goods, address and points.
 */
public class RedeemRecordDetailActivity extends PointProductConfirmOrderActivity {
    private String order_sn;

    @Override
    protected String getActionBarTitle() {
        return "兑换详情";
    }

    @Override
    protected void getIntentData(Intent intent) {
        // This replaces the parent's reading of the intent, so good_id and number keep their field
        // defaults and are not used.
        order_sn = intent.getStringExtra("order_sn");
    }

    @Override
    protected void initViewsAndEvents() {
        // The parent's initViewsAndEvents is not called, so neither the preview request nor the
        // redeem presenter exists here.
        findViewById(R.id.tv_submit).setVisibility(View.GONE);
        new DataPresenter<>(mActivity, Constants.SHOPPING_MINE_POINTS_REDEEM_DETAIL, PointsRedeemDetailBean.class, this)
                .post("order_sn", order_sn);
    }

    @Override
    public void getDataSuccess(PointsRedeemDetailBean data) {
        // The parent fills in the address, goods and total first.
        super.getDataSuccess(data);
        if (data == null) return;
        String[] status = getResources().getStringArray(R.array.points_redeem_product_status);
        int s = data.getStatus();
        TextView tvOrderInfo = findViewById(R.id.tv_order_info);
        tvOrderInfo.setVisibility(View.VISIBLE);
        // The status picks a string from the array: -1 gives index 3, 3 or more gives index 2, and
        // otherwise the status minus 1 is used, so 1 gives 0 and 2 gives 1. The express line is
        // added only when present.
        tvOrderInfo.setText("订单编号：" + data.getOrder_sn() + "\n状态：" + status[s == -1 ? 3 : s >= 3 ? 2 : s - 1]
                + (data.getOrder_express() == null ? "" : "\n快递：" + data.getOrder_express()));
    }
}
