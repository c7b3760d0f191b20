/*
 * Shows a paged comment list for one item, picked by the intent's "id" and "type" extras, and lets
 * the user post, reply to and delete comments. The type string chooses a presenter family: "cook",
 * "video", or any other value for dynamic posts. Each family has separate list, add and delete
 * presenters, each built with this activity as one listener kind. List results land in
 * getCommentListSuccess, which resets or appends according to the shared page counter. A
 * successful add or delete sets page back to 1 and reloads. Replies work through replyId and a
 * "回复@name：" prefix in the input box that sendComment parses.
 */
package com.ixvera.luoxiaomenguser.ui.video.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseActivity;
import com.ixvera.luoxiaomenguser.common.EventBusMessage;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.CommentAdapter;
import com.ixvera.luoxiaomenguser.ui.menu.model.CommentBean;
import com.ixvera.luoxiaomenguser.ui.menu.presenter.CookCommentPresenter;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.DynamicCommentPresenter;
import com.ixvera.luoxiaomenguser.ui.video.presenter.VideoCommentPresenter;
import com.ixvera.luoxiaomenguser.utils.LoginCheckUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the list, add and delete callbacks of all three presenter types, so the single
 * getCommentListSuccess, addCommentSuccess and deleteCommentSuccess below serve whichever
 * presenter reports back.
 */
