/*
 * Sends recipe requests through HttpRequest.post and hands the results to one ICookView. Each
 * method posts to its own path from Constants with its parameters. On success, the response's data
 * string is parsed with JSONUtils and passed to the matching view method. Every failure goes to
 * the shared Callback, which hides the progress indicator and shows the message. Nothing here
 * tracks which requests are pending, so a screen that asks twice gets two answers.
 */
package com.ixvera.luoxiaomenguser.ui.menu.presenter;

import android.content.Context;
import android.widget.Toast;

import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.menu.model.CookDetailBean;
import com.ixvera.luoxiaomenguser.ui.menu.model.CookTimeBean;
import com.ixvera.luoxiaomenguser.ui.menu.model.MenuTypeBean;
import com.ixvera.luoxiaomenguser.ui.menu.model.SearchHotBean;

import java.util.List;
import java.util.Map;

/**
 * Recipes: the list and its categories, the hot search words, a recipe's detail, and uploading one
 * with its cook time and category.
 */
public class CookPresenter {
    private final Context context;
    private final ICookView view;

    public CookPresenter(Context context, ICookView view) {
        this.context = context;
        this.view = view;
    }

    public void getList(int page, String typeId, String keywords) {
        // typeId and keywords narrow the page; both are sent to the server as given.
        HttpRequest.post(Constants.COOK_LIST, HttpRequest.params("page", page, "type_id", typeId, "keywords", keywords), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // data is parsed as an array, one CookDetailBean per recipe on the page.
                view.getListSuccess(JSONUtils.jsonString2Beans(bean.getData(), CookDetailBean.class));
            }
        });
    }

    public void getTypeList() {
        HttpRequest.post(Constants.COOK_TYPE_LIST, HttpRequest.params(), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.getTypeListSuccess(JSONUtils.jsonString2Beans(bean.getData(), MenuTypeBean.class));
            }
        });
    }

    public void getHotSearch() {
        HttpRequest.post(Constants.COOK_HOT_SEARCH, HttpRequest.params(), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.getHotSearchSuccess(JSONUtils.jsonString2Beans(bean.getData(), SearchHotBean.class));
            }
        });
    }

    public void getDetail(String cookId) {
        HttpRequest.post(Constants.COOK_DETAIL, HttpRequest.params("aid", cookId), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // Here data is a single object, so jsonString2Bean is used rather than the list
                // form used in getList.
                view.getDetailSuccess(JSONUtils.jsonString2Bean(bean.getData(), CookDetailBean.class));
            }
        });
    }

    public void getTimeType() {
        HttpRequest.post(Constants.COOK_EDIT_TIME_TYPE, HttpRequest.params(), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // One object that holds both option lists, the cook times and the categories.
                view.getTimeTypeSuccess(JSONUtils.jsonString2Bean(bean.getData(), CookTimeBean.class));
            }
        });
    }

    /** Saves a recipe (an empty aid makes a new one); the answer is its id. */
    public void upload(Map<String, Object> params) {
        // The caller builds the whole map, so this method adds and checks nothing; its keys must
        // match the ones the server expects.
        HttpRequest.post(Constants.COOK_UPLOAD_MODIFY, params, new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // data is passed on as a raw string without parsing.
                view.uploadSuccess(bean.getData());
            }
        });
    }

    /**
     * Shared by every request here; it supplies only onFailed, so each anonymous subclass must
     * give onSuccess.
     */
    private abstract class Callback implements HttpRequest.HttpCallback {
        @Override
        public void onFailed(String msg) {
            // The progress indicator is hidden only when the context is a QuickActivity; any other
            // context just gets the toast. Success paths here do not hide it, so the view must do
            // that itself.
            if (context instanceof QuickActivity) ((QuickActivity) context).hideProgress();
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** Each screen takes the answers it asks for. */
    public interface ICookView {
        /**
         * Every method has an empty default, so a screen overrides only the answers to the
         * requests it makes; an answer it did not override is dropped.
         */
        default void getListSuccess(List<CookDetailBean> list) {
        }

        default void getTypeListSuccess(List<MenuTypeBean> list) {
        }

        default void getHotSearchSuccess(List<SearchHotBean> list) {
        }

        default void getDetailSuccess(CookDetailBean bean) {
        }

        default void getTimeTypeSuccess(CookTimeBean bean) {
        }

        /**
         * Gets the raw data string from upload, which per upload's note is the recipe's id.
         */
        default void uploadSuccess(String id) {
        }
    }
}
