/*
 * Fills a RefreshListActivity with commander levels. The base class drives the loading, and this
 * class only supplies the title, a MemeberCenterAdapter for the rows and a ListPresenter that
 * requests SHOPPING_COMMANDER_NOT_YET with no extra parameters and parses the rows into
 * CommanderLevel.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MemeberCenterAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.CommanderLevel;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ListPresenter;

/**
 * 描述: 成为团长: the commander levels and the rebate each earns.
 */
public class CommanderNotYetActivity extends RefreshListActivity<CommanderLevel> {

    @Override
    protected String getActionBarTitle() {
        return "成为团长";
    }

    @Override
    protected CommonQuickAdapter<CommanderLevel> createAdapter() {
        return new MemeberCenterAdapter();
    }

    @Override
    protected ListPresenter<CommanderLevel> createPresenter() {
        return new ListPresenter<>(mActivity, Constants.SHOPPING_COMMANDER_NOT_YET, CommanderLevel.class, HttpRequest.params(), this);
    }
}
