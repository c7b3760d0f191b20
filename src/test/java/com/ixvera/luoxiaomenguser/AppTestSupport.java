package com.ixvera.luoxiaomenguser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.AccountManger;
import com.ixvera.luoxiaomenguser.model.UserInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import razerdp.basepopup.BasePopupSDK;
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

    /**
     * Taps the view and lets the main looper run. ButterKnife's bound listeners turn themselves off
     * for a tap and back on through a handler of the first test's looper, which a later test never
     * runs: they are turned back on here.
     */
    public static void click(View view) throws ReflectiveOperationException {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Lets BasePopup follow this test's application: it keeps the first one it met, and a later test's popup never shows. */
    public static void resetPopups() throws ReflectiveOperationException {
        Field application = BasePopupSDK.class.getDeclaredField("mApplicationContext");
        application.setAccessible(true);
        application.set(null, null);
    }

    /**
     * The view with the id in the window shown last (a popup, whose own root hides it from
     * findViewById), once it is shown.
     */
    public static View inPopup(Activity activity, int id) throws InterruptedException {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        waitFor(() -> find(windows.getViews().get(windows.getViews().size() - 1), id) != null);
        return find(windows.getViews().get(windows.getViews().size() - 1), id);
    }

    private static View find(View view, int id) {
        if (view.getId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
