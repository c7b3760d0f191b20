package com.ixvera.luoxiaomenguser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.AccountManger;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.model.UserInfo;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import razerdp.basepopup.BasePopupSDK;
import stub.StubServer;

/** Shared by the tests: the stub backend, a logged-in user, waiting for the app's answers, and reaching its screens. */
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
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the app has no request in flight and their answers have run, so that none reaches the next test. */
    public static void waitForAnswers() throws ReflectiveOperationException {
        Field client = HttpRequest.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Lets the animations of the next seconds run, such as a refresh layout's automatic refresh or load more. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Taps the view and lets the main looper run, as between a user's taps; clicks are then let through again. */
    public static void click(View view) throws ReflectiveOperationException {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        letClicksThrough();
    }

    /**
     * Lets bound views and the picture picker take clicks again. ButterKnife's bound listeners turn
     * themselves off for a tap and back on through a handler of the first test's looper, which a
     * later test never runs; the picker opens once in 800 ms of the clock, which each test starts again.
     */
    public static void letClicksThrough() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field lastOpened = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        lastOpened.setLong(null, 0);
    }

    /** Lets BasePopup follow this test's application: it keeps the first one it met, and a later test's popup never shows. */
    public static void resetPopups() throws ReflectiveOperationException {
        Field application = BasePopupSDK.class.getDeclaredField("mApplicationContext");
        application.setAccessible(true);
        application.set(null, null);
    }

    /** Clicks the positive button of the dialog showing now, once it shows. */
    public static void confirm() throws ReflectiveOperationException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits for the toast with this text. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen that the Goto call, made from another screen, starts, opened. */
    public static <T extends Activity> T open(Class<T> screen, Consumer<Activity> gotoCall) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        gotoCall.accept(host);
        return next(host, screen);
    }

    /** The screen the activity started last, checked to be that one, opened. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** The intent of the screen the activity started last (once it has), checked to be that screen. */
    public static Intent started(Activity activity, Class<? extends Activity> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the view with the id in the screen's view, and opens the screen that this starts. */
    public static <T extends Activity> T tap(Activity from, View in, int id, Class<T> screen) throws ReflectiveOperationException {
        click(in.findViewById(id));
        return next(from, screen);
    }

    public static <T extends Activity> T tap(Activity from, int id, Class<T> screen) throws ReflectiveOperationException {
        return tap(from, from.getWindow().getDecorView(), id, screen);
    }

    /** In a fragment's view, whose context is its screen. */
    public static <T extends Activity> T tap(View in, int id, Class<T> screen) throws ReflectiveOperationException {
        return tap((Activity) in.getContext(), in, id, screen);
    }

    /** The list with the id, once it holds the count of rows. */
    public static RecyclerView rows(View in, int listId, int count) {
        RecyclerView list = in.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * The view of the list's row at the position, once the list holds it: laid out at once, and
     * scrolled to, so that the screen's own layout passes keep it shown.
     */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The view of the list's row at the position, bound again to its item and then, as recycling
     * reuses it, to the item at the other position, while the threads that the first bind starts
     * still run; once they end, what they posted has run.
     */
    @SuppressWarnings("unchecked")
    public static View reuseRow(RecyclerView list, int position, int other) throws InterruptedException {
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, position));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        adapter.bindViewHolder(holder, position);
        adapter.bindViewHolder(holder, other);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) thread.join(5000);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return holder.itemView;
    }

    /** The title bar that BaseTitleActivity puts above the screen's own layout. */
    public static BaseTitleActivity.ActionBarView titleBar(Activity activity) {
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (BaseTitleActivity.ActionBarView) page.getChildAt(0);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Asks the refresh layout for its next page, as reaching its end does. */
    public static void loadMore(SmartRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
    }

    /**
     * The view with the id in the window shown last (a popup, whose own root hides it from
     * findViewById), once it is shown.
     */
    public static View inPopup(Activity activity, int id) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        waitFor(() -> find(windows.getViews().get(windows.getViews().size() - 1), id) != null);
        return find(windows.getViews().get(windows.getViews().size() - 1), id);
    }

    /** The strings posted on the EventBus while a test runs, as its @Rule. */
    public static class PostedEvents extends ExternalResource {
        private final List<String> events = new ArrayList<>();

        @Override
        protected void before() {
            EventBus.getDefault().register(this);
        }

        @Override
        protected void after() {
            EventBus.getDefault().unregister(this);
        }

        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }

        public boolean contains(String event) {
            return events.contains(event);
        }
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
