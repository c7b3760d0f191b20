/*
 * Binds the social, live-room and recipe request paths of the app's constants to handlers on the
 * given StubServer. Each handler reads or changes the server's seed sections through list and
 * find, and rejects bad input by throwing StubServer.Fail with the message to show. Replies stay
 * one level deep: answering a reply files the new comment under that reply's top-level comment.
 * sharePage builds the HTML page that a share link opens, from the same title and picture lookup
 * that the share endpoint uses.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.luoxiaomenguser.common.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Dynamics, videos, comments, live rooms and recipes. Comments of the three kinds share
 * the "social_comments" section: a reply has the aid of the comment it is under as its pid (0 for a
 * comment). A live room's chat runs on the relay, in the room named by its stream.
 */
class SocialApi {

    static void register(StubServer s) {
        s.on(Constants.UPLOAD_PICTURE, req -> upload(req));
        s.on(Constants.OSS_UPLOAD, req -> upload(req));
        s.on(Constants.DYNAMIC_DETAIL, req -> {
            JsonObject d = item(s, "dynamics", req.need("aid", "动态不存在"));
            JsonObject me = req.userOrNull();
            d.addProperty("click", d.get("click").getAsInt() + 1);
            JsonObject answer = author(s, d.get("user_id"));
            for (String key : new String[]{"aid", "title", "content", "atlas", "click"}) answer.add(key, d.get(key));
            answer.add("fileType", d.get("file_type"));
            answer.add("thumbUrl", d.get("thumb"));
            answer.add("createTime", d.get("create_time"));
            answer.add("userId", d.get("user_id"));
            answer.addProperty("star", d.getAsJsonArray("stars").size());
            answer.addProperty("collect", d.getAsJsonArray("collects").size());
            answer.addProperty("isStar", me != null && d.getAsJsonArray("stars").contains(me.get("id")) ? "1" : "0");
            answer.addProperty("isCollect", me != null && d.getAsJsonArray("collects").contains(me.get("id")) ? "1" : "0");
            return answer;
        });
        s.on(Constants.DYNAMIC_ZAN, req -> toggle(s, req, "stars", "点赞成功", "已取消点赞"));
        s.on(Constants.DYNAMIC_COLLECT, req -> toggle(s, req, "collects", "收藏成功", "已取消收藏"));
        s.on(Constants.DYNAMIC_UPLOAD_MODIFY, req -> {
            JsonObject me = req.user();
            String atlas = req.get("atlas") == null ? "" : req.get("atlas");
            JsonArray pictures = new JsonArray();
            for (String url : atlas.split(",")) if (!url.isEmpty()) pictures.add(url);
            JsonObject d = StubServer.obj("aid", nextId(s, "dynamics", "aid"), "user_id", me.get("id"),
                    "title", req.need("title", "请输入标题"), "content", req.need("content", "请输入内容"),
                    "file_type", pictures.size() > 0 ? "0" : "1", "atlas", pictures, "thumb", req.need("thumb", "请选择图片或者视频"),
                    "create_time", now(), "click", 0, "stars", new JsonArray(), "collects", new JsonArray());
            s.list("dynamics").add(d);
            return new StubServer.Ok(d.get("aid").getAsString(), "发布成功");
        });
        comments(s, "dynamic", Constants.DYNAMIC_COMMENT_LIST, Constants.DYNAMIC_UPLOAD_COMMENT, Constants.DYNAMIC_DELETE_COMMENT);
        comments(s, "video", Constants.VIDEO_COMMENT_LIST, Constants.VIDEO_UPLOAD_COMMENT, Constants.VIDEO_DELETE_COMMENT);
        comments(s, "cook", Constants.COOK_COMMENT_LIST, Constants.COOK_UPLOAD_COMMENT, Constants.COOK_DELETE_COMMENT);
        s.on(Constants.VIDEO_LIST, req -> {
            JsonArray list = new JsonArray();
            String keyword = req.get("keyword") == null ? "" : req.get("keyword");
            for (JsonElement e : s.list("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (!v.get("title").getAsString().contains(keyword) || !matches(req, v, "is_recommend")
                        || !matches(req, v, "is_hot") || !matches(req, v, "anchor_id")) continue;
                JsonObject video = StubServer.obj("id", v.get("id"), "title", v.get("title"), "video_url", v.get("video_url"),
                        "comment", count(s, "video", v.get("id"), 0));
                video.add("user_nickname", author(s, v.get("anchor_id")).get("userNickname"));
                list.add(video);
            }
            return req.page(list);
        });
        s.on(Constants.GET_SHARE, req -> {
            String model = req.need("model", "分享内容不存在");
            String id = req.need("id", "分享内容不存在");
            String[] shared = shared(s, model, id);
            if (shared == null) throw new StubServer.Fail("分享内容不存在");
            return StubServer.obj("title", shared[0], "url", s.url() + "/share/" + model + "/" + id);
        });
        s.on(Constants.PULL_BLACK, req -> {
            JsonObject me = req.user();
            String other = req.need("user_id", "用户不存在");
            if (s.find("users", "id", other) == null) throw new StubServer.Fail("用户不存在");
            if (other.equals(me.get("id").getAsString())) throw new StubServer.Fail("不能拉黑自己");
            s.list("pull_black").add(StubServer.obj("user_id", me.get("id"), "black_id", Integer.parseInt(other)));
            return new StubServer.Ok(null, "拉黑成功");
        });
        live(s);
        cooks(s);
    }

