package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.luoxiaomenguser.common.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The mall's "mine" tab: profile, member levels, wallet, sign-in and points goods,
 * favourites, messages, withdrawals and the commander pages. The user's own state beside their "users" entry
 * (balance, points, pay_password) is in "profiles", made with defaults on first use.
 */
class MineApi {
    /** Points one sign-in adds. */
    static final int SIGN_POINTS = 10;
    private static final String[] MESSAGE_NAMES = {"系统消息", "订单消息", "评价消息", "点赞消息"};

    static void register(StubServer s) {
        s.on(Constants.SHOPPING_MINE, req -> info(s, req.user()));
        s.on(Constants.SHOPPING_UPGRADEMERCHAT_INFO, req -> StubServer.obj("joinin_state", profile(s, req.user()).get("joinin_state")));
        s.on(Constants.SHOPPING_MINE_LEVEL_INFO, req -> level(s, req.user()));
        s.on(Constants.SHOPPING_MINE_WALLET, req -> {
            JsonObject profile = profile(s, req.user());
            return StubServer.obj("user_virtual_money", profile.get("virtual_money"), "expire_money", profile.get("expire_money"),
                    "annotation", "抵扣金可在下单时抵扣现金，过期作废。");
        });
        // ---- sign-in and points
        s.on(Constants.SHOPPING_SIGN_INFO, req -> signInfo(s, req.user()));
        s.on(Constants.SHOPPING_SIGN, req -> {
            JsonObject user = req.user();
            String today = LocalDate.now().toString();
            if (signed(s, user, today)) throw new StubServer.Fail("今天已签到");
            s.list("sign_logs").add(StubServer.obj("user_id", user.get("id"), "date", today));
            addPoints(s, user, SIGN_POINTS, "每日签到");
            return new StubServer.Ok(null, "签到成功，获得" + SIGN_POINTS + "积分");
        });
        s.on(Constants.SHOPPING_MINE_POINTS_RECORD, req -> page(req, mine(s, "points_records", req.user())));
        s.on(Constants.SHOPPING_MINE_POINTS_PRODUCT_LIST, req -> page(req, all(s.list("points_goods"))));
        s.on(Constants.SHOPPING_MINE_POINTS_PRODUCT_DETAIL, req -> pointsGoods(s, req.get("goods_id")));
        s.on(Constants.SHOPPING_MINE_POINTS_PRODUCT_CONFIRM_ORDER, req -> redeemOrder(s, req));
        s.on(Constants.SHOPPING_MINE_POINTS_PRODUCT_CONFIRM_ORDER_REDEEM, req -> {
            JsonObject user = req.user();
            JsonObject order = redeemOrder(s, req);
            JsonObject goods = pointsGoods(s, req.get("good_id"));
            int num = req.num("number", 1);
            int cost = order.get("real_score").getAsInt();
            if (goods.get("stock").getAsInt() < num) throw new StubServer.Fail("库存不足");
            if (user.get("points").getAsInt() < cost) throw new StubServer.Fail("积分不足");
            goods.addProperty("stock", goods.get("stock").getAsInt() - num);
            goods.addProperty("volume", goods.get("volume").getAsInt() + num);
            addPoints(s, user, -cost, "兑换" + goods.get("name").getAsString());
            order.addProperty("order_sn", "P" + System.currentTimeMillis() + s.list("redeem_orders").size());
            order.add("user_id", user.get("id"));
            order.addProperty("status", 1);
            order.addProperty("create_time", System.currentTimeMillis() / 1000);
            s.list("redeem_orders").add(order);
            return new StubServer.Ok(order.get("order_sn"), "兑换成功");
        });
        s.on(Constants.SHOPPING_MINE_REDEEM_LIST, req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : mine(s, "redeem_orders", req.user())) {
                JsonObject goods = order.getAsJsonArray("goods_integral").get(0).getAsJsonObject();
                list.add(StubServer.obj("order_sn", order.get("order_sn"), "status", order.get("status"), "num", goods.get("num"),
                        "goods_name", goods.get("goods_name"), "goods_thumb", goods.get("goods_thumb")));
            }
            return page(req, list);
        });
        s.on(Constants.SHOPPING_MINE_POINTS_REDEEM_DETAIL, req -> {
            for (JsonObject order : mine(s, "redeem_orders", req.user())) {
                if (order.get("order_sn").getAsString().equals(req.get("order_sn"))) return order;
            }
            throw new StubServer.Fail("订单不存在");
        });
        // ---- favourites (the cart's "favorites": type 1 goods, 2 shops; the app asks type 1 or 4)
        s.on(Constants.SHOPPING_FAVORITE, req -> {
            boolean shops = req.num("type", 1) == 4;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject favorite : mine(s, "favorites", req.user())) {
                if (favorite.get("type").getAsInt() != (shops ? 2 : 1)) continue;
                JsonObject item = shops ? shop(s, favorite.get("fav_id")) : favoriteGoods(s, favorite.get("fav_id"));
                if (item == null) continue;
                item.add("aid", favorite.get("id"));
                list.add(item);
            }
            return page(req, list);
        });
        s.on(Constants.SHOPPING_CANCEL_FAVORITE, req -> {
            JsonObject favorite = own(s, "favorites", "id", req.get("aid"), req.user(), "收藏不存在");
            s.list("favorites").remove(favorite);
            return new StubServer.Ok(null, "已取消");
        });
        // ---- messages
        s.on(Constants.SHOPPING_MY_MESSAGE, req -> messages(s, req.user()));
        s.on(Constants.SHOPPING_MESSAGE_NOREAD, req -> {
            JsonObject user = req.user();
            int cars = 0;
            for (JsonObject cart : mine(s, "carts", user)) cars += cart.get("num").getAsInt();
            int all = unreadArticles(s, user);
            for (JsonObject message : mine(s, "messages", user)) all += message.get("read").getAsInt() == 0 ? 1 : 0;
            for (JsonObject chat : mine(s, "chats", user)) all += chat.get("user_noread").getAsInt();
            return StubServer.obj("cars", cars, "all", all);
        });
        s.on(Constants.SHOPPING_MESSAGE_TYPE_LIST, req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject message : mine(s, "messages", req.user())) {
                if (message.get("msg_type").getAsInt() != req.num("msg_type", 0)) continue;
                list.add(message.deepCopy());
                message.addProperty("read", 1);
            }
            return page(req, list);
        });
        s.on(Constants.SHOPPING_ARTICLE_LIST, req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject article : all(s.list("articles"))) {
                if (article.get("category_id").getAsInt() == req.num("category_id", 0)) list.add(article);
            }
            profile(s, req.user()).addProperty("article_read", lastArticle(s));
            return page(req, list);
        });
        s.on(Constants.DELETE_MESSAGE, req -> {
            s.list("messages").remove(own(s, "messages", "id", req.get("id"), req.user(), "消息不存在"));
            return new StubServer.Ok(null, "删除成功");
        });
        s.on(Constants.DELETE_CHAT_MESSAGE, req -> {
            s.list("chats").remove(own(s, "chats", "store_id", req.get("store_id"), req.user(), "会话不存在"));
            return new StubServer.Ok(null, "删除成功");
        });
        // ---- withdrawals
        s.on(Constants.COMMANDER_GET_BIND_ACCOUNT, req -> {
            for (JsonObject account : mine(s, "bind_accounts", req.user())) {
                if (account.get("account_type").getAsInt() == req.num("type", 2)) return account;
            }
            throw new StubServer.Fail("未绑定提现账户");
        });
        s.on(Constants.CHECK_PAY_PASSWORD, req -> {
            String password = req.user().get("pay_password").getAsString();
            if (password.isEmpty()) throw new StubServer.Fail("请先设置支付密码");
            if (!password.equals(req.get("pay_password"))) throw new StubServer.Fail("支付密码错误");
            return new StubServer.Ok(null, "验证成功");
        });
        s.on(Constants.SHOPPING_WITHDRAW_APPLY, req -> {
            JsonObject user = req.user();
            int type = req.num("type", 2);
            BigDecimal money;
            try {
                money = new BigDecimal(req.need("money", "请输入提现金额")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new StubServer.Fail("请输入正确的提现金额");
            }
            if (money.signum() <= 0) throw new StubServer.Fail("请输入正确的提现金额");
            boolean bound = false;
            for (JsonObject account : mine(s, "bind_accounts", user)) bound |= account.get("account_type").getAsInt() == type;
            if (!bound) throw new StubServer.Fail("请先绑定提现账户");
            BigDecimal balance = user.get("balance").getAsBigDecimal();
            if (money.compareTo(balance) > 0) throw new StubServer.Fail("提现金额不能大于可提现佣金");
            user.addProperty("balance", balance.subtract(money));
            JsonObject profile = profile(s, user);
            profile.addProperty("withdraw_money", profile.get("withdraw_money").getAsBigDecimal().add(money));
            s.list("withdrawals").add(StubServer.obj("user_id", user.get("id"), "money", money.toPlainString(), "type", type,
                    "status", 1, "create_time", now()));
            return new StubServer.Ok(null, "提现申请已提交");
        });
        s.on(Constants.SHOPPING_WITHDRAW_LIST, req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject withdrawal : mine(s, "withdrawals", req.user())) {
                int status = req.num("status", 0);
                if (status == 0 || withdrawal.get("status").getAsInt() == status) list.add(withdrawal);
            }
            return page(req, list);
        });
        // ---- commander pages
        s.on(Constants.SHOPPING_COMMANDER_NOT_YET, req -> page(req, all(s.list("commander_levels"))));
        s.on(Constants.SHOPPING_COMMANDER_ALREADY, req -> {
            JsonObject user = commander(s, req);
            JsonObject profile = profile(s, user);
            int first = team(s, user.get("id")).size();
            int second = 0;
            for (JsonObject member : team(s, user.get("id"))) second += team(s, member.get("id")).size();
            return StubServer.obj("first", first, "second", second, "total", first + second,
                    "commission_pay", profile.get("commission_pay"), "commission_nopay", profile.get("commission_nopay"),
                    "withdraw_money", profile.get("withdraw_money").getAsBigDecimal().intValue(),
                    "user_money", money(user.get("balance")), "url", s.url() + "/files/rules.html#withdraw");
        });
        s.on(Constants.SHOPPING_COMMANDER_ALREADY_MYTEAM, req -> {
            JsonObject user = commander(s, req);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject member : team(s, user.get("id"))) {
                list.add(StubServer.obj("user_nickname", member.get("user_nickname"), "head_img", member.get("head_img")));
                for (JsonObject second : team(s, member.get("id"))) {
                    list.add(StubServer.obj("user_nickname", second.get("user_nickname"), "head_img", second.get("head_img")));
                }
            }
            return page(req, list);
        });
        s.on(Constants.SHOPPING_DISTRIBUTION_ORDER, req -> page(req, mine(s, "distribution_orders", commander(s, req))));
        // ---- the commander's window (goods hang on the mall's child categories; the window groups them by top category)
        s.on(Constants.SHOPPING_STORE_PRODUCTS, req -> {
            JsonObject user = commander(s, req);
            List<JsonObject> cates = new ArrayList<>();
            for (JsonObject cate : all(s.list("categories"))) {
                JsonArray goods = new JsonArray();
                for (JsonObject window : mine(s, "windows", user)) {
                    JsonObject item = windowGoods(s, window.get("goods_id"));
                    if (item != null && inCate(cate, item)) goods.add(item);
                }
                if (goods.size() > 0) cates.add(StubServer.obj("name", cate.get("name"), "goods", goods));
            }
            return page(req, cates);
        });
        s.on(Constants.SHOPPING_STORE_CAN_APPLY_PRODUCTS, req -> {
            JsonObject user = commander(s, req);
            JsonObject cate = s.find("categories", "id", req.get("cate_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject goods : all(s.list("goods"))) {
                if (cate != null && inCate(cate, goods) && window(s, user, goods.get("id")) == null) {
                    list.add(windowGoods(s, goods.get("id")));
                }
            }
            return page(req, list);
        });
        s.on(Constants.SHOPPING_STORE_ADD_GOOD_TO_WINDOW, req -> {
            JsonObject user = commander(s, req);
            JsonObject goods = s.find("goods", "id", req.get("goods_id"));
            if (goods == null) throw new StubServer.Fail("商品不存在");
            if (window(s, user, goods.get("id")) != null) throw new StubServer.Fail("商品已在橱窗中");
            s.list("windows").add(StubServer.obj("user_id", user.get("id"), "goods_id", goods.get("id")));
            return new StubServer.Ok(null, "已加入橱窗");
        });
        s.on(Constants.SHOPPING_STORE_REMOVE_GOOD_FROM_WINDOW, req -> {
            JsonObject user = commander(s, req);
            JsonObject window = window(s, user, req.get("goods_id"));
            if (window == null) throw new StubServer.Fail("商品不在橱窗中");
            s.list("windows").remove(window);
            return new StubServer.Ok(null, "已移出橱窗");
        });
    }

    // ---- profile, levels

    /** The user's profile, made with the defaults of a new user when there is none. */
    static JsonObject profile(StubServer s, JsonObject user) {
        JsonObject profile = s.find("profiles", "user_id", user.get("id"));
        if (profile == null) {
            profile = StubServer.obj("user_id", user.get("id"), "user_type", 0, "sex", 0, "parent_id", 0,
                    "invite_code", String.format("LXM%04d", user.get("id").getAsInt()), "empirical", 0, "virtual_money", "0.00",
                    "expire_money", "0.00", "joinin_state", 0, "commission_pay", 0, "commission_nopay", 0, "withdraw_money", 0,
                    "article_read", 0);
            s.list("profiles").add(profile);
        }
        return profile;
    }

    private static JsonObject info(StubServer s, JsonObject user) {
        JsonObject profile = profile(s, user);
        int coupons = 0;
        for (JsonObject coupon : mine(s, "user_coupons", user)) coupons += coupon.get("status").getAsInt() == 0 ? 1 : 0;
        JsonObject info = StubServer.obj("id", user.get("id"), "user_id", user.get("id"), "mobile", user.get("mobile"),
                "user_nickname", user.get("user_nickname"), "head_img", user.get("head_img"), "score", user.get("points"),
                "user_money", money(user.get("balance")), "coupon", coupons, "user_level", StubServer.obj("name", level(s, user).get("name")));
        for (String key : new String[]{"user_type", "sex", "invite_code", "store_id", "leader_level"}) {
            if (profile.has(key)) info.add(key, profile.get(key));
        }
        info.add("user_virtual_money", profile.get("virtual_money"));
        return info;
    }

    /** The member centre: the level the experience reaches, how far the next is, and all levels. */
    private static JsonObject level(StubServer s, JsonObject user) {
        int empirical = profile(s, user).get("empirical").getAsInt();
        List<JsonObject> levels = all(s.list("member_levels"));
        int at = 0;
        while (at + 1 < levels.size() && levels.get(at + 1).get("upgrade_score").getAsInt() <= empirical) at++;
        JsonObject next = levels.get(Math.min(at + 1, levels.size() - 1));
        int nextScore = next.get("upgrade_score").getAsInt();
        return StubServer.obj("head_img", user.get("head_img"), "user_nickname", user.get("user_nickname"),
                "name", levels.get(at).get("name"), "empirical", empirical, "next_score", nextScore,
                "next", at + 1 < levels.size() ? (nextScore - empirical) + "经验值" : "已是最高等级",
                "levels", s.list("member_levels"), "rule_url", s.url() + "/files/rules.html#level");
    }

    // ---- sign-in and points

    private static boolean signed(StubServer s, JsonObject user, String date) {
        for (JsonObject log : mine(s, "sign_logs", user)) {
            if (log.get("date").getAsString().equals(date)) return true;
        }
        return false;
    }

    private static JsonObject signInfo(StubServer s, JsonObject user) {
        LocalDate today = LocalDate.now();
        int days = 0;
        for (LocalDate day = signed(s, user, today.toString()) ? today : today.minusDays(1); signed(s, user, day.toString());
             day = day.minusDays(1)) {
            days++;
        }
        int monthDays = 0;
        for (JsonObject log : mine(s, "sign_logs", user)) {
            monthDays += LocalDate.parse(log.get("date").getAsString()).withDayOfMonth(1).equals(today.withDayOfMonth(1)) ? 1 : 0;
        }
        JsonArray week = new JsonArray();
        for (LocalDate day = today.with(DayOfWeek.MONDAY); day.getDayOfWeek() != DayOfWeek.MONDAY || week.size() == 0;
             day = day.plusDays(1)) {
            week.add(StubServer.obj("day", String.format("%02d", day.getDayOfMonth()),
                    "md", String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()),
                    "is_today", day.equals(today) ? 1 : 0, "is_sign", signed(s, user, day.toString()) ? 1 : 0));
        }
        return StubServer.obj("rule_url", s.url() + "/files/rules.html#sign", "days", days,
                "today", signed(s, user, today.toString()) ? 1 : 0, "score", user.get("points"), "month_day", monthDays,
                "week_sign_info", week);
    }

    /** Changes the user's points by the amount and records it. */
    private static void addPoints(StubServer s, JsonObject user, int amount, String remark) {
        user.addProperty("points", user.get("points").getAsInt() + amount);
        s.list("points_records").add(StubServer.obj("user_id", user.get("id"), "remark", remark,
                "change_score", (amount > 0 ? "+" : "") + amount, "create_time", now()));
    }

    private static JsonObject pointsGoods(StubServer s, String id) {
        JsonObject goods = s.find("points_goods", "id", id);
        if (goods == null) throw new StubServer.Fail("商品不存在");
        return goods;
    }

    /** The order redeeming "number" of the goods "good_id", to the user's default address, not yet kept. */
    private static JsonObject redeemOrder(StubServer s, Req req) {
        JsonObject user = req.user();
        JsonObject goods = pointsGoods(s, req.get("good_id"));
        int num = req.num("number", 1);
        if (num < 1) throw new StubServer.Fail("请选择兑换数量");
        int integral = goods.get("integral").getAsInt();
        JsonObject order = StubServer.obj("real_score", integral * num, "goods_integral", new JsonObject[]{StubServer.obj(
                "goods_id", goods.get("id"), "goods_name", goods.get("name"), "goods_thumb", goods.get("thumb"),
                "goods_integral", String.valueOf(integral), "num", num, "total_integral", String.valueOf(integral * num))});
        JsonObject address = null;
        for (JsonObject a : mine(s, "addresses", user)) {
            if (address == null || a.get("is_default").getAsInt() == 1) address = a;
        }
        if (address != null) {
            order.add("order_address", StubServer.obj("receiver_name", address.get("name"), "receiver_mobile", address.get("mobile"),
                    "province", address.get("province"), "city", address.get("city"), "district", address.get("district"),
                    "receiver_address", address.get("address")));
        }
        return order;
    }

    // ---- favourites

    private static JsonObject shop(StubServer s, JsonElement id) {
        JsonObject shop = s.find("shops", "id", id);
        return shop == null ? null : StubServer.obj("store_id", shop.get("id"), "store_name", shop.get("store_name"),
                "store_logo", shop.get("store_logo"), "collection", shop.get("collect"));
    }

    private static JsonObject favoriteGoods(StubServer s, JsonElement id) {
        JsonObject goods = s.find("goods", "id", id);
        if (goods == null) return null;
        JsonObject item = windowGoods(s, id);
        JsonObject shop = s.find("shops", "id", goods.get("store_id"));
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : all(s.list("coupons"))) {
            int storeId = coupon.get("store_id").getAsInt();
            if (storeId == 0 || storeId == goods.get("store_id").getAsInt()) {
                coupons.add(StubServer.obj("store_id", storeId, "name", coupon.get("name")));
            }
        }
        for (String key : new String[]{"store_id", "tag", "keywords"}) item.add(key, goods.get(key));
        item.add("store_name", shop == null ? null : shop.get("store_name"));
        item.add("coupon", coupons);
        return item;
    }

    // ---- messages

    private static int lastArticle(StubServer s) {
        int last = 0;
        for (JsonObject article : all(s.list("articles"))) last = Math.max(last, article.get("id").getAsInt());
        return last;
    }

    private static int unreadArticles(StubServer s, JsonObject user) {
        int read = profile(s, user).get("article_read").getAsInt();
        int unread = 0;
        for (JsonObject article : all(s.list("articles"))) unread += article.get("id").getAsInt() > read ? 1 : 0;
        return unread;
    }

    /** The message centre: the newest platform article, each kind of message with its unread count, the chats. */
    private static JsonObject messages(StubServer s, JsonObject user) {
        JsonObject answer = new JsonObject();
        List<JsonObject> articles = all(s.list("articles"));
        if (!articles.isEmpty()) {
            JsonObject newest = articles.get(articles.size() - 1);
            answer.add("article", StubServer.obj("num", unreadArticles(s, user), "category_id", newest.get("category_id"),
                    "new_msg", new JsonObject[]{newest}));
        }
        JsonArray kinds = new JsonArray();
        for (int type = 1; type <= MESSAGE_NAMES.length; type++) {
            int unread = 0;
            JsonArray newest = new JsonArray();
            for (JsonObject message : mine(s, "messages", user)) {
                if (message.get("msg_type").getAsInt() != type) continue;
                unread += message.get("read").getAsInt() == 0 ? 1 : 0;
                if (newest.size() == 0) newest.add(message);
            }
            kinds.add(StubServer.obj("name", MESSAGE_NAMES[type - 1], "msg_type", type, "num", unread, "new_msg", newest));
        }
        answer.add("message", kinds);
        answer.add("chat", StubServer.GSON.toJsonTree(mine(s, "chats", user)));
        return answer;
    }

    // ---- commander

    /** The logged-in user, who must be a commander (user_type 1). */
    private static JsonObject commander(StubServer s, Req req) {
        JsonObject user = req.user();
        if (profile(s, user).get("user_type").getAsInt() != 1) throw new StubServer.Fail("您还不是团长");
        return user;
    }

    /** The users the user invited. */
    private static List<JsonObject> team(StubServer s, JsonElement userId) {
        List<JsonObject> team = new ArrayList<>();
        for (JsonObject profile : all(s.list("profiles"))) {
            JsonObject member = s.find("users", "id", profile.get("user_id"));
            if (profile.get("parent_id").equals(userId) && member != null) team.add(member);
        }
        return team;
    }

    private static JsonObject window(StubServer s, JsonObject user, Object goodsId) {
        for (JsonObject window : mine(s, "windows", user)) {
            if (window.get("goods_id").getAsString().equals(String.valueOf(goodsId))) return window;
        }
        return null;
    }

    private static JsonObject windowGoods(StubServer s, JsonElement id) {
        JsonObject goods = s.find("goods", "id", id);
        return goods == null ? null : StubServer.obj("goods_id", goods.get("id"), "name", goods.get("name"), "thumb", goods.get("thumb"),
                "shop_price", goods.get("shop_price"), "market_price", goods.get("market_price"), "sales_sum", goods.get("sales_sum"),
                "cate_id", goods.get("cate_id"));
    }

    /** Whether the goods hangs on the category or on one of its children. */
    private static boolean inCate(JsonObject cate, JsonObject goods) {
        if (cate.get("id").equals(goods.get("cate_id"))) return true;
        if (cate.has("child")) {
            for (JsonElement child : cate.getAsJsonArray("child")) {
                if (child.getAsJsonObject().get("id").equals(goods.get("cate_id"))) return true;
            }
        }
        return false;
    }

    // ---- helpers

    private static List<JsonObject> all(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    /** The user's entries of the section, newest (last added) first. */
    private static List<JsonObject> mine(StubServer s, String section, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : all(s.list(section))) {
            if (item.get("user_id").equals(user.get("id"))) list.add(0, item);
        }
        return list;
    }

    /** The user's entry of the section whose key has the value; fails with the message when there is none. */
    private static JsonObject own(StubServer s, String section, String key, String value, JsonObject user, String message) {
        for (JsonObject item : mine(s, section, user)) {
            if (item.get(key).getAsString().equals(value)) return item;
        }
        throw new StubServer.Fail(message);
    }

    /** The page the request asks for: {total, per_page, list}. */
    private static JsonObject page(Req req, List<JsonObject> all) {
        return StubServer.obj("total", all.size(), "per_page", Constants.PAGE_SIZE,
                "list", req.page(StubServer.GSON.toJsonTree(all).getAsJsonArray()));
    }

    private static String money(JsonElement amount) {
        return amount.getAsBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
