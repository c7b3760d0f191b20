package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;

/**
 * Posts to one path and hands back the answer's data as a bean, or the whole answer when the bean
 * class is BaseResponseBean.
 */
public class DataPresenter<T> {
    private final String path;
    private final Class<T> cls;
    private final IData<T> view;

    public DataPresenter(Context context, String path, Class<T> cls, IData<T> view) {
        this.path = path;
        this.cls = cls;
        this.view = view;
    }

    /** Keys and values in turn. */
    public void post(Object... params) {
        HttpRequest.post(path, HttpRequest.params(params), new HttpRequest.HttpCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(BaseResponseBean bean) {
                view.getDataSuccess(cls == BaseResponseBean.class ? (T) bean : JSONUtils.jsonString2Bean(bean.getData(), cls));
            }

            @Override
            public void onFailed(String msg) {
                view.getDataFail(msg);
            }
        });
    }

    public interface IData<T> {
        void getDataSuccess(T data);

        void getDataFail(String msg);
    }
}
