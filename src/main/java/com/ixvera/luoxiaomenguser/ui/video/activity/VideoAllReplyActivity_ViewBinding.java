/*
 * Connects VideoAllReplyActivity's annotated fields and click method to its views. The constructor
 * finds each view under the given root and assigns it to the matching activity field. It also
 * sends taps on tv_more and tv_send to the activity's onClick through debouncing listeners. Both
 * click views are kept in fields so that unbind can detach their listeners. unbind nulls every
 * field and may run only once per binding.
 */
package com.ixvera.luoxiaomenguser.ui.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoAllReplyActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which is how a second unbind is detected.
     */
    private VideoAllReplyActivity target;

    private View moreClickView;
    private View sendClickView;

    public VideoAllReplyActivity_ViewBinding(VideoAllReplyActivity target) {
        // The window's decor view is used as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public VideoAllReplyActivity_ViewBinding(final VideoAllReplyActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, and the
        // message names the field.
        target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", LinearLayout.class);
        // Bound without a cast because the field's declared type is plain View.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        View view;
        // A single lookup serves both the field and the click binding, and the description names
        // both so a missing view reports each use.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        // Kept so unbind can remove the listener later.
        moreClickView = view;
        // The debouncing listener drops repeat taps that arrive before it re-arms, so a double tap
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VideoAllReplyActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgThumb = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.llComment = null;
        target.rlComment = null;
        target.view = null;
        target.tvCommentNum = null;
        target.tvMore = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.emptyReloadBtn = null;
        target.emptyLayout = null;
        target.rvContent = null;
        target.refreshLayout = null;
        target.editComment = null;
        target.tvSend = null;
        target.llSend = null;

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer reach it.
        moreClickView.setOnClickListener(null);
        moreClickView = null;
        sendClickView.setOnClickListener(null);
        sendClickView = null;
    }
}
