/*
 * Shows the tracking of one parcel. The intent's order_sn and isAfterSale go to AfterSalePresenter
 * once, at creation. The reply fills in the company, the tracking number and a list of traces.
 * isAfterSale defaults to false, so a caller that leaves it out gets order logistics. No refresh
 * is offered.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.DeliveryStatusBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.AfterSalePresenter;

/**
 * 描述: 物流信息 of an order, or with isAfterSale of an after-sale request's return parcel.
 */
public class DeliveryStatusActivity extends BaseTitleActivity implements AfterSalePresenter.IDeliveryStatus {
    private String order_sn;
    private boolean isAfterSale;
    /**
     * An inline adapter that binds each trace's text and time into item_delivery_status.
     */
    private CommonQuickAdapter<DeliveryStatusBean.Trace> adapter;

    @Override
    protected String getActionBarTitle() {
        return "物流信息";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_delivery_status;
    }

    @Override
    protected void getIntentData(Intent intent) {
        order_sn = intent.getStringExtra("order_sn");
        isAfterSale = intent.getBooleanExtra("isAfterSale", false);
    }

    @Override
    protected void initViewsAndEvents() {
        RecyclerView rlvContent = findViewById(R.id.rlv_content);
        rlvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // The anonymous subclass only maps two fields of each trace to two text views.
        adapter = new CommonQuickAdapter<DeliveryStatusBean.Trace>(R.layout.item_delivery_status) {
            @Override
            protected void convert(BaseViewHolder helper, DeliveryStatusBean.Trace item) {
                helper.setText(R.id.tv_context, item.getContext());
                helper.setText(R.id.tv_time, item.getTime());
            }
        };
        rlvContent.setAdapter(adapter);
        // The presenter is not kept; only its callback to this screen is needed.
        new AfterSalePresenter(mActivity, this).getDeliveryStatus(order_sn, isAfterSale);
    }

    @Override
    public void getDeliveryStatusSuccess(DeliveryStatusBean bean) {
        ((TextView) findViewById(R.id.tv_company)).setText("物流公司：" + bean.getExpress_company());
        ((TextView) findViewById(R.id.tv_express_no)).setText("物流单号：" + bean.getExpress_no());
        // Replaces any earlier rows with the reply's traces, in the order they were received.
        adapter.addNewData(bean.getList());
    }

    @Override
    public void getDeliveryStatusFail(String msg) {
        toast(msg);
    }
}
