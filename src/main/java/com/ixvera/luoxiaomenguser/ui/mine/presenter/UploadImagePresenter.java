/*
 * Uploads one picked picture as a file to the picture endpoint and reports either its address or a
 * failure to the view.
 */
package com.ixvera.luoxiaomenguser.ui.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.widget.PhotoUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Collections;

/**
 * Uploads a picked picture; the answer is its address.
 */
public class UploadImagePresenter {
    private final Context context;
    private final IUploadImageView view;

    public UploadImagePresenter(Context context, IUploadImageView view) {
        this.context = context;
        this.view = view;
    }

    /** Uploads the picture; index is handed back with its address. */
    public void getStsvoucher(LocalMedia media, int index) {
        File file = new File(PhotoUtils.getPhotoUri(context, Collections.singletonList(media)));
        HttpRequest.upload(Constants.UPLOAD_PICTURE, HttpRequest.params(), "file", file, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The index is returned unchanged, so a caller running several uploads can put
                // each address back in its slot, whatever order the answers arrive in.
                view.saveImageSuccess(bean.getData(), index);
            }

            @Override
            public void onFailed(String msg) {
                view.saveImageFailed();
            }
        });
    }

    public interface IUploadImageView {
        void saveImageSuccess(String url, int index);

        void saveImageFailed();
    }
}
