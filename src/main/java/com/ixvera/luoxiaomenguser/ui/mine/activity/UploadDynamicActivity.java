/*
 * Publishes a work made of a title, a content text, and either up to nine images or one video.
 * isVideoOrPic keeps the kind chosen at the first pick; it decides which picker later taps on the
 * add cell open, and it goes back to 0 when the grid is emptied. Submit checks the fields and then
 * uploads each image with its index or uploads the video. When every image URL has arrived, or the
 * video upload succeeds, the fields go as a map to DynamicPresenter. Its success opens the detail
 * page, posts a refresh event and closes the screen.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.mine.adapter.GridImageAdapter;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.DynamicPresenter;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.UploadImagePresenter;
import com.ixvera.luoxiaomenguser.ui.popup.CameraPopWindow;
import com.ixvera.luoxiaomenguser.ui.video.presenter.UploadVideoPresenter;
import com.ixvera.luoxiaomenguser.utils.FullyGridLayoutManager;
import com.ixvera.luoxiaomenguser.utils.PhotoSelectSingleUtile;
import com.ixvera.luoxiaomenguser.widget.CustomRecyclerView;
import com.ixvera.luoxiaomenguser.widget.PhotoUtils;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.CustomLimitedEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.liteav.demo.videoediter.common.utils.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 上传作品类
 */
