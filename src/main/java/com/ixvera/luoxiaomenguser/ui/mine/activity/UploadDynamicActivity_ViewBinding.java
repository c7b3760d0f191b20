/*
 * Ties the four views of UploadDynamicActivity to its fields by id and sends clicks on the submit
 * view to its onClick method. The one-argument constructor searches the activity window's decor
 * view. unbind clears the fields and removes the click listener. ButterKnife throws when a
 * required view is missing or has another type.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.widget.CustomRecyclerView;
import com.example.framwork.widget.CustomLimitedEditText;

public class UploadDynamicActivity_ViewBinding implements Unbinder {
  private UploadDynamicActivity target;

  /**
   * Kept so that unbind can detach the click listener from the submit view.
   */
  private View viewTvSubmit;

  public UploadDynamicActivity_ViewBinding(UploadDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadDynamicActivity_ViewBinding(final UploadDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.rvUpload = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'rvUpload'", CustomRecyclerView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", CustomLimitedEditText.class);
    // Looks up the submit view once, both to cast it into tvSubmit and to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    // ButterKnife's debouncing listener ignores a second click that comes in the same frame, so
    // one tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UploadDynamicActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUpload = null;
    target.edtTitle = null;
    target.edtContent = null;
    target.tvSubmit = null;

    // Detaching the listener drops the view's reference to the activity through target.onClick.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
