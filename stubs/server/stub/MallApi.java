package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.luoxiaomenguser.common.Constants;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Mall browsing: the home page, goods lists and search, categories, shops and flash
 * sales, from the seed's shops, categories, goods, banners, seckill_times and seckill_goods.
 */
class MallApi {
    static void register(StubServer s) {
        s.on(Constants.SHOPPING_HOME, req -> {
            JsonArray nav = new JsonArray();
            for (JsonElement c : s.list("categories")) nav.addAll(c.getAsJsonObject().getAsJsonArray("child"));
            JsonArray hot = new JsonArray();
            for (JsonObject g : goods(s)) {
                if (g.get("is_hot").getAsInt() == 1 && hot.size() < 4) hot.add(card(s, g));
            }
            JsonObject running = running(s);
            return StubServer.obj("ads", s.list("banners"), "nav", nav, "speckill", seckillGoods(s, running.get("id").getAsInt()),
                    "timeSlice", times(s), "hootGoods", hot);
        });
        StubServer.Route list = req -> {
            int cate = req.num("attr_cate_id", 0);
            int store = req.num("store_id", 0);
            String keyword = req.get("keywords") == null ? "" : req.get("keywords").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : goods(s)) {
                if ((cate == 0 || g.get("cate_id").getAsInt() == cate) && (store == 0 || g.get("store_id").getAsInt() == store)
                        && (req.num("is_hot", 0) == 0 || g.get("is_hot").getAsInt() == 1)
                        && (g.get("name").getAsString().contains(keyword) || g.get("keywords").getAsString().contains(keyword))) {
                    found.add(g);
                }
            }
            if ("2".equals(req.get("sort"))) {
                found.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales_sum").getAsInt()).reversed());
            } else if ("3".equals(req.get("sort"))) {
                Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.get("shop_price").getAsDouble());
                found.sort("asc".equals(req.get("order")) ? price : price.reversed());
            }
            int limit = req.num("limit", Constants.PAGE_SIZE);
            JsonArray page = new JsonArray();
            for (int i = (Math.max(1, req.num("page", 1)) - 1) * limit; i < found.size() && page.size() < limit; i++) {
                page.add(card(s, found.get(i)));
            }
            return StubServer.obj("list", page, "total", found.size(), "per_page", limit);
        };
        s.on(Constants.SHOPPING_HOME_PRODUCTS_LIST, list);
        s.on(Constants.SHOPPING_HOME_PRODUCTS_ITEMS, list);
        s.on(Constants.SHOPPING_HOME_SEARCHRESULT_SHOP, req -> {
            String keyword = req.need("keywords", "请输入搜索内容");
            JsonArray shops = new JsonArray();
            for (JsonElement e : s.list("shops")) {
                JsonObject shop = e.getAsJsonObject();
                if (shop.get("store_name").getAsString().contains(keyword)) {
                    shops.add(StubServer.obj("store_id", shop.get("id"), "store_name", shop.get("store_name"),
                            "store_logo", shop.get("store_logo"), "collect", shop.get("collect")));
                }
            }
            return shops;
        });
        s.on(Constants.SHOPPING_SHOP_HOME, req -> {
            JsonObject shop = s.find("shops", "id", req.num("store_id", 0));
            if (shop == null) throw new StubServer.Fail("店铺不存在");
            JsonArray category = new JsonArray();
            for (JsonElement c : s.list("categories")) {
                for (JsonElement child : c.getAsJsonObject().getAsJsonArray("child")) {
                    for (JsonObject g : goods(s)) {
                        if (g.get("store_id").equals(shop.get("id")) && g.get("cate_id").equals(child.getAsJsonObject().get("id"))) {
                            category.add(child);
                            break;
                        }
                    }
                }
            }
            return StubServer.obj("store_name", shop.get("store_name"), "store_logo", shop.get("store_logo"), "category", category);
        });
        s.on(Constants.SHOPPING_STORE_PRODUCT_TYPE, req -> s.list("categories"));
        s.on(Constants.SHOPPING_SECKILL_TIMES, req -> times(s));
        s.on(Constants.SHOPPING_SECKILL_PRODUCTS_LIST, req -> seckillGoods(s, req.num("time_id", 0)));
    }

    /** The running flash-sale session's entry for the goods (its id is the activity_id), or null. */
    static JsonObject seckillOf(StubServer s, int goodsId) {
        for (JsonElement e : s.list("seckill_goods")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("goods_id").getAsInt() == goodsId && item.get("time_id").equals(running(s).get("id"))) return item;
        }
        return null;
    }

    /** The session whose hours hold the time now. */
    private static JsonObject running(StubServer s) {
        String now = LocalTime.now().toString().substring(0, 5);
        for (JsonElement e : s.list("seckill_times")) {
            JsonObject time = e.getAsJsonObject();
            if (time.get("start_date").getAsString().compareTo(now) <= 0 && now.compareTo(time.get("end_date").getAsString()) < 0) {
                return time;
            }
        }
        throw new StubServer.Fail("暂无秒杀场次");
    }

    private static JsonArray times(StubServer s) {
        JsonArray times = new JsonArray();
        for (JsonElement e : s.list("seckill_times")) {
            JsonObject time = e.getAsJsonObject();
            times.add(StubServer.obj("id", time.get("id"), "start_date", time.get("start_date"),
                    "active", time.equals(running(s)) ? 1 : 0));
        }
        return times;
    }

    /** The session's goods, with the share sold in percent. */
    private static JsonArray seckillGoods(StubServer s, int timeId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("seckill_goods")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("time_id").getAsInt() != timeId) continue;
            JsonObject g = s.find("goods", "id", item.get("goods_id").getAsInt());
            int sold = item.get("sold").getAsInt();
            list.add(StubServer.obj("goods_id", g.get("id"), "name", g.get("name"), "thumb", g.get("thumb"),
                    "rate", sold * 100 / (sold + item.get("stock").getAsInt()), "sales_sum", sold,
                    "activity_price", item.get("activity_price"), "market_price", g.get("market_price")));
        }
        return list;
    }

    private static List<JsonObject> goods(StubServer s) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : s.list("goods")) goods.add(e.getAsJsonObject());
        return goods;
    }

    /** A goods card: the goods, its shop's name and the coupons it can take (the platform's and its shop's). */
    private static JsonObject card(StubServer s, JsonObject g) {
        JsonArray coupons = new JsonArray();
        for (JsonElement c : s.list("coupons")) {
            int store = c.getAsJsonObject().get("store_id").getAsInt();
            if (store == 0 || store == g.get("store_id").getAsInt()) coupons.add(c);
        }
        JsonObject card = StubServer.obj("store_name", s.find("shops", "id", g.get("store_id").getAsInt()).get("store_name"),
                "coupon", coupons);
        for (String key : new String[]{"id", "store_id", "name", "thumb", "tag", "keywords", "shop_price", "market_price", "sales_sum"}) {
            card.add(key, g.get(key));
        }
        return card;
    }
}
