package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.luoxiaomenguser.common.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The goods page, cart, order confirmation and payment. A priced order ("confirms",
 * named by its order_sn) is kept until it is submitted, which makes one order per store. Points
 * deduct at 100 points a yuan, at most a tenth of the goods after coupons. Paying from the balance
 * is this server's own work; WeChat and Alipay are billing services that can't be had here: their
 * endpoints answer the parameters the apps would take, and the orders stay unpaid.
 */
class CartApi {
    static final int PAY_SECONDS = 30 * 60;
    static final int POINTS_PER_YUAN = 100;

    static void register(StubServer s) {
        s.on(Constants.SHOPPING_HOTMORE_PRODUCT_DETAIL, req -> {
            JsonObject goods = goods(s, req.num("goods_id", 0));
            JsonObject user = req.userOrNull();
            JsonObject shop = shop(s, goods);
            JsonObject detail = goods.deepCopy();
            detail.add("store_name", shop.get("store_name"));
            detail.add("store_logo", shop.get("store_logo"));
            String video = text(goods, "video");
            detail.add("video", video.isEmpty() ? null : StubServer.obj("path", video));
            detail.addProperty("is_collect", user != null && favorite(s, user, 1, goods.get("id").getAsInt()) != null ? 1 : 0);
            detail.add("coupon_list", coupons(s, user, goods.get("store_id").getAsInt(), true));
            List<JsonObject> reviews = reviews(s, goods.get("id").getAsInt());
            int good = 0;
            JsonArray latest = new JsonArray();
            for (JsonObject review : reviews) {
                if (review.get("star").getAsInt() >= 4) good++;
                if (latest.size() < 2) latest.add(review);
            }
            detail.addProperty("comment_total", reviews.size());
            detail.addProperty("comment_good", reviews.isEmpty() ? "暂无评价" : "好评率" + good * 100 / reviews.size() + "%");
            detail.add("comment", latest);
            JsonObject sale = MallApi.seckillOf(s, goods.get("id").getAsInt());
            if (sale != null) {
                detail.add("activity_id", sale.get("id"));
                detail.add("shop_price", sale.get("activity_price"));
                for (JsonElement sku : detail.getAsJsonArray("sku")) sku.getAsJsonObject().add("shop_price", sale.get("activity_price"));
            }
            return detail;
        });
        s.on(Constants.SHOPPING_GOOD_COMMENT_LIST, req -> {
            int type = req.num("type", 0);
            JsonArray list = new JsonArray();
            for (JsonObject review : reviews(s, req.num("goods_id", 0))) {
                int star = review.get("star").getAsInt();
                if (type == 1 && star < 4 || type == 2 && star != 3 || type == 3 && star > 2
                        || type == 4 && review.getAsJsonArray("thumb").size() == 0) continue;
                list.add(review);
            }
            return req.page(list);
        });
        s.on(Constants.SHOPPING_PRODUCT_DETAIL_FAVORITE, req -> {
            JsonObject user = req.user();
            int goodsId = goods(s, req.num("goods_id", 0)).get("id").getAsInt();
            JsonObject favorite = favorite(s, user, 1, goodsId);
            if (favorite != null) {
                s.list("favorites").remove(favorite);
                return new StubServer.Ok(null, "已取消收藏");
            }
            addFavorite(s, user, goodsId);
            return new StubServer.Ok(null, "收藏成功");
        });
        s.on(Constants.SHOPPING_FETCH_COUPON_CART, req -> coupons(s, req.user(), req.num("store_id", 0), false));
        s.on(Constants.SHOPPING_FETCH_COUPON, req -> {
            JsonObject user = req.user();
            JsonObject coupon = s.find("coupons", "id", req.num("coupon_id", 0));
            if (coupon == null || expired(coupon)) throw new StubServer.Fail("优惠券已失效");
            if (received(s, user, coupon)) throw new StubServer.Fail("您已领取过该优惠券");
            s.list("user_coupons").add(StubServer.obj("id", s.nextId("user_coupons"), "user_id", user.get("id"),
                    "coupon_id", coupon.get("id"), "status", 0, "order_sn", ""));
            return new StubServer.Ok(null, "领取成功");
        });
        s.on(Constants.SHOPPING_MINE_MYCOUPON, req -> {
            JsonObject user = req.user();
            int type = req.num("type", 1);
            String total = req.get("total_money");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("user_coupons")) {
                JsonObject mine = e.getAsJsonObject();
                if (!mine.get("user_id").equals(user.get("id"))) continue;
                JsonObject coupon = s.find("coupons", "id", mine.get("coupon_id"));
                int status = mine.get("status").getAsInt() == 1 ? 1 : expired(coupon) ? 2 : 0;
                if (type == 2 && (status != 0 || total != null && !total.isEmpty()
                        && money(total).compareTo(money(coupon, "min_money")) < 0) || type == 3 && status != 1 || type == 4 && status != 2) continue;
                JsonObject row = coupon.deepCopy();
                row.add("id", mine.get("id"));
                row.addProperty("status", status);
                row.addProperty("store_name", storeName(s, coupon.get("store_id").getAsInt()));
                list.add(row);
            }
            return list;
        });

