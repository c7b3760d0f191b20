package com.ixvera.luoxiaomenguser.ui.video.activity;

import static com.ixvera.luoxiaomenguser.AppTestSupport.click;
import static com.ixvera.luoxiaomenguser.AppTestSupport.waitFor;
import static com.ixvera.luoxiaomenguser.ui.SocialTests.confirm;
import static com.ixvera.luoxiaomenguser.ui.SocialTests.next;
import static com.ixvera.luoxiaomenguser.ui.SocialTests.row;
import static com.ixvera.luoxiaomenguser.ui.SocialTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.AppTestSupport;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.SocialTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoAllCommentActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        SocialTests.letClicksThrough();
        AppTestSupport.login(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static VideoAllCommentActivity open(String id, String type) throws InterruptedException {
        VideoAllCommentActivity comments = SocialTests.open(VideoAllCommentActivity.class, a -> Goto.goVideoAllComment(a, id, type));
        waitFor(() -> comments.rvContent.getAdapter().getItemCount() > 0);
        return comments;
    }

    @Test
    public void videoCommentsAreSentRepliedToDeletedAndPaged() throws Exception {
        VideoAllCommentActivity comments = open("1", "video");
        RecyclerView list = comments.rvContent;
        comments.editComment.setText("不错");
        click(comments.tvSend);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        row(list, 1).findViewById(R.id.ll_comment).performClick();
        assertEquals("回复@阿蒙：", comments.editComment.getText().toString());
        comments.editComment.append("同感");
        click(comments.tvSend);
        waitFor(() -> server.find("social_comments", "content", "同感") != null);
        assertEquals(4, server.find("social_comments", "content", "同感").get("pid").getAsInt());

        row(list, 0).findViewById(R.id.img_delete).performClick();
        confirm();
        waitFor(() -> server.find("social_comments", "content", "不错") == null);

        for (int i = 0; i < 10; i++) {
            server.list("social_comments").add(StubServer.obj("aid", 100 + i, "kind", "video", "item_id", 1, "pid", 0,
                    "user_id", 2, "content", "第" + i + "条", "create_time", "2026-12-12 10:00"));
        }
        comments.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        comments.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void theReplyScreenRepliesToItsCommentAndDeletesTheReplyShown() throws Exception {
        VideoAllCommentActivity comments = open("1", "work");
        row(comments.rvContent, 0).findViewById(R.id.tv_more).performClick();
        VideoAllReplyActivity replies = next(comments, VideoAllReplyActivity.class);
        waitFor(() -> replies.rvContent.getAdapter().getItemCount() == 2);
        assertEquals("看起来好好吃", text(replies, R.id.tv_title));

        replies.editComment.setText("谢谢");
        click(replies.tvSend);
        waitFor(() -> replies.rvContent.getAdapter().getItemCount() == 3);
        assertEquals(1, server.find("social_comments", "content", "谢谢").get("pid").getAsInt());

        row(replies.rvContent, 0).findViewById(R.id.img_delete).performClick();
        waitFor(() -> replies.rvContent.getAdapter().getItemCount() == 2);
        assertNull(server.find("social_comments", "content", "谢谢"));
        assertNotNull(server.find("social_comments", "content", "明天试试"));
    }
}