public class VideoAllCommentActivity extends BaseActivity implements VideoCommentPresenter.ICommentListListener,
        VideoCommentPresenter.IAddCommentListener, VideoCommentPresenter.IDeleteCommentListener, CookCommentPresenter.ICommentListListener,
        CookCommentPresenter.IAddCommentListener, DynamicCommentPresenter.ICommentListListener, DynamicCommentPresenter.IAddCommentListener, CookCommentPresenter.IDeleteCommentListener, DynamicCommentPresenter.IDeleteCommentListener {


    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Built in initViewsAndEvents from mId and mType, so those must already be read from the
     * intent.
     */
    private CommentAdapter mCommentAdapter;

    /**
     * Mirrors the loaded comments: on page 1 it is replaced by the response's own list, and later
     * pages are appended to it.
     */
    private List<CommentBean.DataInfo> commentBeans = new ArrayList<>();
    /**
     * Sent as the target id of every list and add request.
     */
    private String mId = "";//评论的 哪里
    /**
     * Only "cook" and "video" are matched by equals; every other value routes requests to the
     * dynamic presenters.
     */
    private String mType = "";//评论的类别
    /**
     * 1-based page index: refresh, add and delete reset it to 1, and load-more increments it
     * before requesting.
     */
    private int page = 1;
    /**
     * Set when a comment or nested reply is tapped, cleared in sendComment when the text has no
     * "回复@", and passed as the last argument of addComment.
     */
    private String replyId;//评论的回复者id
    /**
     * Each presenter is built with this activity cast to one listener interface, so nine instances
     * are kept: list, add and delete for each of the three types.
     */
    private CookCommentPresenter mCookListPresenter;//菜评论的网络请求
    private VideoCommentPresenter mVideoListPresenter;//视频评论的网络请求
    private DynamicCommentPresenter mDynamicListPresenter;//动态评论的网络请求
    private CookCommentPresenter addCookCommentPresenter;//菜评论的网络请求
    private VideoCommentPresenter addVideoCommentPresenter;//视频评论的网络请求
    private DynamicCommentPresenter addDynamicCommentPresenter;//动态评论的网络请求

    private CookCommentPresenter deleteCookCommentPresenter;//菜删除评论的网络请求
    private VideoCommentPresenter deleteVideoCommentPresenter;//视频删除评论的网络请求
    private DynamicCommentPresenter deleteDynamicCommentPresenter;//动态删除评论的网络请求

    @Override
    protected void getIntentData(Intent intent) {
        mId = intent.getStringExtra("id");
        mType = intent.getStringExtra("type");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_all_comment;
    }

    @Override
    protected void initViewsAndEvents() {
        //初始化网络请求
        mCookListPresenter = new CookCommentPresenter(mActivity, (CookCommentPresenter.ICommentListListener) this);
        // The casts pick which constructor overload, and so which callback, each presenter is
        // bound to, since this activity implements every listener.
        addCookCommentPresenter = new CookCommentPresenter(mActivity, (CookCommentPresenter.IAddCommentListener) this);
        mVideoListPresenter = new VideoCommentPresenter(mActivity, (VideoCommentPresenter.ICommentListListener) this);
        addVideoCommentPresenter = new VideoCommentPresenter(mActivity, (VideoCommentPresenter.IAddCommentListener) this);
        mDynamicListPresenter = new DynamicCommentPresenter(mActivity, (DynamicCommentPresenter.ICommentListListener) this);
        addDynamicCommentPresenter = new DynamicCommentPresenter(mActivity, (DynamicCommentPresenter.IAddCommentListener) this);
        deleteCookCommentPresenter = new CookCommentPresenter(mActivity, (CookCommentPresenter.IDeleteCommentListener) this);
        deleteVideoCommentPresenter = new VideoCommentPresenter(mActivity, (VideoCommentPresenter.IDeleteCommentListener) this);
        deleteDynamicCommentPresenter = new DynamicCommentPresenter(mActivity, (DynamicCommentPresenter.IDeleteCommentListener) this);
        //刷新加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getCommentListSuccess clear and replace the list
                // instead of appending.
                page = 1;
                getList();
                // The spinner is stopped right after the request is issued, not when its response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page's results are appended, because getCommentListSuccess only
                // replaces when page is 1.
                page++;
                getList();
                refreshLayout.finishLoadMore();
            }
        });
        //初始化适配器
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mCommentAdapter = new CommentAdapter(mId, mType);
        rvContent.setAdapter(mCommentAdapter);

        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's current data, which getCommentListSuccess keeps
                // filled.
                CommentBean.DataInfo dataInfo = mCommentAdapter.getData().get(i);
                switch (view.getId()) {
                    case R.id.ll_comment:
                        // Replying to a top-level comment targets its aid.
                        replyId = dataInfo.getAid();
                        // The prefix ends with a full-width colon "：". sendComment strips the
                        // prefix up to the first one, so "回复@Tom：hi" posts "hi".
                        editComment.setText("回复@" + mCommentAdapter.getData().get(i).getUserNickname() + "：");
                        // The prefix starts with 回 and ends with a full-width colon, so trim keeps
                        // its length and the cursor lands right after the colon.
                        editComment.setSelection(editComment.getText().toString().trim().length());
                        showSoftInput(editComment);
                        break;
                    case R.id.img_delete:
                        // Deletion only runs after the user confirms; the comment's aid goes to
                        // the delete presenter chosen by mType.
                        showTwoDialog("", "确认删除该评论?", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                if (mType.equals("cook")) {
                                    //菜
                                    deleteCookCommentPresenter.deleteComment(dataInfo.getAid());
                                } else if (mType.equals("video")) {
                                    //视频
                                    deleteVideoCommentPresenter.deleteComment(dataInfo.getAid());
                                } else {
                                    //动态
                                    deleteDynamicCommentPresenter.deleteComment(dataInfo.getAid());
                                }
                            }

                            @Override
                            public void leftClick() {
                                // Cancelling only closes the dialog; nothing is sent.
                                dismissQuickDialog();
                            }
                        });
                        break;
                }
            }
        });

        mCommentAdapter.setListener(new CommentAdapter.OnCommentReplyView() {
            @Override
            public void commentReplyListener(CommentBean.DataInfo dataInfo, int position) {
                // A nested reply is targeted by its own aid, found at position within the parent's
                // reply list, and gets the same prefix format.
                replyId = dataInfo.getReplayList().get(position).getAid();
                editComment.setText("回复@" + dataInfo.getReplayList().get(position).getUserNickname() + "：");
                editComment.setSelection(editComment.getText().toString().trim().length());
                showSoftInput(editComment);
            }

            @Override
            public void deleteCommentListener(String comment_id) {
                // Same confirm-then-delete flow as for top-level comments, but the adapter
                // supplies the id directly.
                showTwoDialog("", "确认删除该评论?", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        if (mType.equals("cook")) {
                            //菜
                            deleteCookCommentPresenter.deleteComment(comment_id);
                        } else if (mType.equals("video")) {
                            //视频
                            deleteVideoCommentPresenter.deleteComment(comment_id);
                        } else {
                            //动态
                            deleteDynamicCommentPresenter.deleteComment(comment_id);
                        }
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
            }
        });

        //输入框监听软键盘发送
        editComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action posts. Returning false leaves the event
                // unconsumed, so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                }
                return false;
            }
        });

        // Loads page 1 once the views and presenters are ready.
        getList();
    }

    /**
     * 获取评论列表
     */
    private void getList() {
        // Requests the current page for mId; the response arrives in getCommentListSuccess
        // whichever presenter handled it.
        if (mType.equals("cook")) {
            //菜评论列表
            mCookListPresenter.getCommentList(page, mId, "");
        } else if (mType.equals("video")) {
            //视频评论列表
            mVideoListPresenter.getCommentList(page, mId, "");
        } else {
            //动态评论列表
            mDynamicListPresenter.getCommentList(page, mId, "");
        }
    }


    /**
     * 发送评论
     */
    private void sendComment() {
        // Without a login the login screen is shown and nothing is posted.
        if (LoginCheckUtils.noLogin(mApplication)) {
            LoginCheckUtils.showLogin(mActivity);
            return;
        }
        String comment = editComment.getText().toString().trim();
        // Only a reply's prefix is cut, up to the first "：", so "回复@A：x：y" posts "x：y"; any
        // other text is posted whole.
        String content = comment.startsWith("回复@") ? comment.substring(comment.indexOf("：") + 1) : comment;
        // Input that is only a prefix, such as "回复@Tom：", leaves content empty and is rejected
        // here.
        if (StringUtils.isEmpty(content)) {
            toast("请输入评论内容");
            return;
        }
        //不是回复 清空 replyId
        if (!comment.contains("回复@")) {
            // The test is contains, not startsWith, so text holding "回复@" anywhere keeps the last
            // replyId.
            replyId = "";
        }
        if (mType.equals("cook")) {
            //菜
            addCookCommentPresenter.addComment(mId, "", content, replyId);
        } else if (mType.equals("video")) {
            //视频
            addVideoCommentPresenter.addComment(mId, "", content, replyId);
        } else {
            //动态
            addDynamicCommentPresenter.addComment(mId, "", content, replyId);
        }
    }

    @OnClick({R.id.rl_back, R.id.center_title, R.id.tv_send})
    public void onClick(View view) {
        // center_title is bound to this handler but does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.center_title:
                break;
            case R.id.tv_send:
                sendComment();
                break;
        }
    }

    @Override
    public void getCommentListSuccess(BaseResponseBean data) {
        // The response's data string is parsed into CommentBean, which carries both the items and
        // the total count.
        CommentBean commentBean = JSONUtils.jsonString2Bean(data.getData(), CommentBean.class);
        if (page == 1) {
            commentBeans.clear();
            if (commentBean.getData() != null && commentBean.getData().size() > 0) {
                // commentBeans now refers to the response's list, which addNewData hands to the
                // adapter in place of the old rows.
                commentBeans = commentBean.getData();
                mCommentAdapter.addNewData(commentBeans);
                rvContent.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            } else {
                // An empty first page hides the list and shows the empty layout instead.
                rvContent.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty later page changes nothing in the list, but the total-count event below is
            // still posted.
            if (commentBean.getData() != null && commentBean.getData().size() > 0) {
                commentBeans.addAll(commentBean.getData());
                mCommentAdapter.addData(commentBean.getData());
            }
        }
        //通知界面更改评论数量
        EventBus.getDefault().post(new EventBusMessage(commentBean.getTotal(), "EB_VIDEO_DETAIL"));
    }

    @Override
    public void addCommentSuccess(String msg) {
        // Clears the input, and with it any reply prefix, then reloads from page 1 so the new
        // comment appears.
        toast("评论已发布");
        editComment.setText("");
        editComment.clearFocus();
        page = 1;
        getList();
    }

    @Override
    public void deleteCommentSuccess(String message) {
        // Shows the message returned by the request and reloads from page 1 so the removed comment
        // disappears.
        toast(message);
        page = 1;
        getList();
    }
}
