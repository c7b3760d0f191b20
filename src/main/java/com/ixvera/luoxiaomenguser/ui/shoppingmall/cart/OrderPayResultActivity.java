/*
 * Shows the result screen after a payment. The payment-method line comes from the "position" extra
 * and the time line from the device clock. Two buttons lead back to the mall main screen or to the
 * detail page of the paid order.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.ShoppingMallMainActivity;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.DateUtil;

/**
 * @Description 支付结果
 */

public class OrderPayResultActivity extends BaseTitleActivity {

    @BindView(R.id.iv_pay_result)
    ImageView ivPayResult;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_back_to_home)
    TextView tvBackToHome;
    @BindView(R.id.tv_to_see_order)
    TextView tvToSeeOrder;

    /**
     * Payment method code from the intent: 1, 2 and 3 set a label, and 0 or any other value leaves
     * the layout's text unchanged.
     */
    private int position;
    private String order_sn;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_pay_result;
    }

    @Override
    protected String getActionBarTitle() {
        return "支付结果";
    }

    @Override
    protected void getIntentData(Intent intent) {
        position = intent.getIntExtra("position", 0);
        order_sn = intent.getStringExtra("order_sn");
    }

    @Override
    protected void initViewsAndEvents() {
        if (1 == position) {
            tvPayStyle.setText("支付方式：微信支付");
        } else if (2 == position) {
            tvPayStyle.setText("支付方式：支付宝支付");
        } else if (3 == position) {
            tvPayStyle.setText("支付方式：余额支付");
        }

        // Shows the device's current time when the screen opens, not a time reported with the
        // payment.
        tvPayTime.setText("支付时间：" + DateUtil.getInstance().getCurDateStr());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back_to_home, R.id.tv_to_see_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_to_home:
                //返回首页
                AppManager.getAppManager().returnToActivity(ShoppingMallMainActivity.class);
                break;
            case R.id.tv_to_see_order:
                // order_sn is whatever the intent carried and is null when the extra was absent.
                Goto.goMyOrderDetail(mActivity, order_sn);
                break;
        }
    }
}
