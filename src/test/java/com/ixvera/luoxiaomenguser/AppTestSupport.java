package com.ixvera.luoxiaomenguser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.AccountManger;
import com.ixvera.luoxiaomenguser.model.UserInfo;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/** Shared by the tests: the stub backend, a logged-in user, and waiting for the app's answers. */
public class AppTestSupport {

    /** Starts the stub on a free port and points the app at it; stop it after the test. */
    public static StubServer startServer() throws IOException {
        StubServer server = StubServer.start(0);
        HttpRequest.setBaseUrl(server.url());
        return server;
    }

    /** Logs the user with this phone in through the stub (a new phone makes a new user) and keeps them as the app's user. */
    public static UserInfo login(StubServer server, String mobile) {
        UserInfo user = JSONUtils.jsonString2Bean(server.loginAs(mobile).toString(), UserInfo.class);
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(user);
        return user;
    }

    /** Idles the main looper, where the app's answers arrive, until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
