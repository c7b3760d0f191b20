/*
 * Drives the live-viewing screen against the stub server and its socket relay, as a logged-in
 * viewer of the room whose host has user id "2". setUp opens the screen through Goto.goWatchLive
 * and then waits twice: once for the host name, and once for the viewer's own entry line in the
 * chat. Every test therefore starts with the viewer's socket already in the room. Tests either
 * inject frames into the relay room "live_2" with push, or join a second socket client. They read
 * the chat back through lines(), which flattens the adapter's messages into name-plus-content
 * strings.
 */
package com.ixvera.luoxiaomenguser.ui.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.utils.JSONUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.live.adapter.ChatMsgAdapter;
import com.ixvera.luoxiaomenguser.ui.live.model.ChatMsg;
import com.ixvera.luoxiaomenguser.ui.live.model.LiveInfoBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.HotMoreProductDetailActivity;
import com.ixvera.luoxiaomenguser.utils.SocketIoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.socket.client.IO;
import io.socket.client.Socket;
import stub.StubServer;

public class WatchLiveActivityTest extends StubServerTest {

    private WatchLiveActivity live;
    private RecyclerView chat;

    public WatchLiveActivityTest() {
        // The mobile number the viewer is logged in with; the follow test later finds this user's
        // stub record by the same number.
        super("13900000009");
    }

    @Before
    public void setUp() {
        LiveInfoBean bean = new LiveInfoBean();
        bean.setUser_id("2");
        // The bean carries only the host's user id, which also names the relay room "live_2" and
        // becomes the report screen's model_id.
        live = open(WatchLiveActivity.class, a -> Goto.goWatchLive(a, bean));
        chat = live.findViewById(R.id.rv_char_msg);
        // A non-empty host name means the room info has come back from the stub.
        waitFor(() -> !text(live, R.id.tv_name).isEmpty());
        waitFor(() -> entered("用户0009")); // the viewer's own entry, once their socket is in the room
    }

    @After
    public void tearDown() {
        live.finish();
    }

    /** A relay frame of one message of the kind with these keys and values. */
    private static String message(String method, Object... keysAndValues) {
        // Builds the message object and tags it with its kind under "_method_". It wraps that in
        // {"msg":[...]} and serialises it to a string. The frame is then a JSON array holding that
        // one string. For example, message("SystemNot", "ct", "x") yields a one-element array
        // whose element is the text of an object with a msg list holding {ct:"x",
        // _method_:"SystemNot"}.
        JsonObject msg = StubServer.obj(keysAndValues);
        msg.addProperty("_method_", method);
        return JSONUtils.toJsonStr(Collections.singletonList(StubServer.obj("msg", Collections.singletonList(msg)).toString()));
    }

    private void push(String frame) {
        server.relay().push("live_2", frame);
    }

    private boolean entered(String name) {
        // Uses startsWith because an entry line is the entrant's name followed by a greeting text.
        return lines().stream().anyMatch(line -> line.startsWith(name));
    }

