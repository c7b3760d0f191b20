/*
 * Sends dynamic requests through HttpRequest and reports each answer to one listener. Each
 * constructor fills exactly one listener field and leaves the other three null. An instance should
 * therefore only be used for the request that matches the listener it was built with. Failures of
 * all four requests share the inner Callback, which hides the asking screen's progress and shows
 * the error text.
 */
package com.ixvera.luoxiaomenguser.ui.mine.presenter;

import android.content.Context;
import android.widget.Toast;

import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.mine.bean.DynamicDetailBean;

import java.util.Map;

/**
 * A dynamic: its detail, liking and collecting it, and saving a new one.
 */
public class DynamicPresenter {
    private final Context context;
    /**
     * Only the field matching the constructor used is set; the other three remain null.
     */
    private IDynamicDetailListener detailListener;
    private IZanListener zanListener;
    private ICollectListener collectListener;
    private ISaveDynamicInfoListener saveListener;

    public DynamicPresenter(Context context, IDynamicDetailListener view) {
        this.context = context;
        detailListener = view;
    }

    public DynamicPresenter(Context context, IZanListener view) {
        this.context = context;
        zanListener = view;
    }

    public DynamicPresenter(Context context, ICollectListener view) {
        this.context = context;
        collectListener = view;
    }

    public DynamicPresenter(Context context, ISaveDynamicInfoListener view) {
        this.context = context;
        saveListener = view;
    }

    public void getDynamicDetail(String aid) {
        HttpRequest.post(Constants.DYNAMIC_DETAIL, HttpRequest.params("aid", aid), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The response data is a JSON string that is mapped onto DynamicDetailBean.
                detailListener.getDynamicDetailSuccess(JSONUtils.jsonString2Bean(bean.getData(), DynamicDetailBean.class));
            }
        });
    }

    public void setZanDynamic(String aid) {
        HttpRequest.post(Constants.DYNAMIC_ZAN, HttpRequest.params("aid", aid), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // Only the server's message is passed on, not any new like state or count.
                zanListener.getZanSuccess(bean.getMessage());
            }
        });
    }

    public void collect(String aid) {
        HttpRequest.post(Constants.DYNAMIC_COLLECT, HttpRequest.params("aid", aid), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                collectListener.getCollectSuccess(bean.getMessage());
            }
        });
    }

    /** Saves a dynamic (an empty aid makes a new one); the answer is its id. */
    public void saveDynamicInfo(Map<String, Object> params) {
        HttpRequest.post(Constants.DYNAMIC_UPLOAD_MODIFY, params, new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The data string is handed over as the dynamic's id.
                saveListener.getSaveDynamicInfoSuccess(bean.getData());
            }
        });
    }

    /** A failure is shown, and ends the wait of the screen that asked. */
    private abstract class Callback implements HttpRequest.HttpCallback {
        /**
         * Leaves onSuccess abstract, so each request above supplies only its own success handling.
         */
        @Override
        public void onFailed(String msg) {
            // Progress is hidden only when the context is a QuickActivity; any other context just
            // gets the toast.
            if (context instanceof QuickActivity) ((QuickActivity) context).hideProgress();
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public interface IDynamicDetailListener {
        void getDynamicDetailSuccess(DynamicDetailBean bean);
    }

    public interface IZanListener {
        void getZanSuccess(String msg);
    }

    public interface ICollectListener {
        void getCollectSuccess(String msg);
    }

    public interface ISaveDynamicInfoListener {
        void getSaveDynamicInfoSuccess(String id);
    }
}
