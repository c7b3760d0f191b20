package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import static com.ixvera.luoxiaomenguser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import stub.StubServer;

/** The goods page, cart and payment tests' reach: screens as Goto opens them, rows, toasts and the stub's state. */
class CartTestSupport {

    /** The screen that the Goto call, made from another screen, starts. */
    static <T extends Activity> T open(Class<T> screen, Consumer<Activity> gotoCall) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        gotoCall.accept(host);
        return next(host, screen);
    }

    /** The screen the activity started last, checked to be that one, opened. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** The intent of the screen the activity started last, checked to be that screen. */
    static Intent started(Activity activity, Class<? extends Activity> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The view of the list's row at the position, after a layout pass. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Asks the refresh layout for its next page, as reaching its end does. */
    static void loadMore(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
    }

    /** Waits for the toast with this text. */
    static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Seed user 1's cart line for the goods and spec. */
    static void addToCart(StubServer s, int goodsId, int skuId, int num) {
        s.list("carts").add(StubServer.obj("id", s.nextId("carts"), "user_id", 1, "goods_id", goodsId, "sku_id", skuId, "num", num));
    }

    /** An unpaid order of seed user 1 for the amount, to be paid before the deadline (epoch seconds); its order_sn. */
    static String addOrder(StubServer s, String payable, long cancelTime) {
        int id = s.nextId("orders");
        s.list("orders").add(StubServer.obj("id", id, "order_sn", "B" + id, "user_id", 1, "store_id", 1, "store_name", "鲜果小铺",
                "status", 0, "create_time", cancelTime - 1800, "cancel_time", cancelTime, "pay_time", 0, "pay_type", "",
                "payable_money", payable, "goods", new JsonArray()));
        return "B" + id;
    }

    /** The first object of the section whose fields have these values (keys and values in turn), or null. */
    static JsonObject where(StubServer s, String section, Object... keysAndValues) {
        for (JsonElement e : s.list(section)) {
            boolean all = true;
            for (int i = 0; i < keysAndValues.length; i += 2) {
                JsonElement v = e.getAsJsonObject().get(String.valueOf(keysAndValues[i]));
                all &= v != null && v.getAsString().equals(String.valueOf(keysAndValues[i + 1]));
            }
            if (all) return e.getAsJsonObject();
        }
        return null;
    }
}
