/*
 * Connects VideoAllCommentActivity's annotated fields and its onClick method to views found under
 * a root view, and undoes that in unbind. Each view is looked up by id with a required lookup, so
 * a missing id fails when binding. The send, back and title views get debouncing click listeners
 * that forward to target.onClick. Those three views are kept in fields so unbind can detach their
 * listeners, and unbind nulls every field.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoAllCommentActivity_ViewBinding implements Unbinder {
  private VideoAllCommentActivity target;

  private View viewTvSend;

  private View viewRlBack;

  private View viewCenterTitle;

  public VideoAllCommentActivity_ViewBinding(VideoAllCommentActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoAllCommentActivity_ViewBinding(final VideoAllCommentActivity target, View source) {
    this.target = target;

    View view;
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    // The send view is looked up once and used both as the tvSend field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    // Rapid repeated clicks are filtered before reaching onClick, which is the activity's send,
    // back or no-op handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    // Back and title are click targets only; neither is stored in an activity field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_title, "method 'onClick'");
    viewCenterTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoAllCommentActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editComment = null;
    target.tvSend = null;
    target.rvContent = null;
    target.refreshLayout = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyReloadBtn = null;
    target.emptyLayout = null;

    // Detaching the listeners stops the views from calling back into the activity after unbind.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewCenterTitle.setOnClickListener(null);
    viewCenterTitle = null;
  }
}
