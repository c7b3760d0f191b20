/*
 * Shows the user's wallet on a page without the usual title bar: a top spacer takes the status
 * bar's height, one request for the wallet data goes out through DataPresenter, and three text
 * views are filled from the reply. The back icon closes the screen and the detail link opens the
 * deduction-money list. A failed request only shows a toast.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.WalletBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.DataPresenter;
import com.ixvera.luoxiaomenguser.utils.ScreenUtils;

/**
 * 我的钱包: the user's 抵扣金, the part that soon expires, and the way to its records.
 */
public class WalletActivity extends BaseActivity implements DataPresenter.IData<WalletBean> {
    @BindView(R.id.tv_my_discount)
    TextView tvMyDiscount;
    @BindView(R.id.tv_soon_to_expire)
    TextView tvSoonToExpire;
    @BindView(R.id.tv_discount_detail)
    TextView tvDiscountDetail;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.tv_discount_annotation)
    TextView tvDiscountAnnotation;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected boolean getFitsSystemWindows() {
        // The page does not fit system windows; viewTop is sized to the status bar instead, in
        // initViewsAndEvents.
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        // Pushes the custom title row below the status bar.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        // The presenter is not kept; it answers this activity once through getDataSuccess or
        // getDataFail.
        new DataPresenter<>(mActivity, Constants.SHOPPING_MINE_WALLET, WalletBean.class, this).post();
    }

    @OnClick({R.id.iv_back, R.id.tv_discount_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_discount_detail:
                Goto.goDiscountList(mActivity);
                break;
        }
    }

    @Override
    public void getDataSuccess(WalletBean data) {
        // A null reply leaves the views as laid out.
        if (data != null) {
            tvMyDiscount.setText(data.getUser_virtual_money());
            // The expiring amount is shown as sent, after the label 即将过期：.
            tvSoonToExpire.setText("即将过期：" + data.getExpire_money());
            tvDiscountAnnotation.setText(data.getAnnotation());
        }
    }

    @Override
    public void getDataFail(String msg) {
        toast(msg);
    }
}
