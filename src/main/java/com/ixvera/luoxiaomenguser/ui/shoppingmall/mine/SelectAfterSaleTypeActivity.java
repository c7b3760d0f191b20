/*
 * Lets the user pick the after-sale kind for one goods line: each button passes its type code,
 * with the order number and goods line from the starting intent, to the refund-request screen and
 * then closes this one.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;

/**
 * 描述: 选择售后类型 — 仅退款 (type "1") or 退货退款 (type "2") for one goods line of an order.
 */
public class SelectAfterSaleTypeActivity extends BaseTitleActivity {
    private String order_sn;
    private MyOrderBean.MyOrderShopBean good;

    @Override
    protected String getActionBarTitle() {
        return "选择售后类型";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_after_sale_type;
    }

    @Override
    protected void getIntentData(Intent intent) {
        order_sn = intent.getStringExtra("order_sn");
        // The goods line arrives serialized under "good"; if it is absent, null is passed on.
        good = (MyOrderBean.MyOrderShopBean) intent.getSerializableExtra("good");
    }

    @Override
    protected void initViewsAndEvents() {
        findViewById(R.id.tv_refund).setOnClickListener(v -> apply("1"));
        findViewById(R.id.tv_return).setOnClickListener(v -> apply("2"));
    }

    private void apply(String type) {
        Goto.goApplyRefund(mActivity, type, order_sn, good);
        // Finishing here means Back from the refund-request screen skips this choice.
        finish();
    }
}
