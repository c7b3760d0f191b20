package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.luoxiaomenguser.common.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Orders and after-sale. Orders live in the "orders" section (the cart's submit adds them, its
 * payment pays them); the store's part is played here by time: an unpaid order is cancelled at
 * its cancel_time, a paid one is shipped SHIP_SECONDS after payment, and a returned parcel is
 * received, and the refund paid to the balance, RECEIVE_SECONDS after it is sent. A refund-only
 * request is granted at once.
 */
class OrderApi {
    static final int SHIP_SECONDS = 30;
    static final int RECEIVE_SECONDS = 30;
    private static final String[] AFTER_SALE_STATUS = {"", "待寄回商品", "待商家收货", "退款成功"};

    static void register(StubServer s) {
        s.on(Constants.SHOPPING_MY_ORDER, req -> {
            String type = req.get("type");
            JsonArray list = new JsonArray();
            for (JsonObject order : orders(req)) {
                int status = order.get("status").getAsInt();
                if ("1".equals(type) && status != 0 || "2".equals(type) && status != 1 || "3".equals(type) && status != 2
                        || "4".equals(type) && status != 3 && status != 4) continue;
                JsonObject item = StubServer.obj("goods", lines(s, order));
                for (String key : new String[]{"order_sn", "payable_money", "cancel_time", "store_id", "store_name", "status"}) {
                    item.add(key, order.get(key));
                }
                list.add(item);
            }
            return StubServer.obj("total", list.size(), "list", req.page(list));
        });
        s.on(Constants.SHOPPING_MY_ORDER_DETAIL, req -> {
            JsonObject order = order(req, req.need("order_sn", "订单不存在").split(",")[0]);
            JsonObject detail = StubServer.obj("create_time", time(order.get("create_time").getAsLong()),
                    "edit_money", "0", "store_info", StubServer.obj("store_name", order.get("store_name")),
                    "order_goods_list", lines(s, order));
            for (String key : new String[]{"status", "order_sn", "store_id", "cancel_time", "pay_type", "order_money",
                    "payable_money", "coupon_money", "virtual_money"}) {
                detail.add(key, order.get(key));
            }
            JsonObject info = order.getAsJsonObject("address").deepCopy();
            info.add("express_price", order.get("express_price"));
            info.add("remark", order.get("remark"));
            detail.add("order_info", info);
            return detail;
        });
        s.on(Constants.SHOPPING_CANCEL_ORDER_REASON, req -> s.list("cancel_reasons"));
        s.on(Constants.SHOPPING_MY_ORDER_CANCEL, req -> {
            JsonObject order = order(req, req.need("order_sn", "订单不存在"));
            if (s.find("cancel_reasons", "id", req.need("reason_id", "请选择取消原因")) == null) throw new StubServer.Fail("请选择取消原因");
            move(order, -2, "订单已不能取消", 0);
            return new StubServer.Ok(null, "订单已取消");
        });
        s.on(Constants.SHOPPING_MY_ORDER_CONFIRM, req -> {
            move(order(req, req.need("order_sn", "订单不存在")), 3, "订单还未发货", 2);
            return new StubServer.Ok(null, "已确认收货");
        });
        s.on(Constants.SHOPPING_MY_ORDER_DELETE, req -> {
            JsonObject order = order(req, req.need("order_sn", "订单不存在"));
            int status = order.get("status").getAsInt();
            if (status == 1 || status == 2 || status == 5) throw new StubServer.Fail("订单进行中，不能删除");
            order.addProperty("deleted", true);
            return new StubServer.Ok(null, "删除成功");
        });
        s.on(Constants.SHOPPING_MY_ORDER_AGAIN, req -> {
            JsonObject order = order(req, req.need("order_sn", "订单不存在"));
            JsonElement userId = req.user().get("id");
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject cart = null;
                for (JsonElement c : s.list("carts")) {
                    JsonObject o = c.getAsJsonObject();
                    if (o.get("user_id").equals(userId) && o.get("goods_id").equals(line.get("goods_id")) && o.get("sku_id").equals(line.get("sku_id"))) cart = o;
                }
                if (cart == null) {
                    s.list("carts").add(StubServer.obj("id", s.nextId("carts"), "user_id", userId, "goods_id", line.get("goods_id"),
                            "sku_id", line.get("sku_id"), "num", line.get("num")));
                } else {
                    cart.addProperty("num", cart.get("num").getAsInt() + line.get("num").getAsInt());
                }
            }
            return new StubServer.Ok(null, "已加入购物车");
        });
        s.on(Constants.SHOPPING_EVALUATE_ORDER, req -> {
            JsonObject order = order(req, req.need("order_sn", "订单不存在"));
            String content = req.need("content", "请填写评价内容");
            move(order, 4, "订单不能评价", 3);
            order.addProperty("star", Math.max(1, Math.min(5, req.num("star", 5))));
            order.addProperty("evaluation", content);
            // Each goods of the order gets it as a review, in front of the goods' others.
            for (JsonElement line : order.getAsJsonArray("goods")) {
                s.list("comments").asList().add(0, StubServer.obj("goods_id", line.getAsJsonObject().get("goods_id"),
                        "user_id", order.get("user_id"), "star", order.get("star"), "content", content,
                        "sku_name", line.getAsJsonObject().get("sku_name"), "thumb", new JsonArray(),
                        "create_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
            }
            return new StubServer.Ok(null, "评价成功");
        });
        s.on(Constants.CONTACT_US, req -> {
            req.user();
            String storeId = req.need("store_id", "商家不存在");
            JsonObject shop = s.find("shops", "id", storeId);
            return StubServer.obj("store_name", shop == null ? "在线客服" : shop.get("store_name").getAsString(),
                    "chat_url", s.url() + "/files/chat.html?store_id=" + storeId);
        });
        s.on(Constants.SHOPPING_LOGISTIC_COMPANY, req -> {
            JsonArray all = s.list("logistics_companies");
            return StubServer.obj("total", all.size(), "per_page", Constants.PAGE_SIZE, "list", req.page(all));
        });
        s.on(Constants.SHOPPING_AFTERSALE_APPLY, req -> {
            JsonObject order = order(req, req.need("order_sn", "订单不存在"));
            int status = order.get("status").getAsInt();
            if (status < 1 || status > 4) throw new StubServer.Fail("订单当前状态不能申请售后");
            JsonObject line = null;
            for (JsonElement e : order.getAsJsonArray("goods")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.get("id"))) line = e.getAsJsonObject();
            }
            if (line == null) throw new StubServer.Fail("商品不存在");
            if (s.find("after_sales", "line_id", line.get("id")) != null) throw new StubServer.Fail("该商品已申请售后");
            String type = req.get("type");
            if (!"1".equals(type) && !"2".equals(type)) throw new StubServer.Fail("请选择售后类型");
            String reason = req.need("reason", "请填写申请原因");
            String money = new BigDecimal(line.get("shop_price").getAsString()).multiply(new BigDecimal(line.get("num").getAsInt()))
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();
            JsonObject afterSale = StubServer.obj("id", s.nextId("after_sales"), "user_id", req.user().get("id"),
                    "order_sn", order.get("order_sn"), "line_id", line.get("id"), "type", Integer.parseInt(type), "status", 1,
                    "reason", reason, "refund_money", money, "create_time", now(), "send_time", 0,
                    "express_company", "", "express_no", "", "return_address", order.get("store_name").getAsString() + " 售后部");
            s.list("after_sales").add(afterSale);
            order.addProperty("status", 5);
            if ("1".equals(type)) refund(req, afterSale);
            return new StubServer.Ok(null, "申请已提交");
        });
        s.on(Constants.SHOPPING_AFTERSALE_SERVICE, req -> {
            JsonArray list = new JsonArray();
            for (JsonObject afterSale : afterSales(req)) list.add(afterSale(s, afterSale));
            return StubServer.obj("total", list.size(), "list", req.page(list));
        });
        s.on(Constants.SHOPPING_AFTERSALE_DETAIL, req -> afterSale(s, afterSale(req)));
        s.on(Constants.AFTERSALE_LOGISTICS_SAVE, req -> {
            JsonObject afterSale = afterSale(req);
            if (afterSale.get("type").getAsInt() != 2 || afterSale.get("status").getAsInt() != 1) throw new StubServer.Fail("当前状态不能填写物流");
            JsonObject company = s.find("logistics_companies", "aid", req.num("company_id", 0));
            if (company == null) throw new StubServer.Fail("请选择物流公司");
            afterSale.addProperty("express_no", req.need("express_no", "请填写物流单号"));
            afterSale.add("express_company", company.get("name"));
            afterSale.addProperty("send_time", now());
            afterSale.addProperty("status", 2);
            return new StubServer.Ok(null, "提交成功");
        });
        s.on(Constants.AFTERSALE_LOGISTICS, req -> {
            JsonObject afterSale = afterSale(req);
            long sent = afterSale.get("send_time").getAsLong();
            if (sent == 0) throw new StubServer.Fail("暂无物流信息");
            JsonArray traces = new JsonArray();
            if (afterSale.get("status").getAsInt() == 3) traces.add(trace(sent + RECEIVE_SECONDS, "商家已签收退货包裹"));
            traces.add(trace(sent, "您的退货包裹已寄出"));
            return StubServer.obj("express_company", afterSale.get("express_company"), "express_no", afterSale.get("express_no"), "list", traces);
        });
        s.on(Constants.SHOPPING_MINE_POINTS_DELIVERY_STATUS, req -> {
            JsonObject order = order(req, req.need("order_sn", "订单不存在"));
            if (!order.has("ship_time")) throw new StubServer.Fail("商家还未发货，暂无物流信息");
            JsonArray traces = new JsonArray();
            if (order.has("receive_time")) traces.add(trace(order.get("receive_time").getAsLong(), "您已确认收货，感谢使用"));
            traces.add(trace(order.get("ship_time").getAsLong(), "商家已发货，包裹正在运往" + order.getAsJsonObject("address").get("city").getAsString()));
            return StubServer.obj("express_company", order.get("express_company"), "express_no", order.get("express_no"), "list", traces);
        });
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    private static JsonObject trace(long seconds, String context) {
        return StubServer.obj("time", time(seconds), "context", context);
    }

