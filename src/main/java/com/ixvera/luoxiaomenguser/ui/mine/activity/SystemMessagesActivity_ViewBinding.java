/*
 * Ties the four views of SystemMessagesActivity to its fields by id and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view. ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has another type, so the layout must hold
 * all four ids.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessagesActivity_ViewBinding implements Unbinder {
  private SystemMessagesActivity target;

  public SystemMessagesActivity_ViewBinding(SystemMessagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessagesActivity_ViewBinding(SystemMessagesActivity target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rlvMessagesList = Utils.findRequiredViewAsType(source, R.id.rlv_messages_list, "field 'rlvMessagesList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SystemMessagesActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer holds the views after unbind.
    target.tvNoData = null;
    target.emptyLayout = null;
    target.rlvMessagesList = null;
    target.refreshLayout = null;
  }
}
