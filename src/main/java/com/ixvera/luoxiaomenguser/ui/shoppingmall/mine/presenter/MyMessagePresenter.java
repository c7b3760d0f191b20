/*
 * Talks to the server for the message centre: the summary, the unread counts and two kinds of
 * delete. Each constructor sets one of three listener fields, so an instance serves one screen.
 * Ask it only for calls that report to that listener. Both delete methods share one private helper
 * and report to the delete listener. Summaries are parsed into beans, while deletes pass the whole
 * answer on.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyMessageBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyMessageNoReadBean;

/**
 * 我的消息: the message centre, the unread counts, and deleting a store chat or a message.
 */
public class MyMessagePresenter {
    /**
     * Only the field of the constructor used is set; the other two stay null.
     */
    private IMyMessage myMessage;
    private IDeleteChat deleteChat;
    private INoreadMessageNum noreadMessageNum;

    public MyMessagePresenter(Context context, IMyMessage view) {
        this.myMessage = view;
    }

    public MyMessagePresenter(Context context, IDeleteChat view) {
        this.deleteChat = view;
    }

    public MyMessagePresenter(Context context, INoreadMessageNum view) {
        this.noreadMessageNum = view;
    }

    public void getMyMessage() {
        // No parameters of its own.
        HttpRequest.post(Constants.SHOPPING_MY_MESSAGE, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // data is one object.
                myMessage.getMyMessageSuccess(JSONUtils.jsonString2Bean(bean.getData(), MyMessageBean.class));
            }

            @Override
            public void onFailed(String msg) {
                myMessage.getMyMessageFail(msg);
            }
        });
    }

    public void getNoreadMessageNum() {
        // No parameters of its own.
        HttpRequest.post(Constants.SHOPPING_MESSAGE_NOREAD, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // data is one object holding the counts.
                noreadMessageNum.getNoreadMessageNumSuccess(JSONUtils.jsonString2Bean(bean.getData(), MyMessageNoReadBean.class));
            }

            @Override
            public void onFailed(String msg) {
                noreadMessageNum.getNoreadMessageNumFail(msg);
            }
        });
    }

    /** Deletes the chat with a store. */
    public void deleteChatMessage(int storeId) {
        // The helper posts store_id=storeId.
        delete(Constants.DELETE_CHAT_MESSAGE, "store_id", storeId);
    }

    /** Deletes one message. */
    public void deleteChat(int id) {
        // Uses the same helper and listener as deleteChatMessage but is keyed by the message id.
        // The callback gives no sign of which of the two deletes finished.
        delete(Constants.DELETE_MESSAGE, "id", id);
    }

    /**
     * key names the parameter and id gives its value; for example, ("store_id", 7) posts
     * store_id=7.
     */
    private void delete(String path, String key, int id) {
        HttpRequest.post(path, HttpRequest.params(key, id), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // Both outcomes go to deleteChat.
                deleteChat.deleteChatSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                deleteChat.deleteChatFail(msg);
            }
        });
    }

    public interface IMyMessage {
        void getMyMessageSuccess(MyMessageBean data);

        void getMyMessageFail(String msg);
    }

    public interface IDeleteChat {
        void deleteChatSuccess(BaseResponseBean data);

        void deleteChatFail(String msg);
    }

    public interface INoreadMessageNum {
        void getNoreadMessageNumSuccess(MyMessageNoReadBean bean);

        void getNoreadMessageNumFail(String msg);
    }
}