    private static Object upload(Req req) {
        req.user();
        if (req.file("file") == null) throw new StubServer.Fail("请选择文件");
        return req.file("file");
    }

    /** The item of the section by its "aid", or a failure with the message. */
    private static JsonObject item(StubServer s, String section, String aid) {
        JsonObject item = s.find(section, "aid", aid);
        if (item == null) throw new StubServer.Fail("内容不存在");
        return item;
    }

    /** A user's name and head picture, under the app's comment keys. */
    private static JsonObject author(StubServer s, JsonElement userId) {
        JsonObject user = s.find("users", "id", userId.getAsString());
        return StubServer.obj("userNickname", user.get("user_nickname"), "headImg", user.get("head_img"));
    }

    private static boolean matches(Req req, JsonObject item, String key) {
        String wanted = req.get(key);
        return wanted == null || wanted.isEmpty() || wanted.equals(item.get(key).getAsString());
    }

    private static Object toggle(StubServer s, Req req, String key, String on, String off) {
        JsonObject me = req.user();
        JsonArray users = item(s, "dynamics", req.need("aid", "动态不存在")).getAsJsonArray(key);
        if (users.remove(me.get("id"))) return new StubServer.Ok(null, off);
        users.add(me.get("id"));
        return new StubServer.Ok(null, on);
    }

    private static int nextId(StubServer s, String section, String key) {
        int max = 0;
        for (JsonElement e : s.list(section)) max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        return max + 1;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The comments of the kind on the item under the comment pid (0: the comments themselves), newest first. */
    private static List<JsonObject> under(StubServer s, String kind, String itemId, String pid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list("social_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("kind").getAsString().equals(kind) && c.get("item_id").getAsString().equals(itemId)
                    && c.get("pid").getAsString().equals(pid)) list.add(0, c);
        }
        return list;
    }

    private static int count(StubServer s, String kind, JsonElement itemId, int pid) {
        return under(s, kind, itemId.getAsString(), String.valueOf(pid)).size();
    }

    private static JsonObject shown(StubServer s, JsonObject c) {
        JsonObject answer = author(s, c.get("user_id"));
        answer.add("aid", c.get("aid"));
        answer.add("userId", c.get("user_id"));
        answer.add("content", c.get("content"));
        answer.add("createTime", c.get("create_time"));
        return answer;
    }

