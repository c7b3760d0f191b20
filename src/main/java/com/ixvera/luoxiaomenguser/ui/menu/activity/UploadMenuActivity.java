/*
 * Collects a new recipe and publishes it in two steps. submit checks the form in a fixed order and
 * stops at the first gap with a toast. When every check passes, it shows progress and uploads the
 * cover through UploadImagePresenter. saveImageSuccess then reads the rows and selections again,
 * builds the request map with the returned image url and passes it to CookPresenter.upload.
 * uploadSuccess hides progress, opens the new recipe and closes this screen. Cook times and
 * categories both come from one getTimeType response, and each allows a single choice, kept as the
 * selector flag on its items.
 */
package com.ixvera.luoxiaomenguser.ui.menu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.CustomLimitedEditText;
import com.example.framwork.widget.CustomerClearEditText;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.MenuCookTimeAdapter;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.MenuTypeAdapter;
import com.ixvera.luoxiaomenguser.ui.menu.model.CookDetailBean;
import com.ixvera.luoxiaomenguser.ui.menu.model.CookTimeBean;
import com.ixvera.luoxiaomenguser.ui.menu.presenter.CookPresenter;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.UploadImagePresenter;
import com.ixvera.luoxiaomenguser.utils.PhotoSelectSingleUtile;
import com.ixvera.luoxiaomenguser.widget.PhotoUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传菜谱: the cover, name, story, materials, steps, cook time, category and tips; the cover is
 * uploaded first, then the recipe, and the new recipe opens.
 */
public class UploadMenuActivity extends BaseTitleActivity implements CookPresenter.ICookView, UploadImagePresenter.IUploadImageView {
    CustomerClearEditText editMenuName;
    CustomLimitedEditText editStory;
    ImageView imgAddCover;
    LinearLayout llMaterialsUsed;
    LinearLayout llPractice;
    EditText editTips;
    RecyclerView rvCookTime;
    TextView tvMenuType;
    TextView tvAddMaterialsUsed;
    TextView tvAddPractice;
    RelativeLayout rlMenuType;
    TextView tvSubmit;

    private final MenuCookTimeAdapter timeAdapter = new MenuCookTimeAdapter();
    private final MenuTypeAdapter typeAdapter = new MenuTypeAdapter();
    /**
     * The chosen cover image. It is empty until the picker returns and is replaced as a whole by
     * each new pick.
     */
    private List<LocalMedia> cover = new ArrayList<>();
    private CookPresenter presenter;
    /**
     * The category chooser, built on first open and reused after that.
     */
    private Dialog typeDialog;

