/*
 * Robolectric tests of the cash register and balance payment. Each test seeds an unpaid 30.00
 * order through CartTestSupport.addOrder and opens either the cash register or the password
 * screen. Balance payment runs cash register, then password entry, then the result page, and each
 * test checks the order's status and the user's balance in the stub. The failure cases are a wrong
 * password, too low a balance, a passed deadline, a missing pay password and absent payment apps,
 * and the countdown is driven by advancing the main looper's clock.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.CartTestSupport.addOrder;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.CartTestSupport.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.mine.activity.PayPasswordActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.InputPayPwdActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyOrderDetailActivity;

import org.junit.Test;

import java.time.Duration;

public class PayTest extends StubServerTest {

    /**
     * Order deadline in epoch seconds, half an hour after the test object is built, matching the
     * 1800 second timeout given to the cash register.
     */
    private final long inHalfAnHour = System.currentTimeMillis() / 1000 + 1800;

    /** The cash register as the confirm screen opens it after submitting. */
    private static PayStyleActivity openPay(String sn, String money, int timeout) {
        return open(PayStyleActivity.class, host -> Goto.goPayStyle(host, sn, money, "", timeout));
    }

    /**
     * Clearing first makes each attempt start from an empty box, so a repeated password is entered
     * as a fresh full code.
     */
    private static void typePassword(InputPayPwdActivity input, String password) {
        EditText piv = input.findViewById(R.id.piv_view);
        piv.setText("");
        piv.setText(password);
    }

    @Test
    public void balancePaymentPaysTheOrderAndShowsTheResult() throws Exception {
        String sn = addOrder(server, "30.00", inHalfAnHour);
        PayStyleActivity pay = openPay(sn, "30.00", 1800);
        assertEquals("30.00", text(pay.getWindow().getDecorView(), R.id.tv_money));
        // 1800 seconds shows as 00:30:00.
        assertEquals("00:30:00", text(pay.getWindow().getDecorView(), R.id.tv_time));
        // Balance must be chosen here; untouched, the cash register pays by WeChat, as the
        // app-missing test shows.
        click(pay.findViewById(R.id.iv_leftmoney_selector));
        click(pay.findViewById(R.id.tv_pay));
        InputPayPwdActivity input = next(pay, InputPayPwdActivity.class);
        typePassword(input, "123456");
        waitFor(input::isFinishing);
        OrderPayResultActivity result = next(input, OrderPayResultActivity.class);
        assertEquals(1, where(server, "orders", "order_sn", sn).get("status").getAsInt());
        // The balance drops by 30.00 to 170.00, so the seeded balance is 200.00; toPlainString
        // keeps the two decimals in the comparison.
        assertEquals("170.00", where(server, "users", "id", 1).get("balance").getAsBigDecimal().toPlainString());
        // Paying also closes the cash register.
        assertTrue(pay.isFinishing());
        assertEquals("支付方式：余额支付", text(result.getWindow().getDecorView(), R.id.tv_pay_style));
        click(result.findViewById(R.id.tv_to_see_order));
        assertEquals(sn, started(result, MyOrderDetailActivity.class).getStringExtra("orderid"));
    }

    @Test
    public void aWrongPasswordATooLowBalanceOrAPassedDeadlineLeaveTheOrderUnpaid() throws Exception {
        String sn = addOrder(server, "30.00", inHalfAnHour);
        InputPayPwdActivity input = open(InputPayPwdActivity.class, host -> Goto.goInputPayPwd(host, sn, 3));
        typePassword(input, "111111");
        waitForToast("支付密码错误");
        where(server, "users", "id", 1).addProperty("balance", 10);
        typePassword(input, "123456");
        waitForToast("余额不足");
        where(server, "orders", "order_sn", sn).addProperty("cancel_time", System.currentTimeMillis() / 1000 - 1);
        where(server, "users", "id", 1).addProperty("balance", 100);
        // The balance now suffices, but cancel_time is a second in the past, so the late payment
        // is refused.
        typePassword(input, "123456");
        waitForToast("订单已超时");
        // The balance is untouched at the integer 100 the test wrote, hence the string without
        // decimals.
        assertEquals("100", where(server, "users", "id", 1).get("balance").getAsString());
    }

    @Test
    public void aUserWithoutAPayPasswordSetsOneFirst() throws Exception {
        where(server, "users", "id", 1).addProperty("pay_password", "");
        PayStyleActivity pay = openPay(addOrder(server, "30.00", inHalfAnHour), "30.00", 1800);
        click(pay.findViewById(R.id.iv_leftmoney_selector));
        click(pay.findViewById(R.id.tv_pay));
        // An empty pay_password makes the cash register ask first; confirming opens the
        // set-password screen.
        confirm();
        PayPasswordActivity set = next(pay, PayPasswordActivity.class);
        ((EditText) set.findViewById(R.id.piv_pwd)).setText("654321");
        ((EditText) set.findViewById(R.id.piv_confirm)).setText("654322");
        click(set.findViewById(R.id.tv_submit));
        // The two entries differ in the last digit, so the first submit is refused and nothing is
        // saved.
        waitForToast("两次输入的密码不一致");
        ((EditText) set.findViewById(R.id.piv_confirm)).setText("654321");
        click(set.findViewById(R.id.tv_submit));
        waitFor(set::isFinishing);
        assertEquals("654321", where(server, "users", "id", 1).get("pay_password").getAsString());
    }

    @Test
    public void weChatAndAlipayWithoutTheirAppsLeaveTheOrderUnpaid() throws Exception {
        String sn = addOrder(server, "30.00", inHalfAnHour);
        PayStyleActivity pay = openPay(sn, "30.00", 1800);
        click(pay.findViewById(R.id.tv_pay));
        // With no WeChat app the payment stops at a toast, and the same happens for Alipay once it
        // is selected.
        waitForToast("请安装微信");
        click(pay.findViewById(R.id.iv_alipay_selector));
        click(pay.findViewById(R.id.tv_pay));
        waitForToast("请安装支付宝");
        assertEquals(0, where(server, "orders", "order_sn", sn).get("status").getAsInt());
    }

    @Test
    public void theTimeToPayCountsDownToZero() {
        // A 65 second timeout shows 00:01:05; 5 seconds of looper time later it reads 00:01:00,
        // and 61 more, one past the 60 left, leave it at 00:00:00 rather than negative.
        PayStyleActivity pay = openPay(addOrder(server, "30.00", inHalfAnHour), "30.00", 65);
        assertEquals("00:01:05", text(pay.getWindow().getDecorView(), R.id.tv_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:01:00", text(pay.getWindow().getDecorView(), R.id.tv_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("00:00:00", text(pay.getWindow().getDecorView(), R.id.tv_time));
    }
}
