package com.ixvera.luoxiaomenguser.ui.menu.presenter;

import android.content.Context;
import android.widget.Toast;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

/**
 * The comments of a recipe: a page of them (or of one comment's replies), sending one, deleting one.
 * The comments of a video and of a dynamic work the same way on their own paths (the subclasses).
 */
public class CookCommentPresenter {
    private static final String[] PATHS = {Constants.COOK_COMMENT_LIST, Constants.COOK_UPLOAD_COMMENT, Constants.COOK_DELETE_COMMENT};
    private final Context context;
    /** The list, send and delete paths. */
    private final String[] paths;
    private ICommentListListener listListener;
    private IAddCommentListener addListener;
    private IDeleteCommentListener deleteListener;

    public CookCommentPresenter(Context context, ICommentListListener view) {
        this(context, PATHS, view);
    }

    public CookCommentPresenter(Context context, IAddCommentListener view) {
        this(context, PATHS, view);
    }

    public CookCommentPresenter(Context context, IDeleteCommentListener view) {
        this(context, PATHS, view);
    }

    protected CookCommentPresenter(Context context, String[] paths, ICommentListListener view) {
        this.context = context;
        this.paths = paths;
        listListener = view;
    }

    protected CookCommentPresenter(Context context, String[] paths, IAddCommentListener view) {
        this.context = context;
        this.paths = paths;
        addListener = view;
    }

    protected CookCommentPresenter(Context context, String[] paths, IDeleteCommentListener view) {
        this.context = context;
        this.paths = paths;
        deleteListener = view;
    }

    /** A page of the comments of the item, or of the replies to comment pid when it isn't empty. */
    public void getCommentList(int page, String aid, String pid) {
        HttpRequest.post(paths[0], HttpRequest.params("page", page, "aid", aid, "pid", pid), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                listListener.getCommentListSuccess(bean);
            }
        });
    }

    /** Comments on the item, or replies to the comment or reply replyId when it isn't empty. */
    public void addComment(String aid, String pid, String content, String replyId) {
        HttpRequest.post(paths[1], HttpRequest.params("aid", aid, "pid", pid, "content", content,
                "reply_id", replyId), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                addListener.addCommentSuccess(bean.getMessage());
            }
        });
    }

    public void deleteComment(String aid) {
        HttpRequest.post(paths[2], HttpRequest.params("aid", aid), new Callback() {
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
