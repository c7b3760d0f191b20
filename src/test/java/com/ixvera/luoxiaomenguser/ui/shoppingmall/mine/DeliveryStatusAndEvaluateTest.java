/*
 * Takes a paid order from the unreceived tab through to a review, using the order list helpers
 * from MyOrderFragmentTest and an order put straight into the stub. The logistics screen must show
 * the stub's first trace and the order's express number. Confirming receipt empties the unreceived
 * tab; the completed tab then offers the review, whose submit must set status 4 and the star. The
 * review then appears on the goods' detail page, and buying again puts the order's quantity into
 * the cart.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyOrderFragmentTest.list;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MyOrderFragmentTest.openTab;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.addOrder;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.order;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.HotMoreProductDetailActivity;

import org.junit.Test;

public class DeliveryStatusAndEvaluateTest extends StubServerTest {

    @Test
    public void shippedOrderShowsItsLogisticsAndIsEvaluatedOnceReceived() throws Exception {
        // Paid 60 seconds ago; the order is expected on tab 3, the unreceived orders.
        String sn = addOrder(server, 1, 60, 1800);
        MyOrderFragment unreceived = openTab(3);
        View row = row(list(unreceived), 0);
        // The row reference is kept and used again to confirm receipt after the logistics check.
        row.findViewById(R.id.tv_logistics).performClick();
        DeliveryStatusActivity delivery = next(unreceived.getActivity(), DeliveryStatusActivity.class);
        RecyclerView traces = delivery.findViewById(R.id.rlv_content);
        TextView trace = row(traces, 0).findViewById(R.id.tv_context);
        assertEquals("商家已发货，包裹正在运往杭州市", trace.getText().toString());
        // The express number is read from the stub's order record rather than written into the
        // test.
        assertEquals("物流单号：" + order(server, sn).get("express_no").getAsString(),
                ((TextView) delivery.findViewById(R.id.tv_express_no)).getText().toString());

        row.findViewById(R.id.tv_conform).performClick();
        // The tab's only order leaves it, so its empty layout shows.
        waitFor(() -> unreceived.emptyLayout.getVisibility() == View.VISIBLE);
        MyOrderFragment completed = openTab(4);
        row(list(completed), 0).findViewById(R.id.tv_evaluate).performClick();
        WriteEvaluateActivity evaluate = next(completed.getActivity(), WriteEvaluateActivity.class);
        ((RatingBar) evaluate.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("物流很快，质量不错");
        evaluate.findViewById(R.id.tv_submit).performClick();
        waitFor(evaluate::isFinishing);
        // The stub must hold status 4 and the star 4 set on the rating bar above.
        assertEquals(4, order(server, sn).get("status").getAsInt());
        assertEquals(4, order(server, sn).get("star").getAsInt());
        HotMoreProductDetailActivity goods = open(HotMoreProductDetailActivity.class, host -> Goto.goHotMoreProductDetail(host, 1));
        // Two reviews show on goods 1, the new one first, while the count label shows three in
        // all.
        RecyclerView reviews = rows(goods.getWindow().getDecorView(), R.id.rv_good_comment, 2);
        assertEquals("物流很快，质量不错", text(row(reviews, 0), R.id.tv_comment_content_name));
        assertEquals("(3)", text(goods, R.id.tv_good_comment_num));

        row(list(completed), 0).findViewById(R.id.tv_buy_again).performClick();
        waitFor(() -> server.list("carts").size() == 1);
        // The order line was added with num 2, so buying again yields one cart entry of quantity
        // 2.
        assertEquals(2, server.list("carts").get(0).getAsJsonObject().get("num").getAsInt());
    }
}
