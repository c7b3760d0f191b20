package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.StubServer;

/** The goods page, cart and payment tests' stub state: seed user 1's cart lines and orders. */
class CartTestSupport {

    /** Seed user 1's cart line for the goods and spec. */
    static void addToCart(StubServer s, int goodsId, int skuId, int num) {
        s.list("carts").add(StubServer.obj("id", s.nextId("carts"), "user_id", 1, "goods_id", goodsId, "sku_id", skuId, "num", num));
    }

    /** An unpaid order of seed user 1 for the amount, to be paid before the deadline (epoch seconds); its order_sn. */
    static String addOrder(StubServer s, String payable, long cancelTime) {
        int id = s.nextId("orders");
        s.list("orders").add(StubServer.obj("id", id, "order_sn", "B" + id, "user_id", 1, "store_id", 1, "store_name", "鲜果小铺",
                "status", 0, "create_time", cancelTime - 1800, "cancel_time", cancelTime, "pay_time", 0, "pay_type", "",
                "payable_money", payable, "goods", new JsonArray()));
        return "B" + id;
    }

    /** The first object of the section whose fields have these values (keys and values in turn), or null. */
    static JsonObject where(StubServer s, String section, Object... keysAndValues) {
        for (JsonElement e : s.list(section)) {
            boolean all = true;
            for (int i = 0; i < keysAndValues.length; i += 2) {
                JsonElement v = e.getAsJsonObject().get(String.valueOf(keysAndValues[i]));
                all &= v != null && v.getAsString().equals(String.valueOf(keysAndValues[i + 1]));
            }
            if (all) return e.getAsJsonObject();
        }
        return null;
    }
}
