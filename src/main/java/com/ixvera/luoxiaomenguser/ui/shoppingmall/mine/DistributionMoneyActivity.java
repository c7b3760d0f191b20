/*
 * Shows commission figures received through the intent, reusing the commander-centre layout.
 * tv_commission holds the withdrawable balance and tv_team shows the three totals as text.
 * tv_orders is hidden, and tv_money becomes the withdraw button. Nothing is fetched here.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;

/**
 * 描述: 我的佣金, as the commander page hands it on; 提现 opens the withdrawal of the balance.
 */
public class DistributionMoneyActivity extends BaseTitleActivity {
    private String user_money;
    private String url;
    private String text;

    @Override
    protected String getActionBarTitle() {
        return "我的佣金";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commander_already;
    }

    @Override
    protected void getIntentData(Intent intent) {
        user_money = intent.getStringExtra("user_money");
        url = intent.getStringExtra("url");
        // The totals are read as ints with a default of 0. For example, pay 120, nopay 30 and
        // withdrawn 50 give three lines: 已结算佣金：120, 未结算佣金：30 and 已提现：50.
        text = "已结算佣金：" + intent.getIntExtra("commission_pay", 0) + "\n未结算佣金：" + intent.getIntExtra("commission_nopay", 0)
                + "\n已提现：" + intent.getIntExtra("withdraw_money", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_commission)).setText("可提现佣金(元)\n" + user_money);
        ((TextView) findViewById(R.id.tv_team)).setText(text);
        findViewById(R.id.tv_orders).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_money)).setText("提现");
        // Passes the balance string and url on unchanged to the withdrawal screen.
        findViewById(R.id.tv_money).setOnClickListener(v -> Goto.goWithDrawDeposit(mActivity, user_money, url));
    }
}
