/*
 * Reuses CookCommentPresenter's comment requests for videos by supplying the video endpoints. Each
 * constructor takes one kind of listener, for listing, sending or deleting comments, so an
 * instance serves the one action its listener handles.
 */
package com.ixvera.luoxiaomenguser.ui.video.presenter;

import android.content.Context;

import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.menu.presenter.CookCommentPresenter;

/**
 * The comments of a video: a page of them (or of one comment's replies), sending one, deleting one.
 */
public class VideoCommentPresenter extends CookCommentPresenter {
    /**
     * The same three endpoints, in the order list, send, delete, are passed from every
     * constructor; only the listener differs.
     */
    private static final String[] PATHS = {Constants.VIDEO_COMMENT_LIST, Constants.VIDEO_UPLOAD_COMMENT, Constants.VIDEO_DELETE_COMMENT};

    public VideoCommentPresenter(Context context, ICommentListListener view) {
        super(context, PATHS, view);
    }

    public VideoCommentPresenter(Context context, IAddCommentListener view) {
        super(context, PATHS, view);
    }

    public VideoCommentPresenter(Context context, IDeleteCommentListener view) {
        super(context, PATHS, view);
    }

    /**
     * These interfaces add nothing to the parents. Because they extend them, a video screen's
     * listener fits the parent's constructors.
     */
    public interface ICommentListListener extends CookCommentPresenter.ICommentListListener {
    }

    public interface IAddCommentListener extends CookCommentPresenter.IAddCommentListener {
    }

    public interface IDeleteCommentListener extends CookCommentPresenter.IDeleteCommentListener {
    }
}