        s.on(Constants.SHOPPING_ADD_GOOD_TO_CART, req -> {
            JsonObject user = req.user();
            JsonObject goods = goods(s, req.num("goods_id", 0));
            JsonObject sku = sku(goods, req.num("sku_id", 0));
            int num = req.num("num", 1);
            if (num < 1) throw new StubServer.Fail("请选择购买数量");
            JsonObject line = null;
            for (JsonObject cart : cart(s, user)) {
                if (cart.get("goods_id").equals(goods.get("id")) && cart.get("sku_id").equals(sku.get("id"))) line = cart;
            }
            int total = num + (line == null ? 0 : line.get("num").getAsInt());
            if (total > sku.get("stock").getAsInt()) throw new StubServer.Fail("库存不足");
            if (line == null) {
                s.list("carts").add(StubServer.obj("id", s.nextId("carts"), "user_id", user.get("id"), "goods_id", goods.get("id"),
                        "sku_id", sku.get("id"), "num", total));
            } else {
                line.addProperty("num", total);
            }
            return new StubServer.Ok(null, "加入购物车成功");
        });
        s.on(Constants.SHOPPING_GOOD_CART_LIST, req -> {
            Map<Integer, JsonObject> shops = new LinkedHashMap<>();
            for (JsonObject cart : cart(s, req.user())) {
                JsonObject goods = goods(s, cart.get("goods_id").getAsInt());
                JsonObject sku = sku(goods, cart.get("sku_id").getAsInt());
                int storeId = goods.get("store_id").getAsInt();
                JsonObject shop = shops.computeIfAbsent(storeId, id -> StubServer.obj("store_id", id,
                        "store_info", StubServer.obj("store_name", storeName(s, id)), "goodslist", new JsonArray()));
                shop.getAsJsonArray("goodslist").add(StubServer.obj("cart_id", cart.get("id"), "goods_id", goods.get("id"),
                        "goods_thumb", text(goods, "thumb"), "goods_name", text(goods, "name"), "sku_name", text(sku, "sku_name"),
                        "shop_price", text(sku, "shop_price"), "num", cart.get("num")));
            }
            return new ArrayList<>(shops.values());
        });
        s.on(Constants.SHOPPING_GOOD_CART_NUM, req -> {
            JsonObject cart = cartLine(s, req.user(), req.need("cart_id", "商品不存在"));
            int num = req.num("num", 0);
            if (num < 1) throw new StubServer.Fail("不能再减少了");
            JsonObject sku = sku(goods(s, cart.get("goods_id").getAsInt()), cart.get("sku_id").getAsInt());
            if (num > sku.get("stock").getAsInt()) throw new StubServer.Fail("库存不足");
            cart.addProperty("num", num);
            return new StubServer.Ok(null, "修改成功");
        });
        s.on(Constants.SHOPPING_DELETE_CART_GOOD, req -> {
            for (JsonObject cart : cartLines(s, req)) s.list("carts").remove(cart);
            return new StubServer.Ok(null, "删除成功");
        });
        s.on(Constants.SHOPPING_CART_FAVORITE_GOOD, req -> {
            JsonObject user = req.user();
            for (JsonObject cart : cartLines(s, req)) {
                if (favorite(s, user, 1, cart.get("goods_id").getAsInt()) == null) addFavorite(s, user, cart.get("goods_id").getAsInt());
                s.list("carts").remove(cart);
            }
            return new StubServer.Ok(null, "已移入收藏");
        });

