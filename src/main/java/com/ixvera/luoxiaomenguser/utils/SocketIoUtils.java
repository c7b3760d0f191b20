/*
 * Keeps a single socket.io connection for the live-room chat. A listener set with
 * setSocketCallbackListener is bound to the socket when connect runs. sendMsg emits on the open
 * socket, and disconnect removes the handlers and drops it. getSendChatMsgBean builds the chat
 * frame that is sent through sendMsg.
 */
package com.ixvera.luoxiaomenguser.utils;

import com.example.framwork.utils.JSONUtils;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The live room's chat connection (socket.io): one at a time; what arrives under "broadcast" goes
 * to the listener, on the connection's thread.
 */
public class SocketIoUtils {
    /**
     * A single instance for the process, so a new connect on any screen closes the connection
     * opened by another.
     */
    private static final SocketIoUtils INSTANCE = new SocketIoUtils();
    private Socket socket;
    /**
     * Read once, when connect binds its handlers. Setting it again later does not change the
     * socket already open.
     */
    private SocketCallbackListener listener;

    public static SocketIoUtils getInstance() {
        return INSTANCE;
    }

    public SocketIoUtils setSocketCallbackListener(SocketCallbackListener listener) {
        this.listener = listener;
        return this;
    }

    /** Connects to the address, closing the connection before it. */
    public void connect(String url) {
        disconnect();
        IO.Options options = new IO.Options();
        // forceNew makes a new underlying connection each time rather than reusing one to the same
        // address.
        options.forceNew = true;
        try {
            socket = IO.socket(url, options);
        } catch (URISyntaxException e) {
            // On a malformed address socket stays null, so sendMsg does nothing and the listener
            // hears nothing.
            return;
        }
        // The listener must be set before connect; with a null listener these method references
        // throw a NullPointerException.
        SocketCallbackListener l = listener;
        socket.on(Socket.EVENT_CONNECT, l::onConnect).on(Socket.EVENT_DISCONNECT, l::onDisConnect)
                .on("broadcast", l::onBroadCastingListener);
        socket.connect();
    }

    public void sendMsg(String event, String json) {
        // Does nothing when no socket is open, so messages sent before connect or after disconnect
        // are lost without notice.
        if (socket != null) socket.emit(event, json);
    }

    public void disconnect() {
        if (socket != null) {
            // The handlers are removed first, so the listener's onDisConnect does not fire for a
            // close made here.
            socket.off();
            socket.disconnect();
            // Cleared so a repeated disconnect, and the call at the start of connect, do nothing.
            socket = null;
        }
    }

    /** A chat line as the room relays it: a list holding the text of {"msg":[{...}]}. */
    public static String getSendChatMsgBean(String content, String userId, String userName) {
        // A LinkedHashMap keeps the keys in insertion order in the JSON.
        Map<String, String> msg = new LinkedHashMap<>();
        msg.put("_method_", "SendMsg");
        msg.put("action", "0");
        msg.put("msgtype", "2");
        msg.put("ct", content);
        msg.put("uid", userId);
        msg.put("uname", userName);
        // The message is encoded twice. First, {"msg":[{...}]} becomes a string; that string is
        // then the single element of an array. With content "hi", the result is an array holding
        // one string whose text is the msg object.
        String frame = JSONUtils.toJsonStr(Collections.singletonMap("msg", Collections.singletonList(msg)));
        return JSONUtils.toJsonStr(Collections.singletonList(frame));
    }

    public interface SocketCallbackListener {
        void onConnect(Object... args);

        void onDisConnect(Object... args);

        void onHandShakeListener(Object... args);

        void onBroadCastingListener(Object... args);
    }
}