    private static void comments(StubServer s, String kind, String listPath, String addPath, String deletePath) {
        s.on(listPath, req -> {
            String itemId = req.need("aid", "内容不存在");
            String pid = req.get("pid") == null || req.get("pid").isEmpty() ? "0" : req.get("pid");
            JsonArray all = new JsonArray();
            for (JsonObject c : under(s, kind, itemId, pid)) {
                JsonObject comment = shown(s, c);
                if ("0".equals(pid)) {
                    JsonArray replies = new JsonArray();
                    for (JsonObject r : under(s, kind, itemId, c.get("aid").getAsString())) replies.add(shown(s, r));
                    comment.add("replayList", replies);
                }
                all.add(comment);
            }
            return StubServer.obj("total", String.valueOf(all.size()), "data", req.page(all));
        });
        s.on(addPath, req -> {
            JsonObject me = req.user();
            String itemId = req.need("aid", "内容不存在");
            String content = req.need("content", "请输入评论内容");
            int pid = 0;
            String replyId = req.get("reply_id");
            if (replyId != null && !replyId.isEmpty()) {
                JsonObject target = s.find("social_comments", "aid", replyId);
                if (target == null || !target.get("kind").getAsString().equals(kind)) throw new StubServer.Fail("评论不存在");
                pid = target.get("pid").getAsInt() == 0 ? target.get("aid").getAsInt() : target.get("pid").getAsInt();
            }
            s.list("social_comments").add(StubServer.obj("aid", nextId(s, "social_comments", "aid"), "kind", kind, "item_id",
                    Integer.parseInt(itemId), "pid", pid, "user_id", me.get("id"), "content", content, "create_time", now()));
            return new StubServer.Ok(null, "评论成功");
        });
        s.on(deletePath, req -> {
            JsonObject me = req.user();
            JsonObject c = s.find("social_comments", "aid", req.need("aid", "评论不存在"));
            if (c == null || !c.get("kind").getAsString().equals(kind)) throw new StubServer.Fail("评论不存在");
            if (!c.get("user_id").equals(me.get("id"))) throw new StubServer.Fail("只能删除自己的评论");
            s.list("social_comments").remove(c);
            s.list("social_comments").asList().removeIf(e -> e.getAsJsonObject().get("pid").equals(c.get("aid")));
            return new StubServer.Ok(null, "删除成功");
        });
    }

    /** The title and picture of the dynamic ("word"), goods or live room (any other model) of the id, or null. */
    private static String[] shared(StubServer s, String model, String id) {
        JsonObject shared = "word".equals(model) ? s.find("dynamics", "aid", id)
                : "goods".equals(model) ? s.find("goods", "id", id) : s.find("users", "id", id);
        if (shared == null) return null;
        if ("word".equals(model)) return new String[]{shared.get("title").getAsString(), shared.get("thumb").getAsString()};
        if ("goods".equals(model)) return new String[]{shared.get("name").getAsString(), shared.get("thumb").getAsString()};
        return new String[]{shared.get("user_nickname").getAsString() + "的直播间", shared.get("head_img").getAsString()};
    }

