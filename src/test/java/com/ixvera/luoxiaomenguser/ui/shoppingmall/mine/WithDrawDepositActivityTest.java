/*
 * Tests the wallet and the commission withdrawal screens. openWithdraw reaches the withdrawal
 * screen through the mine, commander and distribution money pages, waiting at each for server
 * data. The tests withdraw 50 of 200 behind the pay password, and are refused above the balance or
 * with a wrong password. A user with no pay password is sent to set one. balance reads the first
 * user's stored balance for the comparisons.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.mine.activity.PayPasswordActivity;

import org.junit.Test;

import java.math.BigDecimal;

public class WithDrawDepositActivityTest extends StubServerTest {

    private BigDecimal balance() {
        // Callers compare the result with compareTo, since BigDecimal.equals also weighs scale and
        // 200 would not equal 200.00.
        return server.find("users", "id", 1).get("balance").getAsBigDecimal();
    }

    /** The withdrawal screen as the commander page reaches it, with the bound Alipay account shown. */
    private WithDrawDepositActivity openWithdraw() throws ReflectiveOperationException {
        CommanderAlreadyActivity commander = tap(openMine(), R.id.tv_commander, CommanderAlreadyActivity.class);
        // Waits for the 200.00 commission to load before tapping on.
        waitFor(() -> text(commander, R.id.tv_commission).contains("200.00"));
        DistributionMoneyActivity money = tap(commander, R.id.tv_money, DistributionMoneyActivity.class);
        // Both the commander page's tap and this one use the view id tv_money.
        WithDrawDepositActivity withdraw = tap(money, R.id.tv_money, WithDrawDepositActivity.class);
        waitFor(() -> text(withdraw, R.id.tv_alipay_name).equals("支付宝真实姓名: 罗小萌"));
        return withdraw;
    }

    @Test
    public void walletShowsTheDiscountMoneyAndItsRecords() throws Exception {
        WalletActivity wallet = tap(openMine(), R.id.tv_wallet, WalletActivity.class);
        waitFor(() -> "12.50".equals(wallet.tvMyDiscount.getText().toString()));
        assertEquals("即将过期：2.50", wallet.tvSoonToExpire.getText().toString());
        tap(wallet, R.id.tv_discount_detail, DiscountListActivity.class);
    }

    @Test
    public void withdrawingAllAfterThePayPasswordLowersTheBalanceAndIsRecorded() throws Exception {
        WithDrawDepositActivity withdraw = openWithdraw();
        click(withdraw.findViewById(R.id.tv_all_withdraw_deposit));
        // The all button fills in the whole 200.00.
        assertEquals("200.00", withdraw.etMoney.getText().toString());
        // The amount is then lowered to 50 by hand.
        withdraw.etMoney.setText("50");
        InputPayPwdActivity password = tap(withdraw, R.id.tv_go_withdraw_deposit, InputPayPwdActivity.class);
        // Opening the password screen does not yet change the balance.
        assertEquals(0, balance().compareTo(new BigDecimal("200")));
        ((EditText) password.findViewById(R.id.piv_view)).setText("123456");
        // Entering the six-digit password is enough to finish. The withdrawal screen closes and
        // the balance drops from 200 to 150.
        waitFor(withdraw::isFinishing);
        assertEquals(0, balance().compareTo(new BigDecimal("150")));
        WithDrawDepositDetailActivity detail = tap(withdraw, R.id.tv_detail, WithDrawDepositDetailActivity.class);
        // The one record shows the withdrawal as -50.00.
        assertEquals("-50.00", text(row(rows(detail.getWindow().getDecorView(), R.id.rlv_messages_list, 1), 0), R.id.tv_num));
    }

    @Test
    public void withdrawalAboveTheBalanceOrWithAWrongPasswordIsRefused() throws Exception {
        WithDrawDepositActivity withdraw = openWithdraw();
        // One cent above the 200.00 available.
        withdraw.etMoney.setText("200.01");
        click(withdraw.findViewById(R.id.tv_go_withdraw_deposit));
        waitForToast("提现金额不能大于可提现佣金");
        // No screen is started, so the password is never asked for.
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        withdraw.etMoney.setText("20");
        InputPayPwdActivity password = tap(withdraw, R.id.tv_go_withdraw_deposit, InputPayPwdActivity.class);
        ((EditText) password.findViewById(R.id.piv_view)).setText("000000");
        waitForToast("支付密码错误");
        // A wrong password leaves the balance at 200 and keeps the screen open.
        assertEquals(0, balance().compareTo(new BigDecimal("200")));
        assertTrue(!withdraw.isFinishing());
    }

    @Test
    public void withoutAPayPasswordItOffersToSetOne() throws Exception {
        login(server, "13800000002");
        // Logs in as a user without a pay password and opens the screen directly with 0.00
        // available.
        WithDrawDepositActivity withdraw = open(WithDrawDepositActivity.class, host -> Goto.goWithDrawDeposit(host, "0.00", ""));
        withdraw.etMoney.setText("0");
        click(withdraw.findViewById(R.id.tv_go_withdraw_deposit));
        // confirm accepts the dialog that offers to set a password, which starts
        // PayPasswordActivity.
        confirm();
        started(withdraw, PayPasswordActivity.class);
    }
}
