/*
 * Binds one order card per MyOrderBean: order number, store name, a status label, the action
 * buttons that fit the status code, and a nested list of the order's goods. Each bind hides every
 * action view and then reveals only those for the current status. Clicks on the registered action
 * views go to the host's child-click listener; goods rows handle their own clicks in
 * MyOrderShopAdapter.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

import java.util.Arrays;

public class MyOrderAdapter extends CommonQuickAdapter<MyOrderBean> {


    /**
     * Passed to the nested goods adapter and its layout manager; the status arrays are read
     * through getContext() instead.
     */
    private Context mContext;


    public MyOrderAdapter(Context context) {
        super(R.layout.item_myorder);
        this.mContext = context;
        // All nine action views are child-click targets, so the host's listener receives taps on
        // them together with the row position.
        addChildClickViewIds(R.id.iv_delete, R.id.tv_cancel_order, R.id.tv_apply_refund,
                R.id.tv_contact, R.id.tv_buy_again, R.id.tv_evaluate, R.id.tv_conform, R.id.tv_logistics, R.id.tv_pay);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean item) {
        helper.setText(R.id.tv_order_num, "订单编号：" + item.getOrder_sn());
        helper.setText(R.id.tv_shop_name, item.getStore_name());

        TextView tvOrderStatus = helper.getView(R.id.tv_order_status);

        String[] status = getContext().getResources().getStringArray(R.array.myorders_status_code);
        String[] statusText = getContext().getResources().getStringArray(R.array.myorders_status_text);

        int temporaryStatus = item.getStatus();
        // The code's string form is looked up in the code array, and the label at the same
        // position in the text array is used; for status 2 found at position k, text entry k is
        // shown. The switch below overwrites the label for every code from -2 to 6, so this lookup
        // decides the label only for codes outside that range.
        tvOrderStatus.setText(statusText[Arrays.asList(status).indexOf(temporaryStatus + "")]);

        ImageView ivDelete = helper.getView(R.id.iv_delete);


        TextView tvCancelOrder = helper.getView(R.id.tv_cancel_order);
        TextView tvLogistics = helper.getView(R.id.tv_logistics);
        TextView tvApplyRefund = helper.getView(R.id.tv_apply_refund);
        TextView tvContact = helper.getView(R.id.tv_contact);
        TextView tvBuyAgain = helper.getView(R.id.tv_buy_again);
        TextView tvEvaluate = helper.getView(R.id.tv_evaluate);
        TextView tvConform = helper.getView(R.id.tv_conform);
        TextView tvPay = helper.getView(R.id.tv_pay);

        // Rows are recycled, so all actions are hidden first; otherwise a row that last showed an
        // unpaid order would keep its pay button when rebound to a shipped one.
        ivDelete.setVisibility(View.GONE);

        tvCancelOrder.setVisibility(View.GONE);
        tvLogistics.setVisibility(View.GONE);
        tvApplyRefund.setVisibility(View.GONE);
        tvContact.setVisibility(View.GONE);
        tvBuyAgain.setVisibility(View.GONE);
        tvEvaluate.setVisibility(View.GONE);
        tvConform.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);

        // A code with no case keeps every action hidden and keeps the label from the array lookup.
        switch (temporaryStatus) {
            case -2://已取消
            case -1:
                //删除
                ivDelete.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("已取消");
                break;
            case 0://待付款

                //删除 取消订单 付款 联系卖家
                ivDelete.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvContact.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("待付款");

                break;
            case 1://待发货
                tvOrderStatus.setText("待发货");

                //联系卖家
                tvContact.setVisibility(View.VISIBLE);
                break;
            case 2://待收货
                tvOrderStatus.setText("待收货");

                //查看物流 联系卖家 确认收货
                tvLogistics.setVisibility(View.VISIBLE);
                tvContact.setVisibility(View.VISIBLE);
                tvConform.setVisibility(View.VISIBLE);

                break;
            case 3://待评价
                tvOrderStatus.setText("待评价");
                //删除 评价 再次购买 联系卖家
                ivDelete.setVisibility(View.VISIBLE);
                tvEvaluate.setVisibility(View.VISIBLE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvContact.setVisibility(View.VISIBLE);
                break;
            // Same buttons as status 3 but without the evaluate button.
            case 4:
                tvOrderStatus.setText("已完成");
                //删除 再次购买 联系卖家
                ivDelete.setVisibility(View.VISIBLE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvContact.setVisibility(View.VISIBLE);

                break;
            case 5:
                tvOrderStatus.setText("退货中");
                //联系卖家
                tvContact.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvOrderStatus.setText("售后完成");

                //删除，联系卖家
                ivDelete.setVisibility(View.VISIBLE);
                tvContact.setVisibility(View.VISIBLE);
                break;
        }

        //显示商品数据
        RecyclerView rlvGoods = helper.getView(R.id.rlv_goods);
        // A fresh layout manager and goods adapter are built on each bind, so a recycled card
        // never shows the previous order's goods.
        rlvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        MyOrderShopAdapter adapter = new MyOrderShopAdapter(mContext);
        rlvGoods.setAdapter(adapter);
        adapter.addNewData(item.getGoods());

    }


}
