/*
 * Robolectric tests of the order confirmation screen against the stub server. Each test seeds cart
 * lines or coupons, opens the screen from the cart, from buy now or by a direct route, then drives
 * coupons, points discounts, remarks and addresses. It checks the totals shown and, after submit,
 * the orders, coupons, points and cart lines the stub holds. Screens the confirm screen starts for
 * a result are built by hand from the started intent, and their results are fed back with
 * receiveResult, so openForResult must run before handBack with the same request. Totals change
 * asynchronously, so each step waits for the expected text before going on.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.CartTestSupport.addToCart;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.CartTestSupport.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter.ConfirmOrderAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.AddressListActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.SelectCouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

public class ConfirmOrderTest extends StubServerTest {

    /** The confirm screen opened by the cart's settle button for these cart lines, once priced. */
    private CartConfirmOrderActivity openFromCart(String cartIds, String total) {
        // The awaited total is also the sign that pricing has finished, so callers can look up and
        // click the priced order rows right after this returns.
        CartConfirmOrderActivity confirm = open(CartConfirmOrderActivity.class, host -> Goto.goCartConfirmOrder(host, cartIds));
        waitFor(() -> total.equals(text(confirm, R.id.tv_total_price)));
        return confirm;
    }

    /** The screen the confirm screen started for a result, opened; its result is handed back with finish(). */
    private static <T extends Activity> T openForResult(Activity from, Class<T> screen, Intent[] request) {
        // The request goes out through the one-slot array because the method already returns the
        // built screen, and the caller needs the intent later for handBack.
        request[0] = started(from, screen);
        return Robolectric.buildActivity(screen, request[0]).setup().get();
    }

    /**
     * Requires that the screen has already called finish(); its recorded result code and data are
     * then delivered to from as the answer to request, as the system would on return.
     */
    private static void handBack(Activity from, Intent request, Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Opens the points discount popup from tv_discount, types the amount into et_money and
     * confirms with tv_sure; a refusal shows only as a toast, which callers check.
     */
    private static void discount(Activity confirm, String amount) throws Exception {
        click(confirm.findViewById(R.id.tv_discount));
        ((EditText) inPopup(confirm, R.id.et_money)).setText(amount);
        click(inPopup(confirm, R.id.tv_sure));
    }

    @Test
    public void cartOrderWithTheAddressACouponAndPointsIsSubmittedAndGoesToPay() throws Exception {
        // Two cart lines become two order rows: goods 1 spec 11 twice and goods 3 spec 31 once,
        // 89.70 in all.
        addToCart(server, 1, 11, 2);
        addToCart(server, 3, 31, 1);
        CartConfirmOrderActivity confirm = openFromCart("1,2", "89.70");
        View root = confirm.getWindow().getDecorView();
        assertEquals("小萝", text(root, R.id.tv_name));
        assertEquals("共3件", text(root, R.id.tv_total_num));
        RecyclerView orders = confirm.findViewById(R.id.rlv_order);

        click(row(orders, 0).findViewById(R.id.tv_select_coupon));
        Intent[] request = new Intent[1];
        SelectCouponActivity coupons = openForResult(confirm, SelectCouponActivity.class, request);
        // Two of spec 11 cost 79.80, the first store's subtotal, which the coupon list receives;
        // 89.70 − 79.80 leaves 9.90 for the second store.
        assertEquals("79.80", request[0].getStringExtra("totalStoreMoney"));
        RecyclerView list = coupons.findViewById(R.id.rlv_coupon);
        // The list holds one coupon; tapping its state chooses it, and handBack then requires the
        // list to have finished.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.tv_state));
        handBack(confirm, request[0], coupons);
        // The 5.00 coupon brings 89.70 down to 84.70.
        waitFor(() -> "84.70".equals(text(root, R.id.tv_total_price)));
        assertEquals("-¥5.00元", text(row(orders, 0), R.id.tv_select_coupon));

        // Deducting 3 through points lowers 84.70 to 81.70.
        discount(confirm, "3");
        waitFor(() -> "81.70".equals(text(root, R.id.tv_total_price)));
        ((EditText) row(orders, 1).findViewById(R.id.et_comment)).setText("放门口");
        // Submitting creates one order per store and hands their order_sn values, comma joined, to
        // the cash register with the final amount and an 1800 second timeout.
        click(confirm.findViewById(R.id.tv_submit));
        Intent pay = started(confirm, PayStyleActivity.class);
        assertEquals("81.70", pay.getStringExtra("money"));
        assertEquals(1800, pay.getIntExtra("timeout", 0));
        String[] sns = pay.getStringExtra("order_sn").split(",");
        assertEquals(2, sns.length);
        // The remark typed on row 1 lands on the second order, and the coupon is bound to the
        // first order, the store it was chosen for.
        assertEquals("放门口", where(server, "orders", "order_sn", sns[1]).get("remark").getAsString());
        assertEquals(sns[0], where(server, "user_coupons", "id", 1).get("order_sn").getAsString());
        // After submit the user's points stand at 200 and both cart lines are gone from the stub.
        assertEquals(200, where(server, "users", "id", 1).get("points").getAsInt());
        assertEquals(0, server.list("carts").size());
    }

    @Test
    public void aRemarkRowReusedForAnotherStoreLeavesTheFirstStoresRemark() throws Exception {
        addToCart(server, 1, 11, 2);
        addToCart(server, 3, 31, 1);
        // The remark is typed into row 0's view, then that view is rebound to position 1; the
        // first store's data must keep the remark rather than lose it to the rebind.
        CartConfirmOrderActivity confirm = openFromCart("1,2", "89.70");
        RecyclerView orders = confirm.findViewById(R.id.rlv_order);
        ((EditText) row(orders, 0).findViewById(R.id.et_comment)).setText("放门口");
        reuseRow(orders, 0, 1);
        assertEquals("放门口", ((ConfirmOrderAdapter) orders.getAdapter()).getData().get(0).getRemark());
    }

    @Test
    public void pointsAboveTheOrdersLimitOrWhatTheUserHasAndUnreachedCouponsAreRefused() throws Exception {
        // A single line of goods 2 spec 21 costs 19.90.
        addToCart(server, 2, 21, 1);
        CartConfirmOrderActivity confirm = openFromCart("1", "19.90");
        // 2.5 goes over this order's deduction cap and 6 over the points the user holds; neither
        // changes the 19.90 total.
        discount(confirm, "2.5");
        waitForToast("超过本单最多抵扣金额");
        discount(confirm, "6");
        waitForToast("可抵扣金额不足");
        assertEquals("19.90", text(confirm, R.id.tv_total_price));

        // No seeded coupon reaches this order, so the coupon list shows its empty layout.
        click(row(confirm.findViewById(R.id.rlv_order), 0).findViewById(R.id.tv_select_coupon));
        SelectCouponActivity coupons = openForResult(confirm, SelectCouponActivity.class, new Intent[1]);
        waitFor(() -> coupons.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void oneCouponChosenOnTwoStoresRowsIsRefused() throws Exception {
        // Goods 1 and goods 5 give two order rows, which the rows call below requires.
        addToCart(server, 1, 11, 2);
        addToCart(server, 5, 51, 1);
        // Opened without openFromCart because the total differs here; the two rows are awaited
        // instead.
        CartConfirmOrderActivity confirm = open(CartConfirmOrderActivity.class, host -> Goto.goCartConfirmOrder(host, "1,2"));
        RecyclerView orders = rows(confirm.getWindow().getDecorView(), R.id.rlv_order, 2);
        String total = text(confirm, R.id.tv_total_price);
        // The same coupon id 1 is handed back to both rows directly, without building the coupon
        // screen.
        for (int i = 0; i < 2; i++) {
            click(row(orders, i).findViewById(R.id.tv_select_coupon));
            Intent request = started(confirm, SelectCouponActivity.class);
            shadowOf(confirm).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("coupon_money", "5.00").putExtra("coupon_id", 1));
            // Only the first choice changes the total; the second is refused, so there is no
            // change to wait for.
            if (i == 0) waitFor(() -> !total.equals(text(confirm, R.id.tv_total_price)));
        }
        waitForToast("该优惠券不可用");
        // Submitting with the refused choice repeats the toast, making two in all, and no order is
        // created while the coupon stays unused (status 0).
        click(confirm.findViewById(R.id.tv_submit));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("该优惠券不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.list("orders").size());
        assertEquals(0, where(server, "user_coupons", "id", 1).get("status").getAsInt());
    }

    @Test
    public void buyNowOrdersTheChosenSpecAndCount() throws Exception {
        // Child 1 of ll_sku is spec 12 and tv_add raises the count to 2; buy now sends sku_id and
        // num to confirmation instead of cart ids.
        Activity page = GoodsPageTest.openGoods(1);
        click(page.findViewById(R.id.tv_buy));
        click(((ViewGroup) inPopup(page, R.id.ll_sku)).getChildAt(1));
        click(inPopup(page, R.id.tv_add));
        click(inPopup(page, R.id.tv_buy_now));
        Intent buy = started(page, CartConfirmOrderActivity.class);
        assertEquals(2, buy.getIntExtra("num", 0));
        assertEquals(12, buy.getIntExtra("sku_id", 0));
        // Built from the captured intent, since started only reads what the goods page asked to
        // open.
        CartConfirmOrderActivity confirm = Robolectric.buildActivity(CartConfirmOrderActivity.class, buy).setup().get();
        // Two of spec 12 at 23.94 give 47.88.
        waitFor(() -> "47.88".equals(text(confirm, R.id.tv_total_price)));
        assertEquals("小果", text(row(row(confirm.findViewById(R.id.rlv_order), 0).findViewById(R.id.rlv_goods), 0), R.id.tv_des));
    }

    @Test
    public void aUserWithoutAnAddressAddsOneAndChoosesIt() throws Exception {
        // This user has no address, so the address prompt is visible and submitting is refused
        // with a toast.
        login(server, "13800000002");
        CartConfirmOrderActivity confirm = open(CartConfirmOrderActivity.class, host -> Goto.goCartConfirmOrder(host, 2, 1, 21, 0));
        View root = confirm.getWindow().getDecorView();
        waitFor(() -> "19.90".equals(text(root, R.id.tv_total_price)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_select_address).getVisibility());
        click(confirm.findViewById(R.id.tv_submit));
        waitForToast("请选择地址");

        click(confirm.findViewById(R.id.rl_address));
        Intent[] request = new Intent[1];
        AddressListActivity addresses = openForResult(confirm, AddressListActivity.class, request);
        // Fields are found by resource name so the table can list them as strings; each name must
        // exist in the address screen's layout or findViewById returns null and the cast setText
        // fails.
        String[][] form = {{"et_name", "阿蒙"}, {"et_mobile", "13800000002"}, {"et_province", "浙江省"}, {"et_city", "杭州市"},
                {"et_district", "滨江区"}, {"et_address", "江南大道1号"}};
        for (String[] field : form) {
            ((EditText) addresses.findViewById(addresses.getResources().getIdentifier(field[0], "id", addresses.getPackageName()))).setText(field[1]);
        }
        // Adding saves the address and lists it; tapping the row chooses it and finishes the list.
        click(addresses.findViewById(R.id.tv_add));
        RecyclerView list = addresses.findViewById(R.id.rlv_address);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0));
        handBack(confirm, request[0], addresses);
        // The shown address joins province, city, district and street with no separator.
        assertEquals("浙江省杭州市滨江区江南大道1号", text(root, R.id.tv_address));
        click(confirm.findViewById(R.id.tv_submit));
        started(confirm, PayStyleActivity.class);
        // The order stores the chosen address, so its receiver name comes from the form.
        JsonObject address = server.list("orders").get(0).getAsJsonObject().getAsJsonObject("address");
        assertEquals("阿蒙", address.get("receiver_name").getAsString());
    }

    @Test
    public void aFailedSubmitLeavesLaterChangesToRepriceOnly() throws Exception {
        addToCart(server, 1, 11, 2);
        CartConfirmOrderActivity confirm = openFromCart("1", "79.80");
        // The stub's first spec of goods 1 is edited in place; stock 1 is below the line's count
        // of 2, so submit fails with a stock toast.
        JsonObject sku = where(server, "goods", "id", 1).getAsJsonArray("sku").get(0).getAsJsonObject();
        sku.addProperty("stock", 1);
        click(confirm.findViewById(R.id.tv_submit));
        waitForToast("红富士苹果 5斤装 库存不足");
        // With stock restored, a discount of 1 only reprices 79.80 to 78.80; the failed submit is
        // not retried, so no screen starts and no order exists.
        sku.addProperty("stock", 50);
        discount(confirm, "1");
        waitFor(() -> "78.80".equals(text(confirm, R.id.tv_total_price)));
        assertNull(shadowOf(confirm).peekNextStartedActivity());
        assertEquals(0, server.list("orders").size());
    }

    @Test
    public void anOrderLeftWithNothingToPayIsPaidAtOnce() throws Exception {
        // A coupon with store_id 0 worth 100.00 and no minimum, already held by user 1 and unused.
        server.list("coupons").add(StubServer.obj("id", 9, "store_id", 0, "name", "免单券", "money", "100.00", "min_money", "0.00", "end_time", "2099-12-31"));
        server.list("user_coupons").add(StubServer.obj("id", 9, "user_id", 1, "coupon_id", 9, "status", 0, "order_sn", ""));
        CartConfirmOrderActivity confirm = open(CartConfirmOrderActivity.class, host -> Goto.goCartConfirmOrder(host, 2, 1, 21, 0));
        waitFor(() -> "19.90".equals(text(confirm, R.id.tv_total_price)));
        click(row(confirm.findViewById(R.id.rlv_order), 0).findViewById(R.id.tv_select_coupon));
        Intent request = started(confirm, SelectCouponActivity.class);
        shadowOf(confirm).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("coupon_money", "100.00").putExtra("coupon_id", 9));
        // The 100.00 coupon exceeds 19.90, and the total stops at 0.00 rather than going negative.
        waitFor(() -> "0.00".equals(text(confirm, R.id.tv_total_price)));
        click(confirm.findViewById(R.id.tv_submit));
        // With nothing to pay, submit closes the confirm screen instead of opening the cash
        // register, and the order is already marked paid with the zero-payment type.
        waitFor(confirm::isFinishing);
        JsonObject order = server.list("orders").get(0).getAsJsonObject();
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("零元支付", order.get("pay_type").getAsString());
    }
}