    /** The page a share link (/share/model/id) opens: the shared thing's title and picture; null when there is none. */
    static String sharePage(StubServer s, String model, String id) {
        String[] shared = shared(s, model, id);
        if (shared == null) return null;
        String title = shared[0].replace("&", "&amp;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><img src=\"" + shared[1] + "\" alt=\"\"></body></html>";
    }

    // ---- live rooms

    private static JsonObject room(StubServer s, String key, String value) {
        JsonObject room = s.find("live_rooms", key, value);
        if (room == null || room.get("status").getAsInt() != 1) throw new StubServer.Fail("直播已结束");
        return room;
    }

    private static JsonArray goods(StubServer s, JsonObject room) {
        JsonArray list = new JsonArray();
        for (JsonElement id : room.getAsJsonArray("goods")) {
            JsonObject g = s.find("goods", "id", id.getAsString());
            if (g == null) continue;
            JsonObject shown = StubServer.obj("goods_id", g.get("id"));
            for (String key : new String[]{"name", "thumb", "shop_price", "market_price"}) shown.add(key, g.get(key));
            list.add(shown);
        }
        return list;
    }

    private static boolean follows(StubServer s, JsonElement userId, JsonElement hostId) {
        for (JsonElement e : s.list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").equals(userId) && f.get("follow_id").getAsString().equals(hostId.getAsString())) return true;
        }
        return false;
    }

    private static int fans(StubServer s, JsonElement hostId) {
        int fans = 0;
        for (JsonElement e : s.list("follows")) {
            if (e.getAsJsonObject().get("follow_id").getAsString().equals(hostId.getAsString())) fans++;
        }
        return fans;
    }

    private static void live(StubServer s) {
        s.on(Constants.LIVE_ENTER_ROOM, req -> {
            JsonObject room = room(s, "user_id", req.need("user_id", "直播已结束"));
            JsonObject me = req.userOrNull();
            JsonObject host = s.find("users", "id", room.get("user_id").getAsString());
            String stream = room.get("stream").getAsString();
            // The viewers before this one: the viewer's own entry notice, sent when their socket
            // joins the room with this handle (ChatRelay), counts them in on screen.
            int users = room.get("users").getAsInt();
            room.addProperty("users", users + 1);
            String name = me == null ? "游客" : me.get("user_nickname").getAsString();
            return StubServer.obj("stream", stream, "pull", StubServer.obj("rtmp", room.get("rtmp"), "flv", room.get("flv")),
                    "socket_url", s.relay().url(), "socket_handle", StubServer.obj("roomnum", stream, "nickname", name),
                    "user_type", room.get("user_type"), "user_id", room.get("user_id"), "avatar", host.get("head_img"),
                    "nickname", host.get("user_nickname"), "users", users, "fans", fans(s, room.get("user_id")),
                    "follow", me != null && follows(s, me.get("id"), room.get("user_id")) ? 1 : 0, "goods", goods(s, room));
        });
        s.on(Constants.LIVE_GOODS_GET_LIST, req -> StubServer.obj("data",
                req.page(goods(s, room(s, "stream", req.need("stream", "直播已结束"))))));
        s.on(Constants.FOLLOW, req -> {
            JsonObject me = req.user();
            JsonObject host = s.find("users", "id", req.need("user_id", "用户不存在"));
            if (host == null) throw new StubServer.Fail("用户不存在");
            if (follows(s, me.get("id"), host.get("id"))) {
                s.list("follows").asList().removeIf(e -> e.getAsJsonObject().get("user_id").equals(me.get("id"))
                        && e.getAsJsonObject().get("follow_id").equals(host.get("id")));
                return new StubServer.Ok(StubServer.obj("follow", 0), "已取消关注");
            }
            s.list("follows").add(StubServer.obj("user_id", me.get("id"), "follow_id", host.get("id")));
            return new StubServer.Ok(StubServer.obj("follow", 1), "关注成功");
        });
    }

    // ---- recipes

    private static void cooks(StubServer s) {
        s.on(Constants.COOK_TYPE_LIST, req -> s.list("cook_types"));
        s.on(Constants.COOK_EDIT_TIME_TYPE, req -> {
            JsonArray cates = new JsonArray();
            for (JsonElement e : s.list("cook_types")) if (!e.getAsJsonObject().get("id").getAsString().isEmpty()) cates.add(e);
            return StubServer.obj("times", s.list("cook_times"), "cates", cates);
        });
        s.on(Constants.COOK_HOT_SEARCH, req -> {
            List<JsonElement> hot = new ArrayList<>(s.list("cook_hot").asList());
            hot.sort((a, b) -> b.getAsJsonObject().get("click").getAsInt() - a.getAsJsonObject().get("click").getAsInt());
            return hot.subList(0, Math.min(10, hot.size()));
        });
        s.on(Constants.COOK_LIST, req -> {
            String keywords = req.get("keywords") == null ? "" : req.get("keywords").trim();
            if (!keywords.isEmpty()) {
                JsonObject word = s.find("cook_hot", "title", keywords);
                if (word == null) s.list("cook_hot").add(word = StubServer.obj("title", keywords, "click", 0));
                word.addProperty("click", word.get("click").getAsInt() + 1);
            }
            String typeId = req.get("type_id") == null ? "" : req.get("type_id");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("cooks")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("title").getAsString().contains(keywords)
                        || !typeId.isEmpty() && !typeId.equals(c.get("type_id").getAsString())) continue;
                list.add(StubServer.obj("aid", c.get("aid"), "title", c.get("title"), "thumb", c.get("thumb")));
            }
            return req.page(list);
        });
        s.on(Constants.COOK_DETAIL, req -> item(s, "cooks", req.need("aid", "菜谱不存在")));
        s.on(Constants.COOK_UPLOAD_MODIFY, req -> {
            JsonObject me = req.user();
            JsonObject c = StubServer.obj("aid", nextId(s, "cooks", "aid"), "user_id", me.get("id"),
                    "title", req.need("title", "请输入菜谱名称"), "thumb", req.need("thumb", "请上传菜谱封面"),
                    "intro", req.get("intro"), "tips", req.get("tips"), "time_id", req.need("time_id", "请选择烹饪时间"),
                    "type_id", req.need("type_id", "请选择分类"), "goods", JsonParser.parseString(req.need("goods", "请添加用料")),
                    "step", JsonParser.parseString(req.need("step", "请添加步骤")));
            s.list("cooks").add(c);
            return new StubServer.Ok(c.get("aid").getAsString(), "发布成功");
        });
    }
}