    /** The chat's lines, each the sender's name (if any) and the text. */
    private List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (ChatMsg msg : ((ChatMsgAdapter) chat.getAdapter()).getData()) lines.add(msg.getName() + msg.getContent());
        return lines;
    }

    @Test
    public void theRoomShowsItsHostFollowsChatsAndEndsWithTheHost() throws Exception {
        assertEquals("阿蒙", text(live, R.id.tv_name));
        assertEquals("19人观看 1粉丝", text(live, R.id.tv_look_fans_num));
        assertEquals("红富士苹果 5斤装", text(live, R.id.tv_goods_name));
        assertEquals("12", text(live, R.id.tv_goods_num));
        // Following hides the follow button, and the stub stores a follows row under the viewer's
        // user id.
        click(live.findViewById(R.id.tv_concern));
        waitFor(() -> live.findViewById(R.id.tv_concern).getVisibility() == View.GONE);
        assertTrue(server.find("follows", "user_id", server.find("users", "mobile", "13900000009").get("id")) != null);

        live.etMsg.setText("你好");
        // Sending goes through the keyboard's send action, not a button; the sent line appears
        // under the viewer's name and the input is cleared.
        live.etMsg.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> lines().contains("用户0009你好"));
        assertEquals("", live.etMsg.getText().toString());

        // A second, logged-out client enters the room: it POSTs user_id=2 to the enter-room
        // endpoint and reads the JSON answer.
        HttpURLConnection enter = (HttpURLConnection) new URL(server.url() + Constants.LIVE_ENTER_ROOM).openConnection();
        enter.setDoOutput(true);
        enter.getOutputStream().write("user_id=2".getBytes(StandardCharsets.UTF_8));
        String room = new String(enter.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Socket other = IO.socket(server.relay().url());
        other.connect();
        // The data.socket_handle from that answer is emitted as "conn" on a fresh socket.io
        // connection to the relay, which puts this client in the room.
        other.emit("conn", JsonParser.parseString(room).getAsJsonObject().getAsJsonObject("data").get("socket_handle").toString());
        waitFor(() -> entered("游客")); // a logged-out viewer entering, seen by the one already in
        // A chat message built by SocketIoUtils in the host's name, broadcast by the second
        // client, must reach the viewer's chat.
        other.emit("broadcast", SocketIoUtils.getSendChatMsgBean("大家好", "2", "阿蒙"));
        waitFor(() -> lines().contains("阿蒙大家好"));
        // Disconnects so the later frames come only from push.
        other.disconnect();

        // A SendMsg frame with msgtype 1 and action 18 makes the screen show its one-button
        // dialog, and confirming that dialog finishes the screen.
        push(message("SendMsg", "msgtype", "1", "action", "18"));
        waitFor(() -> live.oneBtnDialog != null && live.oneBtnDialog.isShowing());
        confirm();
        waitFor(live::isFinishing);
    }

    @Test
    public void chatFramesOfEachKindShowAsTheirLine() throws Exception {
        // A bare event-name frame rather than a msg list; the notice pushed after it must still
        // reach the chat.
        push("[\"stopplay\"]");
        push(message("SystemNot", "ct", "主播即将回来"));
        waitFor(() -> lines().contains("主播即将回来"));

        // Thirty entry frames for one nickname: the viewer count rises by one per frame, from 19
        // to 49. The distinct greeting lines for that name must be exactly these three texts.
        for (int i = 0; i < 30; i++) {
            push(message("SendMsg", "msgtype", "0", "action", "0", "ct", StubServer.obj("nickname", "小明")));
        }
        waitFor(() -> "49人观看 1粉丝".equals(text(live, R.id.tv_look_fans_num)));
        Set<String> greetings = new HashSet<>(lines());
        greetings.removeIf(line -> !line.startsWith("小明"));
        assertEquals(new HashSet<>(Arrays.asList("小明闪亮登场了", "小明隆重登场，直播间为您沸腾了", "小明金光一闪进入直播间")), greetings);
    }

    @Test
    public void goodsOpenTheirPageAndTheRoomsListPages() throws Exception {
        // The goods card opens the product page for goods id 1.
        click(live.findViewById(R.id.rlyt_goods));
        Intent goods = started(live, HotMoreProductDetailActivity.class);
        assertEquals(1, goods.getIntExtra("goods_id", 0));

        // The goods count opens a popup list: the first page holds 10 rows, and loading more
        // brings it to the room's 12.
        click(live.findViewById(R.id.ll_goods_num));
        RecyclerView list = (RecyclerView) inPopup(live, R.id.rv_goods);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = (SmartRefreshLayout) inPopup(live, R.id.refresh_layout);
        refresh.autoLoadMore();
        settle();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Scrolls first so that row 11 is laid out before it is read and clicked; it opens goods
        // id 12.
        list.scrollToPosition(11);
        row(list, 11).performClick();
        assertEquals(12, shadowOf(live).getNextStartedActivity().getIntExtra("goods_id", 0));

        // The report icon passes model "live", the host id as model_id, and the room's stream
        // name.
        click(live.findViewById(R.id.iv_jubao));
        Intent report = shadowOf(live).getNextStartedActivity();
        assertEquals("live", report.getStringExtra("model"));
        assertEquals("2", report.getStringExtra("model_id"));
        assertEquals("live_2", report.getStringExtra("stream"));
    }
}
