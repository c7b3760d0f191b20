/*
 * Shows one points good, fetched by the goods_id from the intent, and opens the redeem
 * confirmation with a quantity of 1 when 立即兑换 is tapped.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.widget.TextView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.PointsRedeemBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.DataPresenter;

/**
 * 描述: 积分商品详情; 立即兑换 opens the redeem confirmation for one piece.
 */
public class ProductDetailActivity extends BaseTitleActivity implements DataPresenter.IData<PointsRedeemBean> {
    /**
     * Defaults to 0 without the extra; it is used for both the detail request and the
     * confirmation.
     */
    private int goods_id;

    @Override
    protected String getActionBarTitle() {
        return "商品详情";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_point_product_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
        goods_id = intent.getIntExtra("goods_id", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        // The click works before the detail arrives, since it needs only goods_id; the quantity is
        // always 1.
        findViewById(R.id.tv_redeem).setOnClickListener(v -> Goto.goPointProductConfirmOrder(mActivity, goods_id, 1));
        new DataPresenter<>(mActivity, Constants.SHOPPING_MINE_POINTS_PRODUCT_DETAIL, PointsRedeemBean.class, this)
                .post("goods_id", goods_id);
    }

    @Override
    public void getDataSuccess(PointsRedeemBean data) {
        // A null result leaves the views as the layout set them. Example: integral 200 and volume
        // 35 show 200积分 and 35人参与.
        if (data != null) {
            ImageLoaderUtils.display(mActivity, findViewById(R.id.riv_pic), data.getThumb());
            ((TextView) findViewById(R.id.tv_tile)).setText(data.getName());
            ((TextView) findViewById(R.id.tv_points_num)).setText(data.getIntegral() + "积分");
            ((TextView) findViewById(R.id.tv_joinpersons)).setText(data.getVolume() + "人参与");
        }
    }

    @Override
    public void getDataFail(String msg) {
        toast(msg);
    }
}
