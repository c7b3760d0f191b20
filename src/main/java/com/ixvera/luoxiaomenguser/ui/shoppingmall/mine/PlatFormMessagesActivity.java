/*
 * Shows a refreshable list of articles from one category, whose id arrives in the intent and is
 * sent as category_id with the list request.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;

import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.PlatformMessageAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.PlatformMessageBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ListPresenter;

/**
 * 描述: 平台消息, the articles of one category.
 */
public class PlatFormMessagesActivity extends RefreshListActivity<PlatformMessageBean> {
    /**
     * Defaults to 0 when the intent has no category_id extra, and 0 is then sent unchanged.
     */
    private int category_id;

    @Override
    protected String getActionBarTitle() {
        return "平台消息";
    }

    @Override
    protected void getIntentData(Intent intent) {
        category_id = intent.getIntExtra("category_id", 0);
    }

    @Override
    protected CommonQuickAdapter<PlatformMessageBean> createAdapter() {
        return new PlatformMessageAdapter();
    }

    @Override
    protected ListPresenter<PlatformMessageBean> createPresenter() {
        // The parameters are built here from category_id, so getIntentData must have set it before
        // the presenter is created.
        return new ListPresenter<>(mActivity, Constants.SHOPPING_ARTICLE_LIST, PlatformMessageBean.class,
                HttpRequest.params("category_id", category_id), this);
    }
}
