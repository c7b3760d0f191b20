/*
 * Runs a two-pane screen with two modes, held in the adding flag. In window mode the left list
 * holds the window's categories, each carrying its own goods, and the right list shows the
 * selected one's goods with a delete button. In add mode the left list holds goods categories, and
 * the right list is fetched from the server for each category. A tap on the right list takes a
 * good out, adds it or opens its detail, depending on the view and the mode. After any add or
 * removal succeeds, getDataSuccess reloads whichever mode is active.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.live.model.GoodsCateBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyProductsLeft2Adapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyProductsLeftAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyProductsRightAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyProductsLeftBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.DataPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ListPresenter;

import java.util.List;

/**
 * 描述: 我的商品, the goods of the user's window by category (each can be taken out), and the goods
 * that can be added to it by category (a tap adds one).
 */
public class MyProductsActivity extends BaseTitleActivity implements DataPresenter.IData<BaseResponseBean> {
    /**
     * Shared by both modes; showWindow and showAdd swap which left adapter it shows.
     */
    private RecyclerView rlvLeft;
    private MyProductsLeftAdapter mLeftAdapter;
    private MyProductsLeft2Adapter mLeft2Adapter;
    private MyProductsRightAdapter mRightAdapter;
    /**
     * Both presenters report to this activity's getDataSuccess and getDataFail, so the callbacks
     * cannot tell an add from a removal; the adding flag alone picks what to reload.
     */
    private DataPresenter<BaseResponseBean> mAddPresenter;
    private DataPresenter<BaseResponseBean> mRemovePresenter;
    /** The goods that can be added are shown, rather than the window. */
    private boolean adding;

    @Override
    protected String getActionBarTitle() {
        return "我的商品";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_products;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        rlvLeft = findViewById(R.id.rlv_left);
        rlvLeft.setLayoutManager(new LinearLayoutManager(mActivity));
        RecyclerView rlvRight = findViewById(R.id.rlv_right);
        rlvRight.setLayoutManager(new LinearLayoutManager(mActivity));
        mLeftAdapter = new MyProductsLeftAdapter(mActivity);
        mLeft2Adapter = new MyProductsLeft2Adapter(mActivity);
        mRightAdapter = new MyProductsRightAdapter(mActivity);
        rlvRight.setAdapter(mRightAdapter);
        mAddPresenter = new DataPresenter<>(mActivity, Constants.SHOPPING_STORE_ADD_GOOD_TO_WINDOW, BaseResponseBean.class, this);
        mRemovePresenter = new DataPresenter<>(mActivity, Constants.SHOPPING_STORE_REMOVE_GOOD_FROM_WINDOW, BaseResponseBean.class, this);
        // A left-pane tap only changes the selection; because the right adapter is shared, each
        // mode's own select method refills it.
        mLeftAdapter.setOnItemChildClickListener((adapter, view, position) -> selectWindowCate(position));
        mLeft2Adapter.setOnItemChildClickListener((adapter, view, position) -> selectCate(position));
        mRightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int goodsId = mRightAdapter.getData().get(position).getGoods_id();
            // The delete view is checked before the mode. It is shown only after
            // setShowDelete(true), which only window mode calls.
            if (view.getId() == R.id.iv_delete) {
                mRemovePresenter.post("goods_id", goodsId);
            } else if (adding) {
                mAddPresenter.post("goods_id", goodsId);
            } else {
                Goto.goHotMoreProductDetail(mActivity, goodsId);
            }
        });
        findViewById(R.id.tv_window).setOnClickListener(v -> showWindow());
        findViewById(R.id.tv_add).setOnClickListener(v -> showAdd());
        // Window mode is the starting state.
        showWindow();
    }

    private void showWindow() {
        // The flag and the delete setting change before the request, so taps on the right list
        // already follow the new mode while the categories load.
        adding = false;
        mRightAdapter.setShowDelete(true);
        rlvLeft.setAdapter(mLeftAdapter);
        // The window's categories are fetched each time this mode is entered; on success the first
        // category is selected, which also fills the right list.
        new ListPresenter<>(mActivity, Constants.SHOPPING_STORE_PRODUCTS, MyProductsLeftBean.class, HttpRequest.params(),
                new Loaded<MyProductsLeftBean>() {
                    @Override
                    public void getListSuccess(List<MyProductsLeftBean> list, int total) {
                        mLeftAdapter.addNewData(list);
                        // Selecting 0 also covers an empty list, because selectWindowCate then
                        // passes null to the right adapter.
                        selectWindowCate(0);
                    }
                }).getList(1);
    }

    private void showAdd() {
        adding = true;
        mRightAdapter.setShowDelete(false);
        rlvLeft.setAdapter(mLeft2Adapter);
        // The goods categories are fetched again each time add mode is entered; on success the
        // first is selected, which starts the request for its goods.
        new ListPresenter<>(mActivity, Constants.SHOPPING_STORE_PRODUCT_TYPE, GoodsCateBean.class, HttpRequest.params(),
                new Loaded<GoodsCateBean>() {
                    @Override
                    public void getListSuccess(List<GoodsCateBean> list, int total) {
                        mLeft2Adapter.addNewData(list);
                        selectCate(0);
                    }
                }).getList(1);
    }

    /** Shows the window's goods of the category at the position. */
    private void selectWindowCate(int position) {
        List<MyProductsLeftBean> cates = mLeftAdapter.getData();
        // Exactly one category is marked, and a position past the end marks none. Example: 3
        // categories and position 1 give false, true, false.
        for (int i = 0; i < cates.size(); i++) cates.get(i).setSelect(i == position);
        mLeftAdapter.notifyDataSetChanged();
        // The goods come straight from the chosen category with no request; a position past the
        // end passes null.
        mRightAdapter.addNewData(position < cates.size() ? cates.get(position).getGoods() : null);
    }

    /** Loads the goods of the category at the position that can be added. */
    private void selectCate(int position) {
        List<GoodsCateBean> cates = mLeft2Adapter.getData();
        for (int i = 0; i < cates.size(); i++) cates.get(i).setSelect(i == position);
        mLeft2Adapter.notifyDataSetChanged();
        // With no categories, position 0 is already past the end, so the right list is cleared
        // instead of calling cates.get, which would throw.
        if (position >= cates.size()) {
            mRightAdapter.addNewData(null);
            return;
        }
        // Each selection starts a new request that sends the category's id as cate_id.
        new ListPresenter<>(mActivity, Constants.SHOPPING_STORE_CAN_APPLY_PRODUCTS, MyProductsLeftBean.MyProductsRightBean.class,
                HttpRequest.params("cate_id", cates.get(position).getId()), new Loaded<MyProductsLeftBean.MyProductsRightBean>() {
            @Override
            public void getListSuccess(List<MyProductsLeftBean.MyProductsRightBean> list, int total) {
                mRightAdapter.addNewData(list);
            }
        }).getList(1);
    }

    /** Added or taken out: the page shown is loaded again. */
    @Override
    public void getDataSuccess(BaseResponseBean data) {
        toast(data.getMessage());
        // Reloading fetches the left categories again and reselects the first, so the selection
        // returns to position 0 after every change.
        if (adding) showAdd();
        else showWindow();
    }

    @Override
    public void getDataFail(String msg) {
        toast(msg);
    }

    /**
     * Shared failure handling for the anonymous list callbacks; each one supplies only
     * getListSuccess.
     */
    private abstract class Loaded<T> implements ListPresenter.IList<T> {
        @Override
        public void getListFail(String msg) {
            toast(msg);
        }
    }
}
