/*
 * Binds vp_video from the given root, or from the window's decor view by default, into
 * VideoGoodsActivity's field. unbind nulls that field and throws if it is called a second time.
 */
package com.ixvera.luoxiaomenguser.ui.video.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.widget.VerticalViewPager;

public class VideoGoodsActivity_ViewBinding implements Unbinder {
    private VideoGoodsActivity target;

    public VideoGoodsActivity_ViewBinding(VideoGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoGoodsActivity_ViewBinding(VideoGoodsActivity target, View source) {
        this.target = target;

        // Throws if vp_video is missing from the layout or is not a VerticalViewPager.
        target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vpVideo'", VerticalViewPager.class);
    }

    @Override
    public void unbind() {
        VideoGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpVideo = null;
    }
}
