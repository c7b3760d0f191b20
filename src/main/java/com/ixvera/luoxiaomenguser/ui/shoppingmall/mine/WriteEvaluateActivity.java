/*
 * Lets the user rate and review an order. The order number, store name and goods list come in the
 * intent, the goods are shown in a list, and submit sends the order number, the star rating and
 * the text through OrderOperatePresenter. Success toasts and closes; failure only toasts, so the
 * user can edit and send again.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyOrderShopAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.OrderOperatePresenter;

import java.util.List;

/**
 * 描述: 评价 — stars and words for the goods of a received order.
 */
public class WriteEvaluateActivity extends BaseTitleActivity implements OrderOperatePresenter.IOprateOrder {
    private String order_sn;
    private String store_name;
    private List<MyOrderBean.MyOrderShopBean> goods;

    @Override
    protected String getActionBarTitle() {
        return "发表评价";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_write_evaluate;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void getIntentData(Intent intent) {
        order_sn = intent.getStringExtra("order_sn");
        store_name = intent.getStringExtra("store_name");
        // The goods arrive as a serialized list under "goods"; the cast is unchecked, so the
        // sender must put MyOrderShopBean items there.
        goods = (List<MyOrderBean.MyOrderShopBean>) intent.getSerializableExtra("goods");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_store_name)).setText(store_name);
        RecyclerView rlvGoods = findViewById(R.id.rlv_goods);
        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        MyOrderShopAdapter adapter = new MyOrderShopAdapter(mActivity);
        rlvGoods.setAdapter(adapter);
        adapter.addNewData(goods);
        RatingBar ratingBar = findViewById(R.id.rating_bar);
        EditText etContent = findViewById(R.id.et_content);
        // The presenter is held only by the submit lambda.
        OrderOperatePresenter presenter = new OrderOperatePresenter(mActivity, this);
        // Rating and text are read when submit is tapped; the rating is cut to a whole number, so
        // 3.5 stars is sent as 3, and empty text is sent as an empty string.
        findViewById(R.id.tv_submit).setOnClickListener(v ->
                presenter.evaluateOrder(order_sn, (int) ratingBar.getRating(), etContent.getText().toString()));
    }

    @Override
    public void oprateOrderSuccess(BaseResponseBean bean) {
        toast("评价成功");
        // Closing on success means the same order is not submitted twice from this screen.
        finish();
    }

    @Override
    public void oprateOrderFail(String msg) {
        toast(msg);
    }
}
