/*
 * Posts the review list request and parses the reply's data into CommentListBean rows, then passes
 * them, or the failure message, to the ICommentList view. The page size sent is
 * Constants.PAGE_SIZE, the same constant the view compares a page's length against to find the
 * last page.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.CommentListBean;

import java.util.List;

/**
 * 商品评价列表: type 0 全部, 1 好评, 2 中评, 3 差评, 4 有图; pages of 10.
 */
public class CommentListPresenter {
    private final ICommentList view;

    public CommentListPresenter(Context context, ICommentList view) {
        this.view = view;
    }

    public void getCommentList(int goods_id, int type, int page) {
        // goods_id, type and page are sent exactly as given; the caller owns the page counter and
        // starts it at 1.
        HttpRequest.post(Constants.SHOPPING_GOOD_COMMENT_LIST, HttpRequest.params("goods_id", goods_id, "type", type, "page", page, "limit", Constants.PAGE_SIZE), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.getCommentListSuccess(JSONUtils.jsonString2Beans(bean.getData(), CommentListBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getCommentListFail(msg);
            }
        });
    }

    public interface ICommentList {
        void getCommentListSuccess(List<CommentListBean> list);

        void getCommentListFail(String msg);
    }
}
