/*
 * Connects MemberCenterActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields, and attaches click listeners that forward to onViewClicked for the
 * back icon and the introduction link. unbind reverses this by clearing the fields and removing
 * the two listeners, and it may be called only once per binding.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.widget.CustomSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  private View ivBackView;

  private View tvSeeIntrodutionView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set before this
   * runs.
   */
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is absent from the layout or
    // the view has another type. The quoted text names the field in that error.
    target.rlvIntrodution = Utils.findRequiredViewAsType(source, R.id.rlv_introdution, "field 'rlvIntrodution'", RecyclerView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled it
    // after the previous click, so a quick double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivCusHeader = Utils.findRequiredViewAsType(source, R.id.iv_cus_header, "field 'ivCusHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", CustomSeekBar.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvNextLevel = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'tvNextLevel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvMembercenterIntrodutionTitle = Utils.findRequiredViewAsType(source, R.id.tv_membercenter_introdution_title, "field 'tvMembercenterIntrodutionTitle'", TextView.class);
    // tv_see_introdution is not stored in the activity. Its view is kept here only so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_see_introdution, "method 'onViewClicked'");
    tvSeeIntrodutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.rlvIntrodution = null;
    target.viewTop = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.ivCusHeader = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvStart = null;
    target.pb = null;
    target.tvEnd = null;
    target.tvNextLevel = null;
    target.tvDate = null;
    target.rlTop = null;
    target.tvMembercenterIntrodutionTitle = null;

    // Removing the listeners drops the references to the activity that these views hold through
    // them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSeeIntrodutionView.setOnClickListener(null);
    tvSeeIntrodutionView = null;
  }
}
