/*
 * Submits an after-sale application for one goods line of an order; the type, the order number and
 * the goods come from the intent. Submit sends the typed reason through OrderOperatePresenter. On
 * success the screen broadcasts an EventBus string, opens the after-sale list and closes itself.
 * On failure it only shows a toast and stays open, so the user can submit again.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyOrderShopAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.OrderOperatePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

/**
 * 描述: 申请退款/申请退货 for one goods line; on success the after-sale list opens.
 */
public class ApplyRefundActivity extends BaseTitleActivity implements OrderOperatePresenter.IOprateOrder {
    private String type;
    private String order_sn;
    private MyOrderBean.MyOrderShopBean good;
    private EditText etReason;

    @Override
    protected String getActionBarTitle() {
        // Reads the intent directly rather than the type field. "2" gives 申请退货, and any other
        // value, including null, gives 申请退款.
        return "2".equals(getIntent().getStringExtra("type")) ? "申请退货" : "申请退款";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // The same type string is sent unchanged with the application and also picks the title.
        type = intent.getStringExtra("type");
        order_sn = intent.getStringExtra("order_sn");
        // The goods line arrives serialized. It is both shown in the list and the source of the
        // goods id sent on submit.
        good = (MyOrderBean.MyOrderShopBean) intent.getSerializableExtra("good");
    }

    @Override
    protected void initViewsAndEvents() {
        RecyclerView rlvGoods = findViewById(R.id.rlv_goods);
        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        MyOrderShopAdapter adapter = new MyOrderShopAdapter(mActivity);
        rlvGoods.setAdapter(adapter);
        adapter.addNewData(Collections.singletonList(good));
        etReason = findViewById(R.id.et_reason);
        OrderOperatePresenter presenter = new OrderOperatePresenter(mActivity, this);
        findViewById(R.id.tv_submit).setOnClickListener(v ->
                presenter.applyAfterSale(order_sn, good.getId(), type, etReason.getText().toString()));
    }

    @Override
    public void oprateOrderSuccess(BaseResponseBean bean) {
        toast("申请已提交");
        // Other screens that subscribe to this exact string can react to the new application. It
        // is posted before this screen finishes.
        EventBus.getDefault().post("EB_APPLY_AFTERSALE_SUCCESS");
        // Opens the after-sale list before finish, so the user lands on their requests instead of
        // the screen that launched this one.
        Goto.goAfterSaleService(mActivity);
        finish();
    }

    @Override
    public void oprateOrderFail(String msg) {
        toast(msg);
    }
}
