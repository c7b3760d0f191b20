package com.ixvera.luoxiaomenguser.ui.shoppingmall.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Consumer;

/** Opening the mall's screens as their Goto methods do, and reaching their rows. */
public class MallTestSupport {

    /** The screen that the Goto call, made from another screen, starts. */
    public static <T extends Activity> T open(Class<T> screen, Consumer<Activity> gotoCall) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        gotoCall.accept(host);
        return Robolectric.buildActivity(screen, started(host, screen)).setup().get();
    }

    /** The intent of the screen the activity started last, checked to be that screen. */
    public static Intent started(Activity activity, Class<? extends Activity> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The view of the list's row at the position, after a layout pass. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Lets the animations of the next seconds run, such as a refresh layout's automatic refresh. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Pulls the list for its next page, as reaching its end does. */
    public static void loadMore(SmartRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
    }
}
