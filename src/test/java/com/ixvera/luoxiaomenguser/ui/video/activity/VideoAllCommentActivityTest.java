/*
 * Tests the comment screen of a video or a work, and its reply screen, against the social_comments
 * list on the stub server. The open helper starts the screen through Goto and waits for the first
 * comments. The tests send a comment, reply using the prefilled reply prefix, and delete a comment
 * and then a reply, each after its own confirmation. They then page eleven top-level comments, ten
 * at a time.
 */
package com.ixvera.luoxiaomenguser.ui.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.CommentAdapter;

import org.junit.Test;

import stub.StubServer;

public class VideoAllCommentActivityTest extends StubServerTest {

    private static VideoAllCommentActivity open(String id, String type) {
        VideoAllCommentActivity comments = open(VideoAllCommentActivity.class, a -> Goto.goVideoAllComment(a, id, type));
        // Returns only once the adapter holds a comment, so each test starts from loaded data.
        waitFor(() -> comments.rvContent.getAdapter().getItemCount() > 0);
        return comments;
    }

    @Test
    public void videoCommentsAreSentRepliedToDeletedAndPaged() throws Exception {
        VideoAllCommentActivity comments = open("1", "video");
        RecyclerView list = comments.rvContent;
        comments.editComment.setText("不错：收藏了");
        click(comments.tvSend);
        // The new comment joins the one the server holds for video 1 and is shown first.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("不错：收藏了", text(row(list, 0), R.id.tv_title));

        // Tapping a comment turns the edit box into a reply to its author, here 回复@阿蒙：.
        row(list, 1).findViewById(R.id.ll_comment).performClick();
        assertEquals("回复@阿蒙：", comments.editComment.getText().toString());
        comments.editComment.append("同感");
        click(comments.tvSend);
        waitFor(() -> server.find("social_comments", "content", "同感") != null);
        // The reply is stored under pid 4, the tapped comment, rather than as a top-level comment
        // with pid 0.
        assertEquals(4, server.find("social_comments", "content", "同感").get("pid").getAsInt());
        CommentAdapter adapter = (CommentAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().get(1).getReplayList().size() == 1); // the reply shown

        row(list, 0).findViewById(R.id.img_delete).performClick();
        confirm();
        waitFor(() -> server.find("social_comments", "content", "不错：收藏了") == null);
        waitForToast("删除成功");
        waitFor(() -> list.getAdapter().getItemCount() == 1); // the list reloaded after the delete, before more comments come
        // a second confirmation acts on its own item: the reply
        row(row(list, 0).findViewById(R.id.rv_comment_content), 0).findViewById(R.id.img_delete).performClick();
        confirm();
        waitFor(() -> server.find("social_comments", "content", "同感") == null);
        waitForToast("删除成功");
        waitFor(() -> adapter.getData().get(0).getReplayList().isEmpty()); // reloaded

        // Ten more top-level (pid 0) comments on video 1 make eleven. A refresh shows the first
        // ten, and a load more brings the eleventh.
        for (int i = 0; i < 10; i++) {
            server.list("social_comments").add(StubServer.obj("aid", 100 + i, "kind", "video", "item_id", 1, "pid", 0,
                    "user_id", 2, "content", "第" + i + "条", "create_time", "2026-12-12 10:00"));
        }
        // autoRefresh is needed because these comments were put on the server after the screen
        // loaded.
        comments.refreshLayout.autoRefresh();
        settle();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        comments.refreshLayout.autoLoadMore();
        settle();
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void theReplyScreenRepliesToItsCommentAndDeletesTheReplyShown() throws Exception {
        // A work rather than a video; its first comment has replies.
        VideoAllCommentActivity comments = open("1", "work");
        // tv_more opens all replies of that comment.
        row(comments.rvContent, 0).findViewById(R.id.tv_more).performClick();
        VideoAllReplyActivity replies = next(comments, VideoAllReplyActivity.class);
        // The two replies under the comment 看起来好好吃.
        waitFor(() -> replies.rvContent.getAdapter().getItemCount() == 2);
        assertEquals("看起来好好吃", text(replies, R.id.tv_title));

        replies.editComment.setText("谢谢：学到了");
        click(replies.tvSend);
        waitFor(() -> replies.rvContent.getAdapter().getItemCount() == 3);
        // A reply sent here is stored with pid 1, the comment this screen is for.
        assertEquals(1, server.find("social_comments", "content", "谢谢：学到了").get("pid").getAsInt());

        // Row 0 is the reply just sent. Deleting it here takes no confirm, unlike on the comment
        // screen, and the other reply, 明天试试, stays.
        row(replies.rvContent, 0).findViewById(R.id.img_delete).performClick();
        waitFor(() -> replies.rvContent.getAdapter().getItemCount() == 2);
        assertNull(server.find("social_comments", "content", "谢谢：学到了"));
        assertNotNull(server.find("social_comments", "content", "明天试试"));
    }
}
