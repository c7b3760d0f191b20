package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.ShoppingMallMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Steps through the "mine" screens as a user does. */
class MineTestSupport {

    /** The mall opened on its "mine" tab: the tab's view once the profile is shown. */
    static View openMine() throws InterruptedException {
        ShoppingMallMainActivity mall = Robolectric.buildActivity(ShoppingMallMainActivity.class).setup().get();
        click(((ViewGroup) mall.findViewById(R.id.tl_main)).getChildAt(3));
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingMallMineFragment) {
                waitFor(() -> ((TextView) f.getView().findViewById(R.id.tv_name)).length() > 0);
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Taps the view; the looper then runs, as between a user's taps. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with the id in the screen's view, and opens the screen that this starts (once it has). */
    static <T extends Activity> T tap(Activity from, View in, int id, Class<T> screen) throws InterruptedException {
        click(in.findViewById(id));
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static <T extends Activity> T tap(Activity from, int id, Class<T> screen) throws InterruptedException {
        return tap(from, from.getWindow().getDecorView(), id, screen);
    }

    /** In a fragment's view, whose context is its screen. */
    static <T extends Activity> T tap(View in, int id, Class<T> screen) throws InterruptedException {
        return tap((Activity) in.getContext(), in, id, screen);
    }

    /** The list's rows once it holds the count. */
    static RecyclerView rows(View in, int listId, int count) throws InterruptedException {
        RecyclerView list = in.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The list's row at the position, scrolled to. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** Waits for the toast with the text. */
    static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
