/*
 * Tests the order list tabs of MyOrdersActivity. openTab and list, which MyOrderDetailActivityTest
 * also imports, find one tab's fragment and its RecyclerView. Orders are seeded on the stub server
 * with addOrder. The tests then check a row's status text and visible buttons, cancelling with a
 * reason, and paging at ten rows per page after an action or a failed load.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.addOrder;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.PayStyleActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyOrderAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MyOrderFragmentTest extends StubServerTest {

    /**
     * The row buttons in a fixed order. The expected strings below list the visible ones in this
     * order, by resource entry name.
     */
    private static final int[] BUTTONS = {R.id.iv_delete, R.id.tv_cancel_order, R.id.tv_pay, R.id.tv_contact,
            R.id.tv_logistics, R.id.tv_conform, R.id.tv_evaluate, R.id.tv_buy_again};

    /** My orders opened on a tab as the mine page does, and that tab's fragment. */
    static MyOrderFragment openTab(int tab) {
        // Each tab fragment carries its tab number in the status argument. The first fragment
        // whose status equals tab is returned, and a tab with no such fragment fails the test.
        MyOrdersActivity orders = open(MyOrdersActivity.class, host -> Goto.goMyOrders(host, tab));
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("status") == tab) return (MyOrderFragment) f;
        }
        throw new AssertionError("no tab " + tab);
    }

    static RecyclerView list(MyOrderFragment fragment) {
        // The fragment's view must already exist, and the order list inside it is rlv_goods.
        return fragment.getView().findViewById(R.id.rlv_goods);
    }

    @Test
    public void unpaidOrderIsCancelledWithAReasonFromItsTab() throws Exception {
        // Status 0 is unpaid, and the 1800-second limit keeps the order payable for the whole
        // test.
        String sn = addOrder(server, 0, 0, 1800);
        // Tab 1 lists unpaid orders.
        MyOrderFragment unpaid = openTab(1);
        View row = row(list(unpaid), 0);
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
        // Pay starts PayStyleActivity with the order's number passed as order_sn.
        row.findViewById(R.id.tv_pay).performClick();
        Intent pay = started(unpaid.getActivity(), PayStyleActivity.class);
        assertEquals(sn, pay.getStringExtra("order_sn"));
        row.findViewById(R.id.tv_cancel_order).performClick();
        // Cancel opens a popup of reasons, and the third one, 商家缺货, is picked.
        ViewGroup reasons = (ViewGroup) inPopup(unpaid.getActivity(), R.id.ll_items);
        assertEquals("商家缺货", ((TextView) reasons.getChildAt(2)).getText().toString());
        reasons.getChildAt(2).performClick();
        // After cancelling, the unpaid tab empties and the server order holds status -2, which the
        // list shows as 已取消.
        waitFor(() -> unpaid.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(-2, order(server, sn).get("status").getAsInt());
    }

    @Test
    public void eachRowOffersTheActionsOfItsState() throws Exception {
        // Seeded oldest to newest. Tab 0 lists them newest first, so expected[0] matches the last
        // addOrder.
        addOrder(server, -2, 0, 1800);
        addOrder(server, 3, 120, 1800);
        addOrder(server, 1, 60, 1800);
        addOrder(server, 1, 0, 1800);
        // An unpaid order whose time limit is already past (-10) shows as 已取消, like the status -2
        // order, with delete only.
        addOrder(server, 0, 0, -10);
        addOrder(server, 0, 0, 1800);
        RecyclerView all = list(openTab(0));
        // Each pair holds the status text and the visible buttons joined by spaces in BUTTONS
        // order. For example, row 0 (status 0, 1800 s) shows delete, cancel, pay and contact.
        String[][] expected = {
                {"待付款", "iv_delete tv_cancel_order tv_pay tv_contact"},
                {"已取消", "iv_delete"},
                {"待发货", "tv_contact"},
                {"待收货", "tv_contact tv_logistics tv_conform"},
                {"待评价", "iv_delete tv_contact tv_evaluate tv_buy_again"},
                {"已取消", "iv_delete"}};
        for (int i = 0; i < expected.length; i++) {
            View row = row(all, i);
            List<String> shown = new ArrayList<>();
            for (int id : BUTTONS) {
                // getResourceEntryName turns an id such as R.id.tv_pay into "tv_pay", so a failure
                // prints readable names.
                if (row.findViewById(id).getVisibility() == View.VISIBLE) shown.add(row.getResources().getResourceEntryName(id));
            }
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
            assertEquals(expected[i][1], String.join(" ", shown));
        }
    }

    @Test
    public void anActionAfterLoadingMoreShowsTheFirstPageAgain() throws Exception {
        // Twelve completed orders make a first page of ten and a second page of two.
        for (int i = 0; i < 12; i++) addOrder(server, 3, 120, 1800);
        MyOrderFragment completed = openTab(4);
        row(list(completed), 0);
        waitFor(() -> list(completed).getAdapter().getItemCount() == 10);
        // autoLoadMore followed by settle fetches the second page, which takes the adapter to 12.
        completed.refreshLayout.autoLoadMore();
        settle();
        waitFor(() -> list(completed).getAdapter().getItemCount() == 12);
        // Deleting the first row after paging must reload from the first page, so the count
        // returns to 10 rather than 11.
        row(list(completed), 0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> list(completed).getAdapter().getItemCount() == 10);
        // Ten distinct order numbers show that the reload replaced the data instead of appending
        // duplicates.
        HashSet<String> shown = new HashSet<>();
        for (MyOrderBean order : ((MyOrderAdapter) list(completed).getAdapter()).getData()) shown.add(order.getOrder_sn());
        assertEquals(10, shown.size());
        // The deleted first row is the newest order, T12. The server still holds it, marked
        // deleted.
        assertTrue(order(server, "T12").get("deleted").getAsBoolean());
    }

    @Test
    public void aLoadMoreThatFailsIsLoadedAgainByTheNext() throws Exception {
        for (int i = 0; i < 12; i++) addOrder(server, 3, 120, 1800);
        MyOrderFragment completed = openTab(4);
        // The first page holds ten of the twelve orders.
        rows(completed.getView(), R.id.rlv_goods, 10);
        // After a load more that fails, the next one must bring all twelve, so the failed page is
        // requested again rather than skipped.
        loadMoreAfterAFailure(completed.refreshLayout);
        rows(completed.getView(), R.id.rlv_goods, 12);
    }
}
