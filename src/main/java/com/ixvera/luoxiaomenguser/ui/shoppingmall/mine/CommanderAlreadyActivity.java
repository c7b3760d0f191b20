/*
 * Loads commander data through a generic DataPresenter on each resume and keeps the latest reply
 * in mBean. The team and commission buttons read mBean and do nothing until a reply has arrived.
 * The orders button needs no data. Only the withdrawable amount is drawn here; the other figures
 * are handed to the pages these buttons open.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.CommanderAlreadyBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.DataPresenter;

/**
 * 描述: 团长中心: the commission and the team, with the way to the team, the orders and the
 * commission page.
 */
public class CommanderAlreadyActivity extends BaseTitleActivity implements DataPresenter.IData<CommanderAlreadyBean> {
    private DataPresenter<CommanderAlreadyBean> mPresenter;
    /**
     * Null until the first successful non-null reply. A later null reply keeps the previous data.
     */
    private CommanderAlreadyBean mBean;

    @Override
    protected String getActionBarTitle() {
        return "团长中心";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commander_already;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter posts to SHOPPING_COMMANDER_ALREADY and parses the reply into
        // CommanderAlreadyBean.
        mPresenter = new DataPresenter<>(mActivity, Constants.SHOPPING_COMMANDER_ALREADY, CommanderAlreadyBean.class, this);
        findViewById(R.id.tv_team).setOnClickListener(v -> {
            if (mBean != null) Goto.goMyTeam(mActivity, mBean.getFirst(), mBean.getSecond(), mBean.getTotal());
        });
        findViewById(R.id.tv_orders).setOnClickListener(v -> Goto.goDistributionOrders(mActivity));
        findViewById(R.id.tv_money).setOnClickListener(v -> {
            if (mBean != null) Goto.goDistributionMoney(mActivity, mBean.getCommission_pay(), mBean.getUser_money(),
                    mBean.getWithdraw_money(), mBean.getCommission_nopay(), mBean.getUrl());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-posting on every resume refreshes the balance after returning from the pages opened
        // here.
        mPresenter.post();
    }

    @Override
    public void getDataSuccess(CommanderAlreadyBean data) {
        // Skips a null reply, so the balance text and mBean stay as they were.
        if (data != null) {
            mBean = data;
            ((TextView) findViewById(R.id.tv_commission)).setText("可提现佣金(元)\n" + data.getUser_money());
        }
    }

    @Override
    public void getDataFail(String msg) {
        toast(msg);
    }
}