        s.on(Constants.SHOPPING_CART_CONFIRM_ORDER, req -> {
            JsonArray lines = new JsonArray();
            for (JsonObject cart : cartLines(s, req)) {
                lines.add(StubServer.obj("goods_id", cart.get("goods_id"), "sku_id", cart.get("sku_id"), "num", cart.get("num"),
                        "cart_id", cart.get("id")));
            }
            return confirm(s, req, lines);
        });
        s.on(Constants.SHOPPING_RIGHTNOW_CONFIRM_ORDER, req -> {
            req.user();
            JsonObject goods = goods(s, req.num("goods_id", 0));
            JsonObject sku = sku(goods, req.num("sku_id", 0));
            int num = req.num("num", 0);
            if (num < 1) throw new StubServer.Fail("请选择购买数量");
            JsonObject line = StubServer.obj("goods_id", goods.get("id"), "sku_id", sku.get("id"), "num", num);
            JsonObject sale = MallApi.seckillOf(s, goods.get("id").getAsInt());
            if (sale != null && sale.get("id").getAsInt() == req.num("activity_id", 0)) line.add("shop_price", sale.get("activity_price"));
            JsonArray lines = new JsonArray();
            lines.add(line);
            return confirm(s, req, lines);
        });
        s.on(Constants.SHOPPING_SUBMIT_ORDER, req -> {
            JsonObject user = req.user();
            String orderSn = text(JsonParser.parseString(req.need("data", "订单不存在")).getAsJsonObject(), "order_sn");
            JsonObject confirm = s.find("confirms", "order_sn", orderSn);
            if (confirm == null || !confirm.get("user_id").equals(user.get("id"))) throw new StubServer.Fail("订单不存在");
            JsonObject priced = price(s, user, confirm);
            JsonObject address = priced.getAsJsonObject("address");
            if (address == null) throw new StubServer.Fail("请选择地址");
            long now = OrderApi.now();
            JsonArray orderSns = new JsonArray();
            int lineId = 0;
            for (JsonElement o : s.list("orders")) {
                for (JsonElement line : o.getAsJsonObject().getAsJsonArray("goods")) lineId = Math.max(lineId, line.getAsJsonObject().get("id").getAsInt());
            }
            for (JsonElement e : priced.getAsJsonArray("orders")) {
                JsonObject store = e.getAsJsonObject();
                JsonArray goodsLines = new JsonArray();
                for (JsonElement g : store.getAsJsonArray("goods")) {
                    JsonObject line = g.getAsJsonObject().deepCopy();
                    JsonObject goods = goods(s, line.get("goods_id").getAsInt());
                    JsonObject sku = sku(goods, line.get("sku_id").getAsInt());
                    int num = line.get("num").getAsInt();
                    sku.addProperty("stock", sku.get("stock").getAsInt() - num);
                    goods.addProperty("stock", goods.get("stock").getAsInt() - num);
                    goods.addProperty("sales_sum", goods.get("sales_sum").getAsInt() + num);
                    line.addProperty("id", ++lineId);
                    goodsLines.add(line);
                }
                int id = s.nextId("orders");
                String sn = String.format("%d%04d", now, id);
                orderSns.add(sn);
                s.list("orders").add(StubServer.obj("id", id, "order_sn", sn, "user_id", user.get("id"), "store_id", store.get("store_id"),
                        "store_name", store.getAsJsonObject("store_info").get("store_name"), "status", 0, "create_time", now,
                        "cancel_time", now + PAY_SECONDS, "pay_time", 0, "pay_type", "", "order_money", store.get("total_store_money"),
                        "express_price", store.get("express_price"), "coupon_money", store.get("coupon_money"),
                        "virtual_money", store.get("virtual_money"), "payable_money", store.get("payable_money"),
                        "remark", store.get("remark"), "address", StubServer.obj("receiver_name", address.get("name"),
                                "receiver_mobile", address.get("mobile"), "province", address.get("province"), "city", address.get("city"),
                                "district", address.get("district"), "receiver_address", address.get("address")), "goods", goodsLines));
                JsonObject mine = s.find("user_coupons", "id", store.get("coupon_id"));
                if (mine != null) {
                    mine.addProperty("status", 1);
                    mine.addProperty("order_sn", sn);
                }
            }
            BigDecimal virtual = money(priced, "virtual_money");
            user.addProperty("points", user.get("points").getAsInt() - virtual.multiply(BigDecimal.valueOf(POINTS_PER_YUAN)).intValue());
            for (JsonElement line : confirm.getAsJsonArray("lines")) {
                JsonObject cart = s.find("carts", "id", text(line.getAsJsonObject(), "cart_id"));
                if (cart != null) s.list("carts").remove(cart);
            }
            s.list("confirms").remove(confirm);
            BigDecimal total = money(priced, "total_payable_money");
            return StubServer.obj("order_sn", orderSns, "is_zero", total.signum() == 0 ? 1 : 0, "payable_money", str(total),
                    "timeout", PAY_SECONDS);
        });

