/*
 * Loads one after-sale request by the id in the intent and fills the detail screen from
 * AfterSalePresenter's reply. The fetch runs on every resume, so returning from the
 * return-logistics form redraws the screen with the new parcel number. The goods adapter shows the
 * request's single goods line. Whether the address, parcel and logistics views show is derived
 * from the request type and from whether an express number exists.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.utils.StringUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyOrderShopAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.AfterSaleBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.AfterSalePresenter;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;

import java.util.Collections;

/**
 * 描述: 售后详情. A return (type 2) whose parcel isn't sent yet offers 填写退货物流; once sent, its
 * logistics can be looked at.
 */
public class AfterSaleServiceDetailActivity extends BaseTitleActivity implements AfterSalePresenter.IAfterSaleDetail {
    private int id;
    private AfterSalePresenter presenter;
    private MyOrderShopAdapter goodAdapter;

    @Override
    protected String getActionBarTitle() {
        return "售后详情";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_after_sale_service_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Defaults to 0 when the extra is absent. The same id feeds the detail request, the
        // logistics lookup and the return form.
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        RecyclerView rlvGoods = findViewById(R.id.rlv_goods);
        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        goodAdapter = new MyOrderShopAdapter(mActivity);
        rlvGoods.setAdapter(goodAdapter);
        presenter = new AfterSalePresenter(mActivity, this);
        // The after-sale id is sent as the order_sn string with isAfterSale set to true. For
        // example, id 57 opens the logistics for "57".
        findViewById(R.id.tv_logistics).setOnClickListener(v -> Goto.goDeliveryStatus(mActivity, id + "", true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getAfterSaleDetail(id);
    }

    @Override
    public void getAfterSaleDetailSuccess(AfterSaleBean bean) {
        setText(R.id.tv_status, bean.getStatus_text());
        // Any type other than 2 is labelled 仅退款.
        setText(R.id.tv_type, "售后类型：" + (bean.getType() == 2 ? "退货退款" : "仅退款"));
        setText(R.id.tv_money, "退款金额：¥" + ArithUtils.saveSecond(bean.getRefund_money()));
        setText(R.id.tv_reason, "申请原因：" + bean.getReason());
        setText(R.id.tv_order_num, "订单编号：" + bean.getOrder_sn());
        setText(R.id.tv_create_time, "申请时间：" + bean.getCreate_time());
        // Wraps the single goods object in a list because the adapter takes lists. Each reply
        // replaces the previous row.
        goodAdapter.addNewData(Collections.singletonList(bean.getGoods()));
        boolean isReturn = bean.getType() == 2;
        // A non-empty express number means the return parcel has been sent.
        boolean sent = !StringUtils.isEmpty(bean.getExpress_no());
        setText(R.id.tv_address, "退货地址：" + bean.getReturn_address()).setVisibility(isReturn ? View.VISIBLE : View.GONE);
        setText(R.id.tv_express, "退货物流：" + bean.getExpress_company() + " " + bean.getExpress_no()).setVisibility(sent ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_logistics).setVisibility(sent ? View.VISIBLE : View.GONE);
        View write = findViewById(R.id.tv_write_logistics);
        // Type 2 with no express number shows only the address and the write button. Type 2 with a
        // number hides the write button and shows the parcel line and the logistics button. Type 1
        // with no number hides all four views.
        write.setVisibility(isReturn && !sent ? View.VISIBLE : View.GONE);
        // The listener is set again on each reply, so it always carries the latest bean's return
        // address to the form.
        write.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("address", bean.getReturn_address());
            Goto.goWriteReturnInfo(mActivity, id, bundle);
        });
    }

    /**
     * Returns the TextView so a caller can chain setVisibility right after setting the text.
     */
    private TextView setText(int viewId, String text) {
        TextView view = findViewById(viewId);
        view.setText(text);
        return view;
    }

    @Override
    public void getAfterSaleDetailFail(String msg) {
        toast(msg);
    }
}
