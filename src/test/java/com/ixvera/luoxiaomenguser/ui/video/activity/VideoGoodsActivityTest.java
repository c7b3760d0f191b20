/*
 * Opens the video pager from MainActivity with no list passed and checks that three videos load,
 * with the first one's title and comment count. It then shows that a comment sent from the comment
 * screen raises the count on the video page that is still open.
 */
package com.ixvera.luoxiaomenguser.ui.video.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoGoodsActivityTest extends StubServerTest {

    public VideoGoodsActivityTest() {
        super(null);
    }

    @Test
    public void givenNoListItLoadsTheVideosAndPagesThem() throws Exception {
        // MainActivity is built directly, and its video entry starts VideoGoodsActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_video).performClick();
        VideoGoodsActivity videos = next(main, VideoGoodsActivity.class);
        waitFor(() -> videos.vpVideo.getAdapter() != null && videos.findViewById(R.id.tv_title) != null);
        assertEquals(3, videos.vpVideo.getAdapter().getCount());
        assertEquals("红富士苹果开箱", text(videos, R.id.tv_title));
        assertEquals("1", text(videos, R.id.tv_comment));

        videos.findViewById(R.id.tv_comment).performClick();
        Intent intent = started(videos, VideoAllCommentActivity.class);
        // The comment screen receives the video's id and its type as extras.
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals("video", intent.getStringExtra("type"));
        // Logs in only now, after the videos have loaded and before the comment is sent.
        login(server, "13800000001");
        // Built by hand from the started intent, since Robolectric records started activities
        // without running them.
        VideoAllCommentActivity comments = Robolectric.buildActivity(VideoAllCommentActivity.class, intent).setup().get();
        comments.editComment.setText("好看");
        click(comments.tvSend);
        waitFor(() -> "2".equals(text(videos, R.id.tv_comment))); // the page on screen takes the new count
    }
}
