/*
 * Banner pages that are empty FrameLayouts, filled again on every bind. An image page gets one
 * cropped picture, while a video page puts a VideoView under its cover picture; tapping the cover
 * hides it, sets the video's url and starts it. The last tapped VideoView is remembered so
 * setVideoStop can pause it.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The goods page's pictures; a video page shows its cover until tapped, then plays.
 */
public class MyBannerAdapter extends BannerAdapter<BannerBean, MyBannerAdapter.PageHolder> {
    private final Context context;
    /**
     * Last video started by a tap; only this one can be paused, and it stays set after its page is
     * rebound.
     */
    private VideoView videoView;

    public MyBannerAdapter(Context context, List<BannerBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public PageHolder onCreateHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(context);
        // The page fills the banner; its content is added in onBindView.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindView(PageHolder holder, BannerBean data, int position, int size) {
        FrameLayout page = (FrameLayout) holder.itemView;
        // Reused pages are cleared first, so a page once bound to a video loses it when rebound to
        // an image.
        page.removeAllViews();
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (data.isVedio()) {
            VideoView video = new VideoView(context);
            // The video is added before the cover, so the cover draws on top of it until tapped.
            page.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            ImageLoaderUtils.display(context, image, data.getVideoImg(), R.mipmap.ic_default_wide);
            image.setOnClickListener(v -> {
                image.setVisibility(View.GONE);
                // Remembered only on tap, so a video never tapped is never paused by setVideoStop.
                videoView = video;
                video.setVideoURI(Uri.parse(data.getUrl()));
                video.start();
            });
        } else {
            ImageLoaderUtils.display(context, image, data.getUrl(), R.mipmap.ic_default_wide);
        }
        page.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setVideoStop() {
        // Does nothing when no video was tapped or it is not playing.
        if (videoView != null && videoView.isPlaying()) videoView.pause();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
