/*
 * Tests the dynamic detail screen, opened through Goto.goDynamicDetail, against stub dynamic "1"
 * (pictures) and "2" (video). The private open(String) overload waits for the title to appear, so
 * the detail has loaded before any assertion. The offline test calls the inherited two-argument
 * open directly, because no title ever arrives there. Tests cover shown counts, like and collect
 * writes on the stub record, adding, replying to and deleting comments, and the share sheet's
 * share, report and block actions.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.live.activity.ReportActivity;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.CommentAdapter;

import org.junit.Test;

import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DynamicDetailActivityTest extends StubServerTest {

    private DynamicDetailActivity open(String id) {
        // Calls the inherited open(Class, launcher); this one-argument overload adds only the wait
        // for a loaded title.
        DynamicDetailActivity detail = open(DynamicDetailActivity.class, a -> Goto.goDynamicDetail(a, id));
        waitFor(() -> !text(detail, R.id.tv_title).isEmpty());
        return detail;
    }

    @Test
    public void picturesCountsAndLikeAndCollectChangeOnTheStub() throws Exception {
        DynamicDetailActivity detail = open("1");
        assertEquals("周末的早餐", text(detail, R.id.tv_title));
        // The page indicator starts at the first of the dynamic's two pictures.
        assertEquals("1/2", text(detail, R.id.tv_page));
        assertEquals("37", text(detail, R.id.tv_look_num));
        assertEquals(View.GONE, detail.findViewById(R.id.video_view).getVisibility());

        // This tap undoes a like: the count falls to "0" and user id 1 leaves the record's stars.
        click(detail.findViewById(R.id.tv_like));
        waitFor(() -> "0".equals(text(detail, R.id.tv_like)));
        assertFalse(server.find("dynamics", "aid", 1).getAsJsonArray("stars").contains(new JsonPrimitive(1)));
        // Collecting raises the count to "1" and adds user id 1 to the record's collects.
        click(detail.findViewById(R.id.tv_collect));
        waitFor(() -> "1".equals(text(detail, R.id.tv_collect)));
        assertTrue(server.find("dynamics", "aid", 1).getAsJsonArray("collects").contains(new JsonPrimitive(1)));
    }

    @Test
    public void tapsBeforeTheDetailHasLoadedDoNothing() throws Exception {
        // With the network off, the load fails with the network toast. Every tap after that,
        // including the title bar's right button, must start nothing.
        online(false);
        DynamicDetailActivity detail = open(DynamicDetailActivity.class, a -> Goto.goDynamicDetail(a, "1"));
        waitForToast("网络异常，请稍后重试");
        for (int id : new int[]{R.id.img_header, R.id.tv_like, R.id.tv_collect, R.id.img_share, R.id.img_play}) {
            click(detail.findViewById(id));
        }
        click(titleBar(detail).getRightRes());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aVideoDynamicPlays() throws Exception {
        DynamicDetailActivity detail = open("2");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.video_view).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.img_play).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void commentRepliesAndDeletesOwnComment() throws Exception {
        DynamicDetailActivity detail = open("1");
        RecyclerView list = detail.findViewById(R.id.rv_comment_content);
        EditText edit = detail.findViewById(R.id.edit_comment);
        // A new comment becomes the first of the two rows.
        edit.setText("很棒：想试试");
        click(detail.findViewById(R.id.tv_send));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("很棒：想试试", text(row(list, 0), R.id.tv_title));

        // Tapping the second row's comment prefills a reply prefix with that commenter's name.
        // Text appended after it is saved on its own as a reply with pid 1.
        row(list, 1).findViewById(R.id.ll_comment).performClick();
        assertEquals("回复@小萝：", edit.getText().toString());
        edit.append("谢谢");
        click(detail.findViewById(R.id.tv_send));
        waitFor(() -> server.find("social_comments", "content", "谢谢") != null);
        assertEquals(1, server.find("social_comments", "content", "谢谢").get("pid").getAsInt());
        waitFor(() -> ((CommentAdapter) list.getAdapter()).getData().get(1).getReplayList().size() == 3); // the reply shown

        // Deleting one's own top-level comment needs a confirm; it removes both the row and the
        // stub record.
        row(list, 0).findViewById(R.id.img_delete).performClick();
        confirm();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertNull(server.find("social_comments", "content", "很棒：想试试"));
        waitForToast("删除成功");
        // The remaining comment's nested reply list holds the reply just sent, whose delete icon
        // removes it from the stub.
        row(row(list, 0).findViewById(R.id.rv_comment_content), 0).findViewById(R.id.img_delete).performClick();
        confirm();
        waitFor(() -> server.find("social_comments", "content", "谢谢") == null);
        waitForToast("删除成功");
    }

    @Test
    public void shareSheetSharesAPageReportsAndBlocksTheAuthor() throws Exception {
        DynamicDetailActivity detail = open("1");
        click(detail.findViewById(R.id.img_share));
        // Taps share again on every poll until the link has loaded and an activity start shows up.
        waitFor(() -> {
            inPopup(detail, R.id.tv_share).performClick(); // once the link has loaded
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT; its text is the title, a space,
        // and then a URL whose page shows the title as a heading.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith("周末的早餐 "));
        String page = new String(new URL(shared.substring(shared.indexOf(' ') + 1)).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("<h1>周末的早餐</h1>"));

        click(detail.findViewById(R.id.img_share));
        inPopup(detail, R.id.tv_report).performClick();
        Intent report = started(detail, ReportActivity.class);
        // Reporting a dynamic passes model "word" and the dynamic's id.
        assertEquals("word", report.getStringExtra("model"));
        assertEquals("1", report.getStringExtra("model_id"));

        click(detail.findViewById(R.id.img_share));
        inPopup(detail, R.id.tv_pull_black).performClick();
        waitFor(detail::isFinishing);
        // Blocking finishes the screen; the stub's first pull_black row names the author, user id
        // 2.
        assertEquals(2, server.list("pull_black").get(0).getAsJsonObject().get("black_id").getAsInt());
    }
}
