/*
 * Binds the upload screen's views to fields on the activity and sends clicks on five of them to
 * the activity's single onClick handler. The constructor looks up each required view under the
 * source view, casts it to the declared type and stores it on the target. For each clickable view
 * it also keeps the view in a private field, so that unbind can detach its listener. unbind
 * releases everything and may run only once, because a second call finds target already cleared
 * and throws.
 */
package com.ixvera.luoxiaomenguser.ui.menu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.example.framwork.widget.CustomLimitedEditText;
import com.example.framwork.widget.CustomerClearEditText;

public class UploadMenuActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private UploadMenuActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view object is also stored on the
   * target, and the other four click view fields below follow the same pattern.
   */
  private View imgAddCoverClickView;

  private View tvAddMaterialsUsedClickView;

  private View tvAddPracticeClickView;

  private View rlMenuTypeClickView;

  private View tvSubmitClickView;

  public UploadMenuActivity_ViewBinding(UploadMenuActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public UploadMenuActivity_ViewBinding(final UploadMenuActivity target, View source) {
    this.target = target;

    View view;
    target.editMenuName = Utils.findRequiredViewAsType(source, R.id.edit_menu_name, "field 'editMenuName'", CustomerClearEditText.class);
    target.editStory = Utils.findRequiredViewAsType(source, R.id.edit_story, "field 'editStory'", CustomLimitedEditText.class);
    // Butterknife throws when the id is not found under source, using this description in the
    // message; the field is then filled by casting the same view.
    view = Utils.findRequiredView(source, R.id.img_add_cover, "field 'imgAddCover' and method 'onClick'");
    target.imgAddCover = Utils.castView(view, R.id.img_add_cover, "field 'imgAddCover'", ImageView.class);
    imgAddCoverClickView = view;
    // The debouncing listener ignores clicks that come in before its posted re-enable runs, so a
    // fast double tap reaches onClick once; all five click views share that one handler, which has
    // to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMaterialsUsed = Utils.findRequiredViewAsType(source, R.id.ll_materials_used, "field 'llMaterialsUsed'", LinearLayout.class);
    target.llPractice = Utils.findRequiredViewAsType(source, R.id.ll_practice, "field 'llPractice'", LinearLayout.class);
    target.editTips = Utils.findRequiredViewAsType(source, R.id.edit_tips, "field 'editTips'", EditText.class);
    target.rvCookTime = Utils.findRequiredViewAsType(source, R.id.rv_cook_time, "field 'rvCookTime'", RecyclerView.class);
    target.tvMenuType = Utils.findRequiredViewAsType(source, R.id.tv_menu_type, "field 'tvMenuType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_materials_used, "field 'tvAddMaterialsUsed' and method 'onClick'");
    target.tvAddMaterialsUsed = Utils.castView(view, R.id.tv_add_materials_used, "field 'tvAddMaterialsUsed'", TextView.class);
    tvAddMaterialsUsedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_practice, "field 'tvAddPractice' and method 'onClick'");
    target.tvAddPractice = Utils.castView(view, R.id.tv_add_practice, "field 'tvAddPractice'", TextView.class);
    tvAddPracticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_type, "field 'rlMenuType' and method 'onClick'");
    target.rlMenuType = Utils.castView(view, R.id.rl_menu_type, "field 'rlMenuType'", RelativeLayout.class);
    rlMenuTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadMenuActivity target = this.target;
    // Guards against a second unbind, since the field lookups and listener removal below depend on
    // a live target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any repeated call hits the guard
    // above instead of nulling the fields again.
    this.target = null;

    target.editMenuName = null;
    target.editStory = null;
    target.imgAddCover = null;
    target.llMaterialsUsed = null;
    target.llPractice = null;
    target.editTips = null;
    target.rvCookTime = null;
    target.tvMenuType = null;
    target.tvAddMaterialsUsed = null;
    target.tvAddPractice = null;
    target.rlMenuType = null;
    target.tvSubmit = null;

    // Removing the listeners stops these views from holding anonymous listeners that still
    // reference the activity after unbind.
    imgAddCoverClickView.setOnClickListener(null);
    imgAddCoverClickView = null;
    tvAddMaterialsUsedClickView.setOnClickListener(null);
    tvAddMaterialsUsedClickView = null;
    tvAddPracticeClickView.setOnClickListener(null);
    tvAddPracticeClickView = null;
    rlMenuTypeClickView.setOnClickListener(null);
    rlMenuTypeClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