public class UploadDynamicActivity extends BaseTitleActivity implements UploadImagePresenter.IUploadImageView, UploadVideoPresenter.IUploadVideo, DynamicPresenter.ISaveDynamicInfoListener {
    @BindView(R.id.rv_upload)
    CustomRecyclerView rvUpload;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_content)
    CustomLimitedEditText edtContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private UploadImagePresenter uploadImagePresenter;//上传图片
    private GridImageAdapter mPhotoAdapter;//图片适配器

    /**
     * Selection shown in the grid; onActivityResult replaces it with the picker result and hands
     * the new list to the adapter.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    private int isVideoOrPic;//图片还是视频：1 图片，2 视频，0 未选择
    private String mStrVideoPath;//待上传视频的路径
    private List<String> mList = new ArrayList<>();//上传完成的所有图片地址
    private UploadVideoPresenter mUploadVideoPresenter;
    private DynamicPresenter mSavePresenter;

    /**
     * Once images are chosen, later taps open the image picker with at most 9 and the current
     * items preselected; once a video is chosen, the video picker with at most 1.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            if (isVideoOrPic == 1) {
                isVideoOrPic = 1;
                mPhotoAdapter.setSelectMax(9);
                PhotoSelectSingleUtile.selectPhoto(mActivity, PictureMimeType.ofImage(), mPhotoAdapter.getData(), 9);
            } else if (isVideoOrPic == 2) {
                isVideoOrPic = 2;
                mPhotoAdapter.setSelectMax(1);
                PhotoSelectSingleUtile.selectSingleVideo(mActivity, mPhotoAdapter.getData(), PictureConfig.CHOOSE_REQUEST);
            } else {
                // No kind chosen yet: a popup asks, and the choice sets isVideoOrPic before its
                // picker opens.
                CameraPopWindow cameraPopWindow = new CameraPopWindow(mActivity);
                cameraPopWindow.setOnSelectPictureLisner(new CameraPopWindow.onSelectPictureLisner() {
                    @Override
                    public void onSelectOperating() {
                        isVideoOrPic = 1;
                        mPhotoAdapter.setSelectMax(9);
                        PhotoSelectSingleUtile.selectPhoto(mActivity, PictureMimeType.ofImage(), mPhotoAdapter.getData(), 9);
                    }

                    @Override
                    public void onSelectOperatingVideo() {
                        isVideoOrPic = 2;
                        mPhotoAdapter.setSelectMax(1);
                        PhotoSelectSingleUtile.selectSingleVideo(mActivity, mPhotoAdapter.getData(), PictureConfig.CHOOSE_REQUEST);
                    }
                });
                cameraPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }


        }

        @Override
        public void onPicClick() {

        }


    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViewsAndEvents() {
        // Stops the parent from intercepting touches so the content editor can scroll its own
        // text; returning false leaves the normal handling of the event.
        edtContent.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // Three columns, with vertical scrolling turned off in the grid itself.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvUpload.setLayoutManager(manager);
        mPhotoAdapter = new GridImageAdapter(mActivity, onAddPicClickListener);
        mPhotoAdapter.setList(mSelectList);
        rvUpload.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnIvDelClick((v, position) -> {
            // Ignores -1 and out-of-range positions; removing the last item resets the kind, so
            // the next add shows the popup again.
            if (position != -1 && mSelectList.size() > position) {
                mPhotoAdapter.delete(position);
                if (mSelectList.size() == 0) {
                    isVideoOrPic = 0;
                }
            }
        });
        uploadImagePresenter = new UploadImagePresenter(mActivity, this);
        mUploadVideoPresenter = new UploadVideoPresenter(mActivity, this);
        mSavePresenter = new DynamicPresenter(mActivity, this);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onBackPressed() {//返回按钮
        // Back only asks; the screen closes only on the right-hand "确定" button.
        showTwoDialog("提示", "退出后编辑的内容将会消失，确定退出吗？", "取消", "确定", new QuickActivity.IDialogListener() {
            @Override
            public void leftClick() {
                dismissQuickDialog();
            }

            @Override
            public void rightClick() {
                UploadDynamicActivity.this.finish();
                dismissQuickDialog();
            }
        });
    }

    @Override
    protected String getActionBarTitle() {
        return "传作品";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_upload_picture;
    }


    /**
     * 发布作品
     */
    @OnClick(R.id.tv_submit)
    public void onClick() {
        // Checks title, then content, then selection; the first one missing shows a toast and
        // nothing is uploaded.
        if (StringUtils.isEmpty(edtTitle.getText().toString().trim())) {
            toast("请输入标题");
            return;
        }

        if (StringUtils.isEmpty(edtContent.getEtContent())) {
            toast("请输入内容");
            return;
        }
        if (mSelectList.size() == 0) {
            toast("请选择图片或者视频");
            return;
        }
        showProgress();
        // One empty place per picture, for the URLs of this attempt.
        mList = new ArrayList<>(Collections.nCopies(mSelectList.size(), ""));
        // Any kind other than 1 is sent through the video upload, with index 0.
        if (isVideoOrPic == 1) {
            for (int i = 0; i < mSelectList.size(); i++) {//多张图片上传
                // Starts one upload per image with its place in the selection; saveImageSuccess
                // puts each URL in that place.
                uploadImagePresenter.getStsvoucher(mSelectList.get(i), i);
            }
        } else {
            mStrVideoPath = PhotoUtils.getPhotoUri(mActivity, mSelectList);
            mUploadVideoPresenter.getStsvoucher(mStrVideoPath, FileUtils.getFileSize(mStrVideoPath), FileUtils.getFileName(mStrVideoPath), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled picker leaves the selection as it was.
        if (resultCode == -1) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://选择返回数据
                    // Swaps in a new list object, so the adapter gets it again and the grid is
                    // redrawn.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    mPhotoAdapter.setList(mSelectList);
                    mPhotoAdapter.notifyDataSetChanged();
                    break;

            }
        }
    }

    @Override
    public void getSaveDynamicInfoSuccess(String id) {
        hideProgress();
        toast("发布成功");
        Goto.goDynamicDetail(mActivity, id);
        EventBus.getDefault().post("EB_REFRESH_MINE_INFO");
        finish();
    }

    @Override
    public void saveImageSuccess(String url, int index) {
        // Saving starts once every picture has its URL. thumb is the first picture's URL, and
        // atlas joins all of them in the pictures' order with commas, e.g. "a,b,c". An upload of
        // an attempt that failed has no place left.
        if (index >= mList.size()) {
            return;
        }
        mList.set(index, url);
        // With three pictures mList starts as ["","",""]; index 1 gives ["","u1",""], and only
        // after all three have arrived does no "" remain, so saving starts.
        if (!mList.contains("")) {
            // Reads the edit texts and calls the save presenter on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("aid", "");
                    map.put("title", edtTitle.getText().toString().trim());
                    map.put("thumb", mList.get(0));
                    map.put("content", edtContent.getEtContent());
                    map.put("atlas", String.join(",", mList));
                    mSavePresenter.saveDynamicInfo(map);
                }
            });
        }
    }

    @Override
    public void saveImageFailed() {
        // Emptying mList drops the URLs still coming from this attempt; pressing submit again
        // builds a new list and uploads every picture again.
        mList.clear();
        toast("图片上传失败，请重新上传");
        hideProgress();
    }

    @Override
    public void saveVideoSuccess(String ids) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = new HashMap<>();
                map.put("aid", "");
                map.put("title", edtTitle.getText().toString().trim());
                map.put("thumb", ids);
                map.put("content", edtContent.getEtContent());
                map.put("atlas", "");
                mSavePresenter.saveDynamicInfo(map);
            }
        });
    }

    @Override
    public void saveVideoFailed() {
        hideProgress();
        toast("视频上传失败，请重新上传");
    }
}
