/*
 * Drives the message centre of the mine page against the stub server. Five message kinds and then
 * the chats each open their own screen, reading one kind lowers the unread badge on the mall home
 * by one, and a long press with a confirmation removes a chat. Screens are reached with tap and
 * lists are read with rows and row from StubServerTest. The tests check both what the screens show
 * and the lists the server stores.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.WebViewUpLoadActivity;
import com.ixvera.luoxiaomenguser.ui.mine.activity.SystemMessagesActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.ShoppingMallMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.StubServer;

public class MyMessagesActivityTest extends StubServerTest {

    @Test
    public void eachKindOfMessageOpensItsListAndAChatItsPage() throws Exception {
        // openMine gives the mine page's view, and tapping its message entry must start
        // MyMessagesActivity.
        MyMessagesActivity messages = tap(openMine(), R.id.tv_message, MyMessagesActivity.class);
        // Six rows are expected: five message kinds followed by the one chat the server holds at
        // the start. The third test adds a chat and sees seven.
        RecyclerView list = rows(messages.getWindow().getDecorView(), R.id.rlv_messages_list, 6);
        assertEquals("平台消息", text(row(list, 0), R.id.tv_message_title));
        // Indexed alongside the rows. Rows 0 to 4 open the list screens of the message kinds, and
        // row 5, the chat, opens the web page screen.
        Class<?>[] lists = {PlatFormMessagesActivity.class, SystemMessagesActivity.class, OrderMessagesActivity.class,
                EvaluateMessagesActivity.class, ThumbUpMessagesActivity.class, WebViewUpLoadActivity.class};
        // Expected row counts of the five list screens. The array is shorter than lists, so the
        // chat page at index 5 gets no row check.
        int[] counts = {2, 1, 1, 1, 1};
        for (int i = 0; i < lists.length; i++) {
            // Each pass taps ll_item of row i from the same messages screen. asSubclass lets the
            // Class array element serve as an Activity class for tap's typed return.
            android.app.Activity opened = tap(messages, row(list, i), R.id.ll_item, lists[i].asSubclass(android.app.Activity.class));
            if (i < counts.length) rows(opened.getWindow().getDecorView(), R.id.rlv_messages_list, counts[i]);
        }
        // Opens the order kind (row 2) again to check that its one message keeps the line break in
        // tv_content.
        assertEquals("您的订单已发货\n请注意查收", text(row(rows(tap(messages, row(list, 2), R.id.ll_item,
                OrderMessagesActivity.class).getWindow().getDecorView(), R.id.rlv_messages_list, 1), 0), R.id.tv_content));
        // READ_CONTACTS is granted to the application before tapping iv_float, whose expected
        // target is ConnectFriendsActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(messages, R.id.iv_float, ConnectFriendsActivity.class);
    }

    @Test
    public void readingAKindOfMessageLowersTheUnreadCountOnTheMallHome() throws Exception {
        // The mall home is built directly rather than through openMine, because the unread badge
        // tv_unread_message sits on it.
        ShoppingMallMainActivity mall = Robolectric.buildActivity(ShoppingMallMainActivity.class).setup().get();
        // The server's starting data gives seven unread messages in all.
        waitFor(() -> "7".equals(text(mall, R.id.tv_unread_message)));
        MyMessagesActivity messages = tap(mall, R.id.iv_message, MyMessagesActivity.class);
        RecyclerView list = rows(messages.getWindow().getDecorView(), R.id.rlv_messages_list, 6);
        // Row 1, the system kind, shows its red point, so it holds unread messages before it is
        // read.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_red_point).getVisibility());
        SystemMessagesActivity system = tap(messages, row(list, 1), R.id.ll_item, SystemMessagesActivity.class);
        rows(system.getWindow().getDecorView(), R.id.rlv_messages_list, 1);
        // After the system list has been shown and the user backs out, the badge is expected to
        // fall from 7 to 6.
        messages.onBackPressed();
        waitFor(() -> "6".equals(text(mall, R.id.tv_unread_message)));
    }

    @Test
    public void chatsAreDeletedOneAfterAnotherByALongPress() throws Exception {
        // A second chat with no unread messages, which grows the list from six rows to seven.
        server.list("chats").add(StubServer.obj("user_id", 1, "store_id", 2, "nickname", "田园蔬菜坊", "head_img", "",
                "content", "新品上架", "create_time", "2026-12-06 10:00", "user_noread", 0));
        MyMessagesActivity messages = tap(openMine(), R.id.tv_message, MyMessagesActivity.class);
        RecyclerView list = rows(messages.getWindow().getDecorView(), R.id.rlv_messages_list, 7);
        // Two passes, count 7 and then 6. Each pass long-presses the last row and confirms, so
        // both chats go and the five kind rows stay.
        for (int count = 7; count > 5; count--) {
            // the newest chat is last; a long press there must not also open the chat
            View chat = row(list, count - 1).findViewById(R.id.ll_item);
            // Down and up share the down time as their start. Between them the main looper is
            // idled for the long-press timeout plus 100 ms, so the long press fires before the up
            // arrives.
            long down = SystemClock.uptimeMillis();
            chat.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
            chat.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
            // confirm answers the deletion dialog that the long press brings up.
            confirm();
            int left = count - 1;
            rows(messages.getWindow().getDecorView(), R.id.rlv_messages_list, left);
        }
        // Both chats, the seeded one and the added one, are gone from the server.
        assertEquals(0, server.list("chats").size());
        // No press started an activity, so the long press did not also open a chat.
        assertNull(shadowOf(messages).getNextStartedActivity());
    }
}
