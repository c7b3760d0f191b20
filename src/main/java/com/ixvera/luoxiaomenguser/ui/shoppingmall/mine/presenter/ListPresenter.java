package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;

import java.util.List;
import java.util.Map;

/**
 * One page of a server list: posts the path with the screen's parameters and the page, and hands
 * back the page's beans ("list") and the count of all of them ("total"); a list answered whole is
 * its own page.
 */
public class ListPresenter<T> {
    private final String path;
    private final Class<T> cls;
    private final Map<String, Object> params;
    private final IList<T> view;

    public ListPresenter(Context context, String path, Class<T> cls, Map<String, Object> params, IList<T> view) {
        this.path = path;
        this.cls = cls;
        this.params = params;
        this.view = view;
    }

    public void getList(int page) {
        params.put("page", page);
        HttpRequest.post(path, params, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                boolean whole = data.startsWith("[");
                List<T> list = JSONUtils.jsonString2Beans(whole ? data : JSONUtils.getNoteJson(data, "list"), cls);
                view.getListSuccess(list, whole ? list.size() : Integer.parseInt(JSONUtils.getNoteJson(data, "total")));
            }

            @Override
            public void onFailed(String msg) {
                view.getListFail(msg);
            }
        });
    }

    public interface IList<T> {
        void getListSuccess(List<T> list, int total);

        void getListFail(String msg);
    }
}
