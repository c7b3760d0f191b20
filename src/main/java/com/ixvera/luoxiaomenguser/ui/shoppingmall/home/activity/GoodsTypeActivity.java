/*
 * Lists goods categories. During setup it fetches the whole category list once, with no
 * parameters, and hands it to MyRight3Adapter, which draws each category. Nothing is kept in
 * fields, so the list is not fetched again while the screen stays open.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.MyRight3Adapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.GoodCategoryBean;

/**
 * 描述: 商品分类 — every category with its sub-categories; a sub-category opens its goods.
 */
public class GoodsTypeActivity extends BaseTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "商品分类";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_type;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        RecyclerView rvType = findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(mActivity));
        MyRight3Adapter adapter = new MyRight3Adapter(mActivity);
        rvType.setAdapter(adapter);
        HttpRequest.post(Constants.SHOPPING_STORE_PRODUCT_TYPE, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The parsed list goes straight to the adapter, with no filtering or sorting here.
                adapter.addNewData(JSONUtils.jsonString2Beans(bean.getData(), GoodCategoryBean.class));
            }

            @Override
            public void onFailed(String msg) {
                // On failure only a toast appears, and nothing is retried.
                toast(msg);
            }
        });
    }
}
