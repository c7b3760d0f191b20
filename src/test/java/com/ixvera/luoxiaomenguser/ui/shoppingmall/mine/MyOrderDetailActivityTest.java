/*
 * Checks the order detail screen against orders the test seeds with addOrder. A row in the
 * to-receive tab opens the detail with the order's number, status, address and total, and its
 * contact and confirm buttons are exercised. An unpaid order whose payment time runs out switches
 * to the cancelled state with only delete left. Results are read from the views and from the order
 * stored on the server.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyOrderFragmentTest.list;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyOrderFragmentTest.openTab;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.addOrder;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.common.WebViewUpLoadActivity;

import org.junit.Test;

import java.time.Duration;

public class MyOrderDetailActivityTest extends StubServerTest {

    /**
     * True only when the view is VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void openedFromARowItShowsTheOrderAndConfirmsReceipt() throws Exception {
        // Status 1 with a nonzero second argument shows as 待收货 and is listed in tab 3. The last
        // argument, 1800, is the time limit in seconds, as the 60-second order below shows.
        String sn = addOrder(server, 1, 60, 1800);
        MyOrderFragment unreceived = openTab(3);
        // The click goes to the first goods row nested inside the order row, and that click is
        // what opens the detail.
        row((RecyclerView) row(list(unreceived), 0).findViewById(R.id.rlv_goods), 0).performClick();
        MyOrderDetailActivity detail = next(unreceived.getActivity(), MyOrderDetailActivity.class);
        // Waits until the loaded order number appears before reading the other fields.
        waitFor(() -> sn.equals(text(detail, R.id.tv_order_num)));
        assertEquals("等待收货", text(detail, R.id.tv_order_status));
        assertEquals("浙江省杭州市西湖区文三路1号", text(detail, R.id.tv_address));
        assertEquals("¥20.00", text(detail, R.id.tv_total_money_pay));
        // An order waiting for receipt offers confirm and logistics, but not pay.
        assertTrue(shown(detail, R.id.tv_conform) && shown(detail, R.id.tv_logistics) && !shown(detail, R.id.tv_pay));

        click(detail.findViewById(R.id.tv_contact));
        Intent chat = started(detail, WebViewUpLoadActivity.class);
        // The contact button opens the web page screen with a url that carries store_id=1.
        assertTrue(chat.getStringExtra("url").contains("store_id=1"));

        click(detail.findViewById(R.id.tv_conform));
        // Confirming receipt closes the screen and moves the order to status 3, which the order
        // list shows as 待评价.
        waitFor(detail::isFinishing);
        assertEquals(3, order(server, sn).get("status").getAsInt());
    }

    @Test
    public void unpaidOrderWhoseTimeRunsOutOffersOnlyDelete() throws Exception {
        // An unpaid order (status 0) with 60 seconds left to pay.
        String sn = addOrder(server, 0, 0, 60);
        // Opened straight through Goto rather than from a list row.
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, host -> Goto.goMyOrderDetail(host, sn));
        waitFor(() -> shown(detail, R.id.tv_pay));
        assertTrue(shown(detail, R.id.tv_cancel_order) && shown(detail, R.id.tv_time));
        // Idling the main looper for 61 seconds runs the countdown past its 60 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Once the time is up, the screen itself shows 已取消. It swaps pay, cancel and contact for
        // delete and hides the timer; the server order is not checked.
        assertEquals("已取消", text(detail, R.id.tv_order_status));
        assertTrue(!shown(detail, R.id.tv_pay) && !shown(detail, R.id.tv_cancel_order) && !shown(detail, R.id.tv_contact));
        assertTrue(shown(detail, R.id.tv_delete) && !shown(detail, R.id.tv_time));
    }
}
