/*
 * Binds a DynamicDetailActivity to its layout under ButterKnife's Unbinder contract. The
 * constructor looks up each view by id, casts it, stores it in the activity's field, and gives the
 * seven clickable views a debouncing listener that forwards to target.onClick. unbind reverses
 * this once, clearing the fields and listeners so neither the activity nor its views are held
 * afterward. A missing id or a view of the wrong type fails at construction time, so the layout,
 * the field types and the ids here must stay in step.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.framwork.banner.SimpleImageBanner;
import com.ixvera.luoxiaomenguser.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoView;

/**
 * Binds DynamicDetailActivity's fields to the views of its layout and its clicks to onClick.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind, which is how a second unbind is detected.
   */
  private DynamicDetailActivity target;

  /**
   * Clickable views are kept here as well as in the target's fields, so unbind can still remove
   * their listeners after it has cleared those fields.
   */
  private View viewImgHeader;

  private View viewTvLike;

  private View viewImgPlay;

  private View viewImgShare;

  private View viewTvSend;

  private View viewTvComment;

  private View viewTvCollect;

  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window; call
    // it only after the content view is set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with the field and method named in its
    // message; castView then checks the type. The two-step form is used because the raw view is
    // also needed for the listener.
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onClick'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
    viewImgHeader = view;
    // ButterKnife's debouncing ignores a click that comes right after another, so a double tap
    // reaches onClick once. Every listener passes the clicked view, so onClick must branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are bound in one step with findRequiredViewAsType, which both
    // finds and casts.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The banner is checked against SimpleImageBanner like any other view; a layout that uses
    // another class for this id fails here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SimpleImageBanner.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClick'");
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    viewImgPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    viewTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    viewTvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // The empty-state views, including emptyReloadBtn, are bound without listeners, so this class
    // sends none of their clicks to onClick.
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rvCommentContent = Utils.findRequiredViewAsType(source, R.id.rv_comment_content, "field 'rvCommentContent'", RecyclerView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is video_view and the type checked is TCVideoView, whatever the field's name
    // suggests.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTXCloudVideoView'", TCVideoView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a step below fails, this binding already counts as
    // unbound.
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object outlives
    // its layout.
    target.imgHeader = null;
    target.tvNickName = null;
    target.tvFocus = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.banner = null;
    target.tvPage = null;
    target.imgPlay = null;
    target.rlytBanner = null;
    target.tvLookNum = null;
    target.imgShare = null;
    target.tvComment = null;
    target.tvCollect = null;
    target.tvLike = null;
    target.tvCommentNum = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyReloadBtn = null;
    target.emptyLayout = null;
    target.rvCommentContent = null;
    target.editComment = null;
    target.tvSend = null;
    target.mTXCloudVideoView = null;
    target.refreshLayout = null;
    target.scrollView = null;

    // Listeners are removed from the views themselves, since each anonymous listener refers to
    // target and would otherwise keep it reachable from the view.
    viewImgHeader.setOnClickListener(null);
    viewImgHeader = null;
    viewTvLike.setOnClickListener(null);
    viewTvLike = null;
    viewImgPlay.setOnClickListener(null);
    viewImgPlay = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
  }
}
