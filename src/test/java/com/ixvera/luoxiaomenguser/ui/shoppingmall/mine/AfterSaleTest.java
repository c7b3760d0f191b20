/*
 * Walks a paid order through the return flow across several screens and checks the stub server's
 * records after each submit. addOrder puts a paid order straight into the stub, and the order
 * detail leads through the after-sale type screen to the refund form, whose submit must set the
 * order's status to 5. The after-sale detail then offers the logistics form, where a company is
 * picked on a for-result screen and an express number is entered. The stub's after_sales record
 * must then hold status 2 and that company, and the detail shows the new state once resumed. A
 * second test checks that a failed load-more of companies is fetched again by the next load-more.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.addOrder;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.order;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class AfterSaleTest extends StubServerTest {

    @Test
    public void paidOrderIsReturnedWithItsLogistics() throws Exception {
        // Status 1 is a paid order, paid 0 seconds ago, with a cancel deadline 1800 seconds ahead.
        String sn = addOrder(server, 1, 0, 1800);
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, host -> Goto.goMyOrderDetail(host, sn));
        row(detail.findViewById(R.id.rlv_goods), 0).findViewById(R.id.tv_apply_aftersale).performClick();
        SelectAfterSaleTypeActivity type = next(detail, SelectAfterSaleTypeActivity.class);
        type.findViewById(R.id.tv_return).performClick();
        ApplyRefundActivity apply = next(type, ApplyRefundActivity.class);
        ((EditText) apply.findViewById(R.id.et_reason)).setText("尺码不合适");
        apply.findViewById(R.id.tv_submit).performClick();
        // The form finishes only after the stub has answered, so the order status is read after
        // that.
        waitFor(apply::isFinishing);
        assertEquals(5, order(server, sn).get("status").getAsInt());

        AfterSaleServiceActivity list = next(apply, AfterSaleServiceActivity.class);
        row(list.findViewById(R.id.rlv_content), 0).performClick();
        ActivityController<AfterSaleServiceDetailActivity> shown = Robolectric.buildActivity(AfterSaleServiceDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        AfterSaleServiceDetailActivity afterSale = shown.get();
        View write = afterSale.findViewById(R.id.tv_write_logistics);
        // The logistics button shows only after the detail has loaded.
        waitFor(() -> write.getVisibility() == View.VISIBLE);
        assertEquals("待寄回商品", ((TextView) afterSale.findViewById(R.id.tv_status)).getText().toString());
        write.performClick();
        WriteReturnInfoActivity info = next(afterSale, WriteReturnInfoActivity.class);
        info.findViewById(R.id.tv_company).performClick();
        // The picker is started for a result; its intent is kept both to build the picker and to
        // hand the result back to info.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        SelectLogisticsCompanyActivity companies = Robolectric.buildActivity(SelectLogisticsCompanyActivity.class, pick.intent).setup().get();
        RecyclerView rows = companies.findViewById(R.id.rlv_content);
        row(rows, 1).findViewById(R.id.ll_item).performClick();
        // Robolectric does not pass results between activities, so the picker's result code and
        // intent are handed to info by hand.
        shadowOf(info).receiveResult(pick.intent, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        assertEquals("中通快递", ((TextView) info.findViewById(R.id.tv_company)).getText().toString());
        ((EditText) info.findViewById(R.id.et_express_no)).setText("ZT123456");
        info.findViewById(R.id.tv_submit).performClick();
        waitFor(info::isFinishing);

        JsonObject request = server.find("after_sales", "order_sn", sn);
        assertEquals(2, request.get("status").getAsInt());
        assertEquals("中通快递", request.get("express_company").getAsString());
        // The detail shows the stub's new state only after this pause and resume.
        shown.pause().resume();
        waitFor(() -> write.getVisibility() == View.GONE);
        assertEquals("待商家收货", ((TextView) afterSale.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aLoadMoreOfCompaniesThatFailsIsLoadedAgainByTheNext() throws Exception {
        // Built with an empty intent, since the picker reads no extras here.
        SelectLogisticsCompanyActivity companies = Robolectric.buildActivity(SelectLogisticsCompanyActivity.class, new Intent()).setup().get();
        View in = companies.getWindow().getDecorView();
        // The first page holds ten companies; after one failed load-more and one that succeeds, an
        // eleventh row must appear.
        rows(in, R.id.rlv_content, 10);
        loadMoreAfterAFailure(companies.refreshLayout);
        rows(in, R.id.rlv_content, 11);
    }
}