    /** The user's orders not deleted, newest first, each brought up to date with the time. */
    private static Iterable<JsonObject> orders(Req req) {
        int userId = req.user().get("id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : req.server.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("user_id").getAsInt() != userId || order.has("deleted")) continue;
            mine.add(0, order);
            long now = now();
            int status = order.get("status").getAsInt();
            long cancel = order.get("cancel_time").getAsLong();
            long paid = order.get("pay_time").getAsLong();
            if (status == 0 && cancel > 0 && now > cancel) order.addProperty("status", -1);
            if (status == 1 && paid > 0 && now >= paid + SHIP_SECONDS) {
                JsonObject company = req.server.list("logistics_companies").get(0).getAsJsonObject();
                order.addProperty("status", 2);
                order.addProperty("ship_time", paid + SHIP_SECONDS);
                order.add("express_company", company.get("name"));
                order.addProperty("express_no", String.format("%s%010d", company.get("code").getAsString(), order.get("id").getAsInt()));
            }
        }
        return mine;
    }

    /** One of the user's orders; fails when it isn't theirs. */
    private static JsonObject order(Req req, String orderSn) {
        for (JsonObject order : orders(req)) {
            if (order.get("order_sn").getAsString().equals(orderSn)) return order;
        }
        throw new StubServer.Fail("订单不存在");
    }

