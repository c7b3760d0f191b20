package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import stub.StubServer;

/** Orders put straight into the stub's state (as B's submit and payment leave them), and steps through the screens. */
class OrderTestData {
    static final int USER = 1;

    /** An order of seed user 1 with one goods line: status 0 unpaid (deadline in cancelIn s) or 1 paid payAgo s ago. */
    static String addOrder(StubServer s, int status, long payAgo, long cancelIn) {
        long now = System.currentTimeMillis() / 1000;
        int id = s.nextId("orders");
        JsonArray goods = new JsonArray();
        goods.add(StubServer.obj("id", id, "goods_id", 1, "sku_id", 1, "goods_name", "商品" + id, "goods_thumb", "",
                "sku_name", "默认", "shop_price", "10.00", "num", 2));
        s.list("orders").add(StubServer.obj("id", id, "order_sn", "T" + id, "user_id", USER, "store_id", 1, "store_name", "测试店",
                "status", status, "create_time", now, "cancel_time", now + cancelIn, "pay_time", status == 0 ? 0 : now - payAgo,
                "pay_type", status == 0 ? "" : "余额支付", "order_money", "20.00", "express_price", "0.00", "coupon_money", "0.00",
                "virtual_money", "0.00", "payable_money", "20.00", "remark", "尽快发货",
                "address", StubServer.obj("receiver_name", "张三", "receiver_mobile", "13800000001", "province", "浙江省",
                        "city", "杭州市", "district", "西湖区", "receiver_address", "文三路1号"), "goods", goods));
        return "T" + id;
    }

    static JsonObject order(StubServer s, String orderSn) {
        return s.find("orders", "order_sn", orderSn);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the activity started last, opened. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(cls, shadowOf(from).getNextStartedActivity());
    }

    /** The row at the position once the list shows it. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void dump(View v, String ind) {
        System.err.println("DUMP " + ind + v + " id=" + v.getId());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
