package stub;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.List;

/**
 * Stand-in for the live rooms' chat server: a socket.io relay (netty-socketio, which speaks the
 * app's socket.io client) on a free loopback port. A client that emits "conn" with a JSON handle
 * joins the room its "roomnum" names, and a viewer's handle (one with the "nickname" that entering
 * the room gave) then announces them to everyone in it, the newcomer included; a "broadcast" it
 * emits goes, as sent, to everyone in its rooms, the sender included.
 */
public class ChatRelay {
    private final SocketIOServer io;
    private final int port;

    ChatRelay() {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        io = new SocketIOServer(config);
        io.addEventListener("conn", Object.class, (client, handle, ack) -> {
            JsonObject h = JsonParser.parseString(handle instanceof String ? (String) handle : StubServer.GSON.toJson(handle))
                    .getAsJsonObject();
            String room = h.get("roomnum").getAsString();
            client.joinRoom(room);
            if (!h.has("nickname")) return;
            String enter = StubServer.obj("msg", List.of(StubServer.obj("_method_", "SendMsg", "msgtype", "0", "action", "0",
                    "ct", StubServer.obj("nickname", h.get("nickname"))))).toString();
            push(room, StubServer.GSON.toJson(List.of(enter)));
        });
        io.addEventListener("broadcast", Object.class, (client, msg, ack) -> {
            for (String room : client.getAllRooms()) if (!room.isEmpty()) push(room, msg);
        });
        io.start();
    }

    /** The URL the app's socket connects to. */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** Sends a "broadcast" event with these arguments to everyone in the room (as the host's stop does). */
    public void push(String room, Object... args) {
        io.getRoomOperations(room).sendEvent("broadcast", args);
    }

    void stop() {
        io.stop();
    }
}
