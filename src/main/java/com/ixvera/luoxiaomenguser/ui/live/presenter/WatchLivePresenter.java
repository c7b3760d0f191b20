/*
 * Sends the live room's requests through HttpRequest.post and hands the parsed results to the
 * View. The requests are: entering a room by the host's user id, fetching a product page by stream
 * and page number, and following the host. Every request uses the shared Callback, whose onFailed
 * shows the server's message as a toast. Only enterLive adds its own step on failure. The
 * presenter keeps no state besides the context and view it was built with.
 */
package com.ixvera.luoxiaomenguser.ui.live.presenter;

import android.content.Context;
import android.widget.Toast;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.live.model.EnterLiveInfo;
import com.ixvera.luoxiaomenguser.ui.live.model.Follow;
import com.ixvera.luoxiaomenguser.ui.live.model.LiveGoodsData;

/**
 * A viewer's live room: entering it, its products page by page, following its host.
 */
public class WatchLivePresenter {
    private final Context context;
    private final View view;

    public WatchLivePresenter(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public void enterLive(String userId) {
        HttpRequest.post(Constants.LIVE_ENTER_ROOM, HttpRequest.params("user_id", userId), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.fillData(JSONUtils.jsonString2Bean(bean.getData(), EnterLiveInfo.class));
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                // The toast from Callback is kept, and then the view is told that the room could
                // not be entered.
                view.enterRoomFailed(msg);
            }
        });
    }

    public void getGoodsList(String stream, int page) {
        HttpRequest.post(Constants.LIVE_GOODS_GET_LIST, HttpRequest.params("stream", stream, "page", page), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The requested page number is not returned with the result, so the view must
                // track which page this is.
                view.fillGoods(JSONUtils.jsonString2Bean(bean.getData(), LiveGoodsData.class));
            }
        });
    }

    /** Follows the host, or stops following. */
    public void follow(String userId) {
        HttpRequest.post(Constants.FOLLOW, HttpRequest.params("user_id", userId), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.changeFollowStatus(JSONUtils.jsonString2Bean(bean.getData(), Follow.class));
            }
        });
    }

    /**
     * The base for every request here: it supplies the failure toast and leaves onSuccess to each
     * call.
     */
    private abstract class Callback implements HttpRequest.HttpCallback {
        @Override
        public void onFailed(String msg) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public interface View {
        void fillData(EnterLiveInfo info);

        void enterRoomFailed(String msg);

        void fillGoods(LiveGoodsData data);

        void changeFollowStatus(Follow follow);
    }
}