    @Override
    protected String getActionBarTitle() {
        return "上传菜谱";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_upload_menu;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        rvCookTime.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvCookTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Single choice: every flag is cleared before the tapped one is set, and
            // notifyDataSetChanged then redraws all cells.
            for (CookTimeBean.TimesInfo time : timeAdapter.getData()) time.setSelector(false);
            timeAdapter.getData().get(position).setSelector(true);
            timeAdapter.notifyDataSetChanged();
        });
        typeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (CookTimeBean.CateInfo cate : typeAdapter.getData()) cate.setSelector(false);
            typeAdapter.getData().get(position).setSelector(true);
            typeAdapter.notifyDataSetChanged();
            // typeAdapter is shown only inside typeDialog, so the dialog already exists when this
            // runs. Picking a category also closes it.
            tvMenuType.setText(typeAdapter.getData().get(position).getName());
            typeDialog.dismiss();
        });
        // Each list starts with one empty row, which lets submit read index 0 without checking the
        // size.
        addRow(llMaterialsUsed, R.layout.item_upload_material);
        addRow(llPractice, R.layout.item_upload_practice);
        presenter = new CookPresenter(mActivity, this);
        presenter.getTimeType();
    }

    @Override
    public void getTimeTypeSuccess(CookTimeBean bean) {
        timeAdapter.addNewData(bean.getTimes());
        typeAdapter.addNewData(bean.getCates());
    }

    /**
     * attachToRoot is true, so the new row is appended at the end of parent.
     */
    private void addRow(LinearLayout parent, int layoutId) {
        getLayoutInflater().inflate(layoutId, parent, true);
    }

    /** The text of the edit box of the given id, row by row. */
    private List<String> texts(ViewGroup rows, int id) {
        List<String> list = new ArrayList<>();
        // Each row must hold an EditText with that id. The result has one entry per row, in order,
        // so a row's name and unit share the same index.
        for (int i = 0; i < rows.getChildCount(); i++) {
            list.add(((EditText) rows.getChildAt(i).findViewById(id)).getText().toString().trim());
        }
        return list;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add_cover:
                // Opens the picker for one image; the choice comes back in onActivityResult.
                PhotoSelectSingleUtile.selectPhoto(mActivity, PictureMimeType.ofImage(), cover, 1);
                break;
            case R.id.tv_add_materials_used:
                addRow(llMaterialsUsed, R.layout.item_upload_material);
                break;
            case R.id.tv_add_practice:
                addRow(llPractice, R.layout.item_upload_practice);
                break;
            case R.id.rl_menu_type:
                if (typeDialog == null) {
                    RecyclerView list = new RecyclerView(mActivity);
                    list.setLayoutManager(new LinearLayoutManager(mActivity));
                    list.setAdapter(typeAdapter);
                    // The dialog is a plain RecyclerView on typeAdapter inside an AlertDialog
                    // titled 选择分类.
                    typeDialog = new AlertDialog.Builder(mActivity).setTitle("选择分类").setView(list).create();
                }
                typeDialog.show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The checks run in this order and stop at the first one that fails. Only the first
        // material name and the first step are required, and later rows may stay blank.
        if (cover.isEmpty()) {
            toast("请上传菜谱封面");
        } else if (StringUtils.isEmpty(editMenuName.getText().toString().trim())) {
            toast("请输入菜谱名称");
        } else if (StringUtils.isEmpty(texts(llMaterialsUsed, R.id.et_name).get(0))) {
            toast("请添加用料");
        } else if (StringUtils.isEmpty(texts(llPractice, R.id.et_intro).get(0))) {
            toast("请添加步骤");
        } else if (selectedTime() == null) {
            toast("请选择烹饪时间");
        } else if (selectedCate() == null) {
            toast("请选择分类");
        } else {
            showProgress();
            // The cover is uploaded first, and the recipe itself is sent from saveImageSuccess
            // with the url that upload yields.
            new UploadImagePresenter(mActivity, this).getStsvoucher(cover.get(0), 0);
        }
    }

    private CookTimeBean.TimesInfo selectedTime() {
        // Returns the first time with its flag set, or null when none is chosen. The tap handler
        // keeps at most one flag set.
        for (CookTimeBean.TimesInfo time : timeAdapter.getData()) if (time.isSelector()) return time;
        return null;
    }

    private CookTimeBean.CateInfo selectedCate() {
        // The same rule as selectedTime, applied to categories.
        for (CookTimeBean.CateInfo cate : typeAdapter.getData()) if (cate.isSelector()) return cate;
        return null;
    }

    @Override
    public void saveImageSuccess(String url, int index) {
        List<String> names = texts(llMaterialsUsed, R.id.et_name);
        List<String> units = texts(llMaterialsUsed, R.id.et_unit);
        List<CookDetailBean.GoodsInfo> goods = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            // Rows with a blank name are dropped along with their unit. For example, the rows
            // (flour, 200g), (blank, 1 cup) and (egg, 2) give two materials.
            if (!names.get(i).isEmpty()) goods.add(new CookDetailBean.GoodsInfo(names.get(i), units.get(i)));
        }
        List<CookDetailBean.StepInfo> steps = new ArrayList<>();
        for (String intro : texts(llPractice, R.id.et_intro)) {
            // Blank steps are skipped, and each step's second value is sent empty.
            if (!intro.isEmpty()) steps.add(new CookDetailBean.StepInfo(intro, ""));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("aid", "");
        map.put("title", editMenuName.getText().toString().trim());
        // The url returned by the cover upload, not the local file.
        map.put("thumb", url);
        map.put("intro", editStory.getEtContent());
        map.put("tips", editTips.getText().toString().trim());
        // Neither selection can be null here, because submit checked both and taps only move a
        // selection without clearing it.
        map.put("time_id", selectedTime().getId());
        map.put("type_id", selectedCate().getId());
        // Materials and steps are sent as JSON strings inside the form.
        map.put("goods", JSONUtils.toJsonStr(goods));
        map.put("step", JSONUtils.toJsonStr(steps));
        presenter.upload(map);
    }

    @Override
    public void saveImageFailed() {
        // Ends the progress shown by submit; the form keeps its entries.
        hideProgress();
        toast("图片上传失败，请重新上传");
    }

    @Override
    public void uploadSuccess(String id) {
        hideProgress();
        toast("发布成功");
        // The new recipe's id opens its detail screen, and finish removes this form from the back
        // stack.
        Goto.goMenuDetail(mActivity, id);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Replaces any earlier cover; the first item is the one submit uploads.
            cover = PictureSelector.obtainMultipleResult(data);
            ImageLoaderUtils.display(mActivity, imgAddCover, PhotoUtils.getPhotoUri(mActivity, cover));
        }
    }
}
