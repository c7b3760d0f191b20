/*
 * Walks the points pages from the mine page. Redeeming a goods item spends 300 of the first user's
 * 500 points and records both an order waiting to ship and a -300 points entry. A user short of
 * points is refused, and nothing is stored.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;

import org.junit.Test;

public class MyPointsActivityTest extends StubServerTest {

    private static View row(Activity screen, int listId, int count, int position) {
        // Combines rows and row: the list listId expected with count rows, then its row at
        // position.
        return row(rows(screen.getWindow().getDecorView(), listId, count), position);
    }

    @Test
    public void redeemingAPointsGoodsSpendsThePointsAndShowsInTheRecords() throws Exception {
        MyPointsActivity points = tap(openMine(), R.id.tv_points, MyPointsActivity.class);
        waitFor(() -> "500".equals(text(points, R.id.tv_my_points)));
        // Row 1 of the three points goods is the 保温杯, which costs 300 points.
        View cup = row(points, R.id.rlv_points_goods, 3, 1);
        ProductDetailActivity detail = tap(points, cup, R.id.tv_redeem, ProductDetailActivity.class);
        waitFor(() -> "保温杯".equals(text(detail, R.id.tv_tile)));
        PointProductConfirmOrderActivity confirm = tap(detail, R.id.tv_redeem, PointProductConfirmOrderActivity.class);
        waitFor(() -> "共需 300 积分".equals(text(confirm, R.id.tv_total)));
        // Submitting starts the redeem record list and shows a success toast, and the server
        // points fall from 500 to 200.
        RedeemRecordListActivity redeemed = tap(confirm, R.id.tv_submit, RedeemRecordListActivity.class);
        waitForToast("兑换成功");
        assertEquals(200, server.find("users", "id", 1).get("points").getAsInt());
        RedeemRecordDetailActivity order = tap(redeemed, row(redeemed, R.id.rlv_messages_list, 1, 0), R.id.tv_detail,
                RedeemRecordDetailActivity.class);
        waitFor(() -> text(order, R.id.tv_order_info).contains("状态：待发货"));
        // Taps on the points screen, which is still open under the later screens.
        PointsRecordListActivity records = tap(points, R.id.tv_points_record, PointsRecordListActivity.class);
        // Two point records, of which the newest, row 0, is the -300 spend.
        assertEquals("-300", text(row(records, R.id.rlv_messages_list, 2, 0), R.id.tv_num));
    }

    @Test
    public void redeemingWithoutEnoughPointsIsRefused() throws Exception {
        // Logs in as a user who has too few points for the item.
        login(server, "13800000002");
        PointProductConfirmOrderActivity confirm = open(PointProductConfirmOrderActivity.class, host -> Goto.goPointProductConfirmOrder(host, 1, 1));
        click(confirm.findViewById(R.id.tv_submit));
        waitForToast("积分不足");
        // The refusal leaves no redeem order on the server and keeps the confirm screen open.
        assertTrue(server.list("redeem_orders").size() == 0 && !confirm.isFinishing());
    }
}
