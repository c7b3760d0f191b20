/*
 * Shows the user's current points and a two-column grid of points goods. initViewsAndEvents wires
 * the two record links, builds the grid and asks a ListPresenter once for the goods, and
 * getListSuccess hands the result to the adapter. onResume asks the ShoppingMinePresenter for the
 * member info on every return to the screen, and getInfoSuccess writes the score into tvMyPoints.
 * Both presenters report failures with a toast.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyPointsAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.PointsRedeemBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.ShoppingUserInfoBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ListPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ShoppingMinePresenter;

import java.util.List;

/**
 * 描述: 我的积分: the user's points, the points goods to redeem, and the points and redeem records.
 */
public class MyPointsActivity extends BaseTitleActivity implements ShoppingMinePresenter.IMemberInfo, ListPresenter.IList<PointsRedeemBean> {
    /**
     * Set only from getInfoSuccess, so it keeps its last text until a non-null bean arrives.
     */
    private TextView tvMyPoints;
    private MyPointsAdapter mMyPointsAdapter;
    /**
     * onResume dereferences this, so it must be created in initViewsAndEvents before the first
     * resume.
     */
    private ShoppingMinePresenter mShoppingMinePresenter;

    @Override
    protected String getActionBarTitle() {
        return "我的积分";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_points;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        tvMyPoints = findViewById(R.id.tv_my_points);
        findViewById(R.id.tv_points_record).setOnClickListener(v -> Goto.goPointsList(mActivity));
        findViewById(R.id.tv_redeem_record).setOnClickListener(v -> Goto.goRedeemRecord(mActivity));
        RecyclerView rlvPointsGoods = findViewById(R.id.rlv_points_goods);
        // Two columns: items fill row by row, so the third item starts the second row.
        rlvPointsGoods.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mMyPointsAdapter = new MyPointsAdapter(mActivity);
        rlvPointsGoods.setAdapter(mMyPointsAdapter);
        // The id is read from the adapter's current data at the tapped position, so the listener
        // follows whatever list getListSuccess last handed it.
        mMyPointsAdapter.setOnItemChildClickListener((adapter, view, position) ->
                Goto.goPointProductDetail(mActivity, mMyPointsAdapter.getData().get(position).getId()));
        mShoppingMinePresenter = new ShoppingMinePresenter(mActivity, this);
        // The goods are requested once, with 1 and no extra parameters; unlike the points, they
        // are not fetched again on resume.
        new ListPresenter<>(mActivity, Constants.SHOPPING_MINE_POINTS_PRODUCT_LIST, PointsRedeemBean.class,
                HttpRequest.params(), this).getList(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The points change after signing in or redeeming.
        mShoppingMinePresenter.getInfo();
    }

    @Override
    public void getInfoSuccess(ShoppingUserInfoBean bean) {
        // A null bean leaves the old text. The score is turned into a String so that setText shows
        // it as characters rather than treating the int as a resource id.
        if (bean != null) tvMyPoints.setText(String.valueOf(bean.getScore()));
    }

    @Override
    public void getInfoFail(String msg) {
        toast(msg);
    }

    @Override
    public void getListSuccess(List<PointsRedeemBean> list, int total) {
        // total is ignored; the received list goes to the adapter as it is.
        mMyPointsAdapter.addNewData(list);
    }

    @Override
    public void getListFail(String msg) {
        toast(msg);
    }
}
