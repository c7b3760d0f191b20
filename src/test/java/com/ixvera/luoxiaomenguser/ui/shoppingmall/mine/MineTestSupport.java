package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.AppTestSupport.click;
import static com.ixvera.luoxiaomenguser.AppTestSupport.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.ShoppingMallMainActivity;

import org.robolectric.Robolectric;

import stub.StubServer;

/** The "mine" screens as a user reaches them, and orders put straight into the stub's state (as the cart's submit and payment leave them). */
class MineTestSupport {

    /** The mall opened on its "mine" tab: the tab's view once the profile is shown. */
    static View openMine() throws ReflectiveOperationException {
        ShoppingMallMainActivity mall = Robolectric.buildActivity(ShoppingMallMainActivity.class).setup().get();
        click(((ViewGroup) mall.findViewById(R.id.tl_main)).getChildAt(3));
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingMallMineFragment) {
                waitFor(() -> ((TextView) f.getView().findViewById(R.id.tv_name)).length() > 0);
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** An order of seed user 1 with one goods line: status 0 unpaid (deadline in cancelIn s) or 1 paid payAgo s ago. */
    static String addOrder(StubServer s, int status, long payAgo, long cancelIn) {
        long now = System.currentTimeMillis() / 1000;
        int id = s.nextId("orders");
        JsonArray goods = new JsonArray();
        goods.add(StubServer.obj("id", id, "goods_id", 1, "sku_id", 1, "goods_name", "商品" + id, "goods_thumb", "",
                "sku_name", "默认", "shop_price", "10.00", "num", 2));
        s.list("orders").add(StubServer.obj("id", id, "order_sn", "T" + id, "user_id", 1, "store_id", 1, "store_name", "测试店",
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
}
