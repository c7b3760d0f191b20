package com.ixvera.luoxiaomenguser.ui.menu.presenter;

import android.content.Context;
import android.widget.Toast;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

/**
 * The comments of a recipe: a page of them (or of one comment's replies), sending one, deleting one.
 */
public class CookCommentPresenter {
    private final Context context;
    private ICommentListListener listListener;
    private IAddCommentListener addListener;
    private IDeleteCommentListener deleteListener;

    public CookCommentPresenter(Context context, ICommentListListener view) {
        this.context = context;
        listListener = view;
    }

    public CookCommentPresenter(Context context, IAddCommentListener view) {
        this.context = context;
        addListener = view;
    }

    public CookCommentPresenter(Context context, IDeleteCommentListener view) {
        this.context = context;
        deleteListener = view;
    }

    /** A page of the comments of the item, or of the replies to comment pid when it isn't empty. */
    public void getCommentList(int page, String aid, String pid) {
        HttpRequest.post(Constants.COOK_COMMENT_LIST, HttpRequest.params("page", page, "aid", aid, "pid", pid), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                listListener.getCommentListSuccess(bean);
            }
        });
    }

    /** Comments on the item, or replies to the comment or reply replyId when it isn't empty. */
    public void addComment(String aid, String pid, String content, String replyId) {
        HttpRequest.post(Constants.COOK_UPLOAD_COMMENT, HttpRequest.params("aid", aid, "pid", pid, "content", content,
                "reply_id", replyId), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                addListener.addCommentSuccess(bean.getMessage());
            }
        });
    }

    public void deleteComment(String aid) {
        HttpRequest.post(Constants.COOK_DELETE_COMMENT, HttpRequest.params("aid", aid), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                deleteListener.deleteCommentSuccess(bean.getMessage());
            }
        });
    }

    private abstract class Callback implements HttpRequest.HttpCallback {
        @Override
        public void onFailed(String msg) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public interface ICommentListListener {
        void getCommentListSuccess(BaseResponseBean data);
    }

    public interface IAddCommentListener {
        void addCommentSuccess(String msg);
    }

    public interface IDeleteCommentListener {
        void deleteCommentSuccess(String msg);
    }
}
