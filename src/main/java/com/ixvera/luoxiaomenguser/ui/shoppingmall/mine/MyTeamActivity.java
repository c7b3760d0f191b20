/*
 * Lists the user's team through the shared refresh list base, with a header line showing the level
 * counts passed in by the caller.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.widget.TextView;

import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyTeamAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyTeamBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ListPresenter;

/**
 * 描述: 我的团队; the counts come from the commander page.
 */
public class MyTeamActivity extends RefreshListActivity<MyTeamBean> {
    /**
     * The three counts come from intent extras and default to 0 when absent; they are only shown,
     * never checked against each other.
     */
    private int first;
    private int second;
    private int total;

    @Override
    protected String getActionBarTitle() {
        return "我的团队";
    }

    @Override
    protected void getIntentData(Intent intent) {
        first = intent.getIntExtra("first", 0);
        second = intent.getIntExtra("second", 0);
        total = intent.getIntExtra("total", 0);
    }

    @Override
    protected CommonQuickAdapter<MyTeamBean> createAdapter() {
        MyTeamAdapter myTeamAdapter = new MyTeamAdapter();
        // The cast needs the layout's root view to be a TextView. The counts used below come from
        // getIntentData, so that must run before the adapter is created.
        TextView header = (TextView) getLayoutInflater().inflate(R.layout.item_membercenter_introdution, null);
        // Example: first 3, second 5 and total 8 give 一级 3 人，二级 5 人，共 8 人.
        header.setText("一级 " + first + " 人，二级 " + second + " 人，共 " + total + " 人");
        myTeamAdapter.addHeaderView(header);
        return myTeamAdapter;
    }

    @Override
    protected ListPresenter<MyTeamBean> createPresenter() {
        return new ListPresenter<>(mActivity, Constants.SHOPPING_COMMANDER_ALREADY_MYTEAM, MyTeamBean.class, HttpRequest.params(), this);
    }
}