    /** Moves the order from the status `from` to `to`, or fails with the message. */
    private static void move(JsonObject order, int to, String message, int from) {
        if (order.get("status").getAsInt() != from) throw new StubServer.Fail(message);
        order.addProperty("status", to);
        if (to == 3) order.addProperty("receive_time", now());
    }

    /** The order's goods lines as the app shows them; a line with an after-sale request can't be refunded again. */
    private static JsonArray lines(StubServer s, JsonObject order) {
        JsonArray lines = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            line.add("order_sn", order.get("order_sn"));
            line.addProperty("nonrefundable", s.find("after_sales", "line_id", line.get("id")) == null ? 0 : 1);
            lines.add(line);
        }
        return lines;
    }

    /** The user's after-sale requests, newest first, each brought up to date with the time. */
    private static List<JsonObject> afterSales(Req req) {
        int userId = req.user().get("id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : req.server.list("after_sales")) {
            JsonObject afterSale = e.getAsJsonObject();
            if (afterSale.get("user_id").getAsInt() != userId) continue;
            mine.add(0, afterSale);
            if (afterSale.get("status").getAsInt() == 2 && now() >= afterSale.get("send_time").getAsLong() + RECEIVE_SECONDS) {
                refund(req, afterSale);
            }
        }
        return mine;
    }

    private static JsonObject afterSale(Req req) {
        for (JsonObject afterSale : afterSales(req)) {
            if (afterSale.get("id").getAsString().equals(req.get("id"))) return afterSale;
        }
        throw new StubServer.Fail("售后申请不存在");
    }

    /** Pays the request's refund to the user's balance and closes the order's after-sale. */
    private static void refund(Req req, JsonObject afterSale) {
        JsonObject user = req.user();
        user.addProperty("balance", new BigDecimal(user.get("balance").getAsString())
                .add(new BigDecimal(afterSale.get("refund_money").getAsString())).setScale(2, RoundingMode.HALF_UP));
        afterSale.addProperty("status", 3);
        req.server.find("orders", "order_sn", afterSale.get("order_sn").getAsString()).addProperty("status", 6);
    }

    /** An after-sale request as the app shows it, with its goods line. */
    private static JsonObject afterSale(StubServer s, JsonObject afterSale) {
        JsonObject answer = afterSale.deepCopy();
        answer.addProperty("status_text", AFTER_SALE_STATUS[afterSale.get("status").getAsInt()]);
        answer.addProperty("create_time", time(afterSale.get("create_time").getAsLong()));
        for (JsonElement e : lines(s, s.find("orders", "order_sn", afterSale.get("order_sn").getAsString()))) {
            if (e.getAsJsonObject().get("id").equals(afterSale.get("line_id"))) answer.add("goods", e);
        }
        return answer;
    }
}
