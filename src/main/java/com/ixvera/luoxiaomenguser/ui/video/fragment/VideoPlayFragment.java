/*
 * Plays one short video inside the vertical pager and shows its title, author and comment count.
 * The bean arrives through the arguments set by newInstance. The player is created in lazyInit and
 * is then paused, resumed and stopped by the fragment's lifecycle. Opening the comments goes to
 * the comment screen, and the total that screen posts comes back through onCommentTotal.
 */
package com.ixvera.luoxiaomenguser.ui.video.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseFragment;
import com.ixvera.luoxiaomenguser.common.EventBusMessage;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.home.model.HomeRecommendBean;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A short video's page: it plays while it is on screen, with the title, the author and the comments.
 */
public class VideoPlayFragment extends BaseFragment {
    private HomeRecommendBean bean;
    private TXCloudVideoView videoView;
    private TextView comment;
    private TXVodPlayer player;

    /**
     * The only way the fragment gets its bean. A fragment built with the bare constructor has null
     * arguments, and initViewsAndEvents would fail.
     */
    public static VideoPlayFragment newInstance(HomeRecommendBean bean) {
        VideoPlayFragment fragment = new VideoPlayFragment();
        Bundle args = new Bundle();
        // Putting the bean in a Bundle lets it come back after the fragment is recreated; this
        // requires HomeRecommendBean to be Serializable.
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_video_play;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Runs before lazyInit, so bean and videoView are set when the player is built.
        bean = (HomeRecommendBean) getArguments().getSerializable("bean");
        videoView = view.findViewById(R.id.video_view);
        ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_name)).setText("@" + bean.getUser_nickname());
        comment = view.findViewById(R.id.tv_comment);
        comment.setText(bean.getComment());
        // The video's id is passed with the kind "video", so the comment screen loads this video's
        // comments.
        comment.setOnClickListener(v -> Goto.goVideoAllComment(mActivity, bean.getId(), "video"));
    }

    /**
     * The comment screen's total, posted as it loads its list. Only the pager's current page (the
     * one whose menu it shows) can have opened that screen, so only it takes the total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentTotal(EventBusMessage message) {
        if ("EB_VIDEO_DETAIL".equals(message.name) && isMenuVisible()) {
            bean.setComment(message.id);
            comment.setText(message.id);
        }
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // The player exists from here on. Before lazyInit it is null, which is why the lifecycle
        // methods below check for null.
        player = new TXVodPlayer(mActivity);
        player.setPlayerView(videoView);
        // Playback starts at once. Because the pager resumes only the current page, a page that
        // was not on screen is paused through onPause and onResume.
        player.startPlay(bean.getVideo_url());
    }

    @Override
    public void onResume() {
        super.onResume();
        // After super, so the fragment is resumed before playback continues.
        if (player != null) player.resume();
    }

    @Override
    public void onPause() {
        // Paused before super, so playback stops before the fragment leaves the resumed state.
        if (player != null) player.pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The player is stopped while its view still exists. The field is not cleared, so a later
        // onResume would call resume on the stopped player.
        if (player != null) player.stopPlay(true);
        super.onDestroyView();
    }
}
