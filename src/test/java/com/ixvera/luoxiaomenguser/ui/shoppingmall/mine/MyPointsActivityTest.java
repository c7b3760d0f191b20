package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.AppTestSupport.waitFor;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.click;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.openMine;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.rows;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.tap;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.text;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.ixvera.luoxiaomenguser.AppTestSupport;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.Goto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyPointsActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.login(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View row(Activity screen, int listId, int count, int position) throws InterruptedException {
        return MineTestSupport.row(rows(screen.getWindow().getDecorView(), listId, count), position);
    }

    @Test
    public void redeemingAPointsGoodsSpendsThePointsAndShowsInTheRecords() throws Exception {
        MyPointsActivity points = tap(openMine(), R.id.tv_points, MyPointsActivity.class);
        waitFor(() -> "500".equals(text(points.getWindow().getDecorView(), R.id.tv_my_points)));
        View cup = row(points, R.id.rlv_points_goods, 3, 1);
        ProductDetailActivity detail = tap(points, cup, R.id.tv_redeem, ProductDetailActivity.class);
        waitFor(() -> "保温杯".equals(text(detail.getWindow().getDecorView(), R.id.tv_tile)));
        PointProductConfirmOrderActivity confirm = tap(detail, R.id.tv_redeem, PointProductConfirmOrderActivity.class);
        waitFor(() -> "共需 300 积分".equals(text(confirm.getWindow().getDecorView(), R.id.tv_total)));
        RedeemRecordListActivity redeemed = tap(confirm, R.id.tv_submit, RedeemRecordListActivity.class);
        toast("兑换成功");
        assertEquals(200, server.find("users", "id", 1).get("points").getAsInt());
        RedeemRecordDetailActivity order = tap(redeemed, row(redeemed, R.id.rlv_messages_list, 1, 0), R.id.tv_detail,
                RedeemRecordDetailActivity.class);
        waitFor(() -> text(order.getWindow().getDecorView(), R.id.tv_order_info).contains("状态：待发货"));
        PointsRecordListActivity records = tap(points, R.id.tv_points_record, PointsRecordListActivity.class);
        assertEquals("-300", text(row(records, R.id.rlv_messages_list, 2, 0), R.id.tv_num));
    }

    @Test
    public void redeemingWithoutEnoughPointsIsRefused() throws Exception {
        AppTestSupport.login(server, "13800000002");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goPointProductConfirmOrder(host, 1, 1);
        PointProductConfirmOrderActivity confirm = Robolectric.buildActivity(PointProductConfirmOrderActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        click(confirm.findViewById(R.id.tv_submit));
        toast("积分不足");
        assertTrue(server.list("redeem_orders").size() == 0 && !confirm.isFinishing());
    }
}
