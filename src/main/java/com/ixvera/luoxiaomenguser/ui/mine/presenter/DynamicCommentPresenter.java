/*
 * Gives dynamics the comment behaviour of CookCommentPresenter by handing it the dynamic
 * endpoints. Each constructor takes one listener kind, so an instance serves either listing,
 * adding or deleting comments.
 */
package com.ixvera.luoxiaomenguser.ui.mine.presenter;

import android.content.Context;

import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.menu.presenter.CookCommentPresenter;

/**
 * The comments of a dynamic: a page of them (or of one comment's replies), sending one, deleting one.
 */
public class DynamicCommentPresenter extends CookCommentPresenter {
    /**
     * The three dynamic comment endpoints, in list, add and delete order. All three constructors
     * share this one array.
     */
    private static final String[] PATHS = {Constants.DYNAMIC_COMMENT_LIST, Constants.DYNAMIC_UPLOAD_COMMENT, Constants.DYNAMIC_DELETE_COMMENT};

    public DynamicCommentPresenter(Context context, ICommentListListener view) {
        super(context, PATHS, view);
    }

    public DynamicCommentPresenter(Context context, IAddCommentListener view) {
        super(context, PATHS, view);
    }

    public DynamicCommentPresenter(Context context, IDeleteCommentListener view) {
        super(context, PATHS, view);
    }

    /**
     * These empty subinterfaces add nothing to the parent types; they give dynamic screens their
     * own listener names.
     */
    public interface ICommentListListener extends CookCommentPresenter.ICommentListListener {
    }

    public interface IAddCommentListener extends CookCommentPresenter.IAddCommentListener {
    }

    public interface IDeleteCommentListener extends CookCommentPresenter.IDeleteCommentListener {
    }
}