        s.on(Constants.CHECK_PASSWORD, req -> {
            if (text(req.user(), "pay_password").isEmpty()) throw new StubServer.Fail("未设置支付密码");
            return new StubServer.Ok(null, "已设置支付密码");
        });
        s.on(Constants.SET_PAY_PASSWORD, req -> {
            JsonObject user = req.user();
            String password = req.need("pay_password", "请输入支付密码");
            if (!password.matches("\\d{6}")) throw new StubServer.Fail("支付密码为6位数字");
            user.addProperty("pay_password", password);
            return new StubServer.Ok(null, "设置成功");
        });
        s.on(Constants.SHOPPING_LEFT_MONEY_PAY, req -> {
            JsonObject user = req.user();
            String password = text(user, "pay_password");
            if (password.isEmpty()) throw new StubServer.Fail("请先设置支付密码");
            if (!password.equals(req.get("pay_password"))) throw new StubServer.Fail("支付密码错误");
            List<JsonObject> orders = unpaid(s, req);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject order : orders) total = total.add(money(order, "payable_money"));
            BigDecimal balance = money(user, "balance");
            if (balance.compareTo(total) < 0) throw new StubServer.Fail("余额不足");
            user.addProperty("balance", balance.subtract(total));
            paid(orders, "余额支付");
            return new StubServer.Ok(null, "支付成功");
        });
        s.on(Constants.ORDER_PAY_ZERO, req -> {
            List<JsonObject> orders = unpaid(s, req);
            for (JsonObject order : orders) {
                if (money(order, "payable_money").signum() != 0) throw new StubServer.Fail("订单需要支付");
            }
            paid(orders, "零元支付");
            return new StubServer.Ok(null, "支付成功");
        });
        s.on(Constants.SHOPPING_PAY_WECHAT, req -> {
            String orderSn = req.need("order_sn", "订单不存在");
            unpaid(s, req);
            JsonObject params = StubServer.obj("appid", "wx" + md5("appid").substring(0, 16), "partnerid", "1900000109",
                    "prepayid", "wx" + md5(orderSn).substring(0, 28), "noncestr", md5(orderSn + System.nanoTime()),
                    "timestamp", String.valueOf(OrderApi.now()));
            StringBuilder signed = new StringBuilder();
            for (String key : new String[]{"appid", "noncestr", "partnerid", "prepayid", "timestamp"}) {
                signed.append(key).append('=').append(text(params, key)).append('&');
            }
            // WeChat Pay's MD5 sign sorts every key, package included, and ends with the merchant
            // key before hashing. Here package comes last and no key is added, so this value only
            // has the form of a WeChat sign.
            params.addProperty("sign", md5(signed + "package=Sign=WXPay").toUpperCase());
            return params;
        });
        s.on(Constants.SHOPPING_PAY_ALIPAY, req -> {
            String orderSn = req.need("order_sn", "订单不存在");
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject order : unpaid(s, req)) total = total.add(money(order, "payable_money"));
            // Alipay's alipay.trade.app.pay string is signed with the merchant's RSA key and also
            // carries charset, sign_type, timestamp and version. This one has none of those
            // fields, gives biz_content as raw JSON, and ends in an MD5 of the order number and
            // total.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&biz_content="
                    + StubServer.obj("out_trade_no", orderSn, "total_amount", str(total), "subject", "商城订单") + "&sign=" + md5(orderSn + total);
        });

        s.on(Constants.SHOPPING_MINE_ADDRESS_LIST, req -> {
            JsonObject user = req.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("addresses")) {
                JsonObject address = e.getAsJsonObject();
                if (address.get("user_id").equals(user.get("id"))) list.add(address);
            }
            return list;
        });
        s.on(Constants.SHOPPING_MINE_ADDRESS_ADD, req -> {
            JsonObject user = req.user();
            String name = req.need("name", "请填写收货人");
            String mobile = req.need("mobile", "请填写手机号码");
            if (!mobile.matches("1\\d{10}")) throw new StubServer.Fail("请填写正确的手机号码");
            String province = req.need("province", "请填写所在地区");
            String city = req.need("city", "请填写所在地区");
            String district = req.need("district", "请填写所在地区");
            String detail = req.need("address", "请填写详细地址");
            int id = s.nextId("addresses");
            s.list("addresses").add(StubServer.obj("id", id, "address_id", id, "user_id", user.get("id"), "name", name, "mobile", mobile,
                    "province", province, "city", city, "district", district, "address", detail, "is_default", address(s, user, 0) == null ? 1 : 0));
            return new StubServer.Ok(null, "添加成功");
        });
    }

    // ---- goods, coupons, reviews, favourites

    static JsonObject goods(StubServer s, int id) {
        JsonObject goods = s.find("goods", "id", id);
        if (goods == null) throw new StubServer.Fail("商品不存在");
        return goods;
    }

    /** The goods' spec of this id, or its first when the id is 0. */
    private static JsonObject sku(JsonObject goods, int id) {
        for (JsonElement e : goods.getAsJsonArray("sku")) {
            if (id == 0 || e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new StubServer.Fail("请选择规格");
    }

    private static JsonObject shop(StubServer s, JsonObject goods) {
        JsonObject shop = s.find("shops", "id", goods.get("store_id"));
        return shop == null ? StubServer.obj("store_name", "", "store_logo", "", "express_price", "0.00") : shop;
    }

    private static String storeName(StubServer s, int storeId) {
        JsonObject shop = s.find("shops", "id", storeId);
        return storeId == 0 || shop == null ? "平台" : text(shop, "store_name");
    }

    private static boolean expired(JsonObject coupon) {
        return text(coupon, "end_time").compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0;
    }

    private static boolean received(StubServer s, JsonObject user, JsonObject coupon) {
        for (JsonElement e : s.list("user_coupons")) {
            JsonObject mine = e.getAsJsonObject();
            if (mine.get("user_id").equals(user.get("id")) && mine.get("coupon_id").equals(coupon.get("id"))) return true;
        }
        return false;
    }

    /** The coupons that can be received for the store (and the platform's, when asked), marked as received by the user. */
    private static JsonArray coupons(StubServer s, JsonObject user, int storeId, boolean platform) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            int store = coupon.get("store_id").getAsInt();
            if (expired(coupon) || store != storeId && !(platform && store == 0)) continue;
            JsonObject row = coupon.deepCopy();
            row.addProperty("store_name", storeName(s, store));
            row.addProperty("is_receive", user != null && received(s, user, coupon) ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    /** The goods' reviews, newest first (the seed's, and those that evaluating an order adds, one per goods line). */
    private static List<JsonObject> reviews(StubServer s, int goodsId) {
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement e : s.list("comments")) {
            JsonObject comment = e.getAsJsonObject();
            if (comment.get("goods_id").getAsInt() == goodsId) reviews.add(review(s, comment.get("user_id"), comment.get("star"),
                    comment.get("content"), comment.get("sku_name"), comment.has("thumb") ? comment.get("thumb") : new JsonArray(),
                    text(comment, "create_time")));
        }
        reviews.sort((a, b) -> text(b, "create_time").compareTo(text(a, "create_time")));
        return reviews;
    }

    private static JsonObject review(StubServer s, JsonElement userId, JsonElement star, JsonElement content, JsonElement skuName,
                                     JsonElement thumb, String time) {
        JsonObject user = s.find("users", "id", userId);
        return StubServer.obj("user_nickname", user == null ? "匿名用户" : user.get("user_nickname"), "head_img",
                user == null ? "" : user.get("head_img"), "star", star, "content", content, "sku_name", skuName, "thumb", thumb,
                "create_time", time);
    }

    private static JsonObject favorite(StubServer s, JsonObject user, int type, int id) {
        for (JsonElement e : s.list("favorites")) {
            JsonObject favorite = e.getAsJsonObject();
            if (favorite.get("user_id").equals(user.get("id")) && favorite.get("type").getAsInt() == type
                    && favorite.get("fav_id").getAsInt() == id) return favorite;
        }
        return null;
    }

    private static void addFavorite(StubServer s, JsonObject user, int goodsId) {
        s.list("favorites").add(StubServer.obj("id", s.nextId("favorites"), "user_id", user.get("id"), "type", 1, "fav_id", goodsId));
    }

    // ---- cart

    private static List<JsonObject> cart(StubServer s, JsonObject user) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : s.list("carts")) {
            if (e.getAsJsonObject().get("user_id").equals(user.get("id"))) lines.add(e.getAsJsonObject());
        }
        return lines;
    }

    private static JsonObject cartLine(StubServer s, JsonObject user, String cartId) {
        JsonObject cart = s.find("carts", "id", cartId);
        if (cart == null || !cart.get("user_id").equals(user.get("id"))) throw new StubServer.Fail("购物车商品不存在");
        return cart;
    }

    /** The user's cart lines named by the comma-joined cart_ids. */
    private static List<JsonObject> cartLines(StubServer s, Req req) {
        JsonObject user = req.user();
        List<JsonObject> lines = new ArrayList<>();
        for (String id : req.need("cart_ids", "请选择商品").split(",")) lines.add(cartLine(s, user, id.trim()));
        return lines;
    }

    // ---- pricing and payment

    /** Prices the request's choices and keeps them under its order_sn (a new one when it names none of the user's). */
    private static JsonObject confirm(StubServer s, Req req, JsonArray lines) {
        JsonObject user = req.user();
        JsonObject choice = StubServer.obj("user_id", user.get("id"), "lines", lines, "address_id", req.num("address_id", -1));
        for (String key : new String[]{"virtual_money", "remark", "coupon"}) choice.addProperty(key, req.get(key) == null ? "" : req.get(key));
        JsonObject priced = price(s, user, choice);
        JsonObject confirm = s.find("confirms", "order_sn", String.valueOf(req.get("order_sn")));
        if (confirm == null || !confirm.get("user_id").equals(user.get("id"))) {
            int id = s.nextId("confirms");
            confirm = StubServer.obj("id", id, "order_sn", "P" + System.currentTimeMillis() + id);
            s.list("confirms").add(confirm);
        }
        for (String key : choice.keySet()) confirm.add(key, choice.get(key));
        priced.add("order_sn", confirm.get("order_sn"));
        return priced;
    }

    /**
     * Prices the kept choices: per store its goods, freight, coupon (the user's unused one, of the
     * store or the platform, reached by the goods, and chosen on one store only) and remark; then the points deduction, at most
     * what the user has and a tenth of the goods after coupons; the address chosen, or the default.
     */
    private static JsonObject price(StubServer s, JsonObject user, JsonObject confirm) {
        Map<Integer, JsonObject> stores = new LinkedHashMap<>();
        int nums = 0;
        for (JsonElement e : confirm.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject goods = goods(s, line.get("goods_id").getAsInt());
            JsonObject sku = sku(goods, line.get("sku_id").getAsInt());
            int num = line.get("num").getAsInt();
            String price = line.has("shop_price") ? text(line, "shop_price") : text(sku, "shop_price");
            if (num > sku.get("stock").getAsInt()) throw new StubServer.Fail(text(goods, "name") + " 库存不足");
            nums += num;
            JsonObject store = stores.computeIfAbsent(goods.get("store_id").getAsInt(), id -> StubServer.obj("store_id", id,
                    "store_info", StubServer.obj("store_name", storeName(s, id)), "express_price", str(money(shop(s, goods), "express_price")),
                    "total_store_money", "0", "coupon_money", "", "coupon_id", 0, "remark", "", "goods", new JsonArray()));
            store.addProperty("total_store_money", str(money(store, "total_store_money").add(new BigDecimal(price).multiply(BigDecimal.valueOf(num)))));
            store.getAsJsonArray("goods").add(StubServer.obj("goods_id", goods.get("id"), "sku_id", sku.get("id"), "goods_thumb", text(goods, "thumb"),
                    "goods_name", text(goods, "name"), "sku_name", text(sku, "sku_name"), "shop_price", price, "num", num));
        }
        for (JsonElement e : array(text(confirm, "remark"))) {
            JsonObject store = stores.get(e.getAsJsonObject().get("store_id").getAsInt());
            if (store != null) store.addProperty("remark", text(e.getAsJsonObject(), "remark"));
        }
        Set<Integer> chosen = new HashSet<>();
        for (JsonElement e : array(text(confirm, "coupon"))) {
            JsonObject store = stores.get(e.getAsJsonObject().get("store_id").getAsInt());
            int id = e.getAsJsonObject().get("coupon_id").getAsInt();
            if (store == null || id == 0) continue;
            JsonObject mine = s.find("user_coupons", "id", id);
            JsonObject coupon = mine == null ? null : s.find("coupons", "id", mine.get("coupon_id"));
            if (coupon == null || !mine.get("user_id").equals(user.get("id")) || mine.get("status").getAsInt() != 0 || expired(coupon)
                    || coupon.get("store_id").getAsInt() != 0 && !coupon.get("store_id").equals(store.get("store_id"))
                    || money(store, "total_store_money").compareTo(money(coupon, "min_money")) < 0
                    || !chosen.add(id)) throw new StubServer.Fail("该优惠券不可用");
            store.addProperty("coupon_id", id);
            store.addProperty("coupon_money", str(money(coupon, "money").min(money(store, "total_store_money"))));
        }
        BigDecimal goodsPay = BigDecimal.ZERO;
        for (JsonObject store : stores.values()) {
            BigDecimal pay = money(store, "total_store_money").subtract(money(store, "coupon_money"));
            store.addProperty("give_integral", pay.intValue());
            goodsPay = goodsPay.add(pay);
        }
        BigDecimal have = BigDecimal.valueOf(user.get("points").getAsInt()).divide(BigDecimal.valueOf(POINTS_PER_YUAN), 2, RoundingMode.DOWN);
        BigDecimal max = have.min(goodsPay.divide(BigDecimal.TEN, 2, RoundingMode.DOWN));
        BigDecimal virtual = money(text(confirm, "virtual_money"));
        if (virtual.signum() < 0 || virtual.compareTo(max) > 0) throw new StubServer.Fail("超过本单最多抵扣金额");
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal left = virtual;
        for (JsonObject store : stores.values()) {
            BigDecimal pay = money(store, "total_store_money").subtract(money(store, "coupon_money"));
            BigDecimal share = left.min(pay);
            left = left.subtract(share);
            store.addProperty("virtual_money", str(share));
            store.addProperty("payable_money", str(pay.subtract(share).add(money(store, "express_price"))));
            total = total.add(money(store, "payable_money"));
        }
        return StubServer.obj("address", address(s, user, confirm.get("address_id").getAsInt()), "orders", new ArrayList<>(stores.values()),
                "nums", nums, "total_payable_money", str(total), "virtual_money", str(virtual), "total_virtual_money", str(have),
                "max_virtual_money", str(max), "discount", "");
    }

    /** The user's address of this id, or (for -1 or 0) the default one, or null. */
    private static JsonObject address(StubServer s, JsonObject user, int id) {
        JsonObject found = null;
        for (JsonElement e : s.list("addresses")) {
            JsonObject address = e.getAsJsonObject();
            if (!address.get("user_id").equals(user.get("id"))) continue;
            if (id > 0 ? address.get("id").getAsInt() == id : found == null || address.get("is_default").getAsInt() == 1) found = address;
        }
        return found;
    }

    /** The user's orders named by the comma-joined order_sn, each unpaid and in time. */
    private static List<JsonObject> unpaid(StubServer s, Req req) {
        JsonObject user = req.user();
        List<JsonObject> orders = new ArrayList<>();
        for (String sn : req.need("order_sn", "订单不存在").split(",")) {
            JsonObject order = s.find("orders", "order_sn", sn.trim());
            if (order == null || !order.get("user_id").equals(user.get("id"))) throw new StubServer.Fail("订单不存在");
            if (order.get("status").getAsInt() == 0 && OrderApi.now() > order.get("cancel_time").getAsLong()) order.addProperty("status", -1);
            if (order.get("status").getAsInt() == -1) throw new StubServer.Fail("订单已超时");
            if (order.get("status").getAsInt() != 0) throw new StubServer.Fail("订单已支付或已取消");
            orders.add(order);
        }
        return orders;
    }

    private static void paid(List<JsonObject> orders, String payType) {
        for (JsonObject order : orders) {
            order.addProperty("status", 1);
            order.addProperty("pay_time", OrderApi.now());
            order.addProperty("pay_type", payType);
        }
    }

    // ---- values

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static BigDecimal money(String amount) {
        return amount == null || amount.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(amount.trim());
    }

    private static BigDecimal money(JsonObject o, String key) {
        return money(text(o, key));
    }

    private static String str(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonArray array(String json) {
        return json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
