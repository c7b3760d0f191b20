package com.ixvera.luoxiaomenguser.ui;

import static com.ixvera.luoxiaomenguser.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.DoubleUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.Consumer;

/** Opening the social screens as the app does, and reading them. */
public class SocialTests {

    /** The screen that the Goto call starts from another screen, opened. */
    public static <T extends Activity> T open(Class<T> cls, Consumer<Activity> gotoCall) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        gotoCall.accept(host);
        return next(host, cls);
    }

    /** The screen the activity started last, opened. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!cls.getName().equals(intent.getComponent().getClassName())) throw new AssertionError(intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row at the position once the list shows it. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Lets bound views and the picture picker take clicks again. ButterKnife lets one click through
     * per turn of the main looper, and a test that ends before the turn leaves clicks shut for the
     * tests after it; the picker opens once in 800 ms of the clock, which each test starts again.
     */
    public static void letClicksThrough() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field lastOpened = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        lastOpened.setLong(null, 0);
    }

    /** Clicks the positive button of the dialog showing now. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
