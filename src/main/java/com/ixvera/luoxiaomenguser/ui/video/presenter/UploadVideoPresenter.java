/*
 * Uploads a local video file as a multipart POST, with its size and name as form fields. The
 * server's data string, which is the uploaded video's address, goes to the IUploadVideo view. A
 * failure is reported without a message.
 */
package com.ixvera.luoxiaomenguser.ui.video.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

import java.io.File;

/**
 * Uploads a picked video; the answer is its address.
 */
public class UploadVideoPresenter {
    private final IUploadVideo view;

    public UploadVideoPresenter(Context context, IUploadVideo view) {
        this.view = view;
    }

    public void getStsvoucher(String path, long size, String name, int index) {
        // The file is sent under the form field "file". The File is built from the path without
        // any check, so a bad path only shows up as a failed upload.
        HttpRequest.upload(Constants.OSS_UPLOAD, HttpRequest.params("size", size, "name", name), "file", new File(path),
                new HttpRequest.HttpCallback() {
                    @Override
                    public void onSuccess(BaseResponseBean bean) {
                        view.saveVideoSuccess(bean.getData());
                    }

                    @Override
                    public void onFailed(String msg) {
                        // The server's failure text is dropped here; the screen can only show its
                        // own message.
                        view.saveVideoFailed();
                    }
                });
    }

    public interface IUploadVideo {
        void saveVideoSuccess(String ids);

        void saveVideoFailed();
    }
}
