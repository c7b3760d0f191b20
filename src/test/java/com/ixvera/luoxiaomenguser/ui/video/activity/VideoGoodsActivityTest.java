package com.ixvera.luoxiaomenguser.ui.video.activity;

import static com.ixvera.luoxiaomenguser.AppTestSupport.waitFor;
import static com.ixvera.luoxiaomenguser.ui.SocialTests.next;
import static com.ixvera.luoxiaomenguser.ui.SocialTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvera.luoxiaomenguser.AppTestSupport;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoGoodsActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void givenNoListItLoadsTheVideosAndPagesThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_video).performClick();
        VideoGoodsActivity videos = next(main, VideoGoodsActivity.class);
        waitFor(() -> videos.vpVideo.getAdapter() != null && videos.findViewById(R.id.tv_title) != null);
        assertEquals(3, videos.vpVideo.getAdapter().getCount());
        assertEquals("红富士苹果开箱", text(videos, R.id.tv_title));
        assertEquals("1", text(videos, R.id.tv_comment));

        videos.findViewById(R.id.tv_comment).performClick();
        Intent comments = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoAllCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("1", comments.getStringExtra("id"));
        assertEquals("video", comments.getStringExtra("type"));
    }
}
