/*
 * Loads one page of short videos, with filters for recommended, hot, keyword and host, and passes
 * the parsed list to the IVideoListListener. The same request serves every listing; the caller
 * chooses the listing by which filters it fills in.
 */
package com.ixvera.luoxiaomenguser.ui.video.presenter;

import android.content.Context;
import android.widget.Toast;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.home.model.HomeRecommendBean;

import java.util.List;

/**
 * A page of short videos: recommended, hot, of a host or matching a word.
 */
public class VideoPresenter {
    private final Context context;
    private final IVideoListListener view;

    public VideoPresenter(Context context, IVideoListListener view) {
        this.context = context;
        this.view = view;
    }

    public void getVideoList(int page, String isRecommend, String isHot, String keyword, String anchorId) {
        // All five filters are always sent, including the ones the caller leaves empty or null.
        // The server decides what an empty filter means.
        HttpRequest.post(Constants.VIDEO_LIST, HttpRequest.params("page", page, "is_recommend", isRecommend, "is_hot", isHot,
                "keyword", keyword, "anchor_id", anchorId), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // Unlike the paged lists elsewhere, the data node is the array itself, with no
                // total, so the screen knows there are no more pages only from a short or empty
                // list.
                view.getVideoListSuccess(JSONUtils.jsonString2Beans(bean.getData(), HomeRecommendBean.class));
            }

            @Override
            public void onFailed(String msg) {
                // A failure is shown as a toast using the stored context; the view is never told.
                // A screen waiting on a refresh or load-more indicator therefore gets no callback
                // to stop it.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface IVideoListListener {
        void getVideoListSuccess(List<HomeRecommendBean> list);
    }
}
