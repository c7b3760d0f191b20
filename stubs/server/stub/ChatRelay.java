package stub;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

/**
 * Stand-in for the live rooms' chat server: a socket.io relay (netty-socketio, which speaks the
 * app's socket.io client) on a free loopback port. A client that emits "conn" with a JSON handle
 * joins the room its "roomnum" names; a "broadcast" it emits goes, as sent, to everyone in its
 * rooms, the sender included.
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
        io.addEventListener("conn", Object.class, (client, handle, ack) -> client.joinRoom(
                JsonParser.parseString(handle instanceof String ? (String) handle : StubServer.GSON.toJson(handle))
                        .getAsJsonObject().get("roomnum").getAsString()));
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
