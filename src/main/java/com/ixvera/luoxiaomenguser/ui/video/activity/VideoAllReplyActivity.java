/*
 * Shows one comment and a paged list of its replies, and lets the user post or delete replies. The
 * comment arrives as a serialized CommentBean.DataInfo in the intent and fills the header, and its
 * aid selects which replies to load. The "type" extra picks one of three presenter families for
 * listing, adding and deleting: "cook", "video", or the dynamic family for any other value. Every
 * family answers through this activity's callbacks. A list result replaces the rows on page 1 and
 * appends them after, while a successful add or delete resets to page 1 and reloads.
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
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.CommentReplyAdapter;
import com.ixvera.luoxiaomenguser.ui.menu.model.CommentBean;
import com.ixvera.luoxiaomenguser.ui.menu.model.ReplyBean;
import com.ixvera.luoxiaomenguser.ui.menu.presenter.CookCommentPresenter;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.DynamicCommentPresenter;
import com.ixvera.luoxiaomenguser.ui.video.presenter.VideoCommentPresenter;
import com.ixvera.luoxiaomenguser.utils.LoginCheckUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有评论页面
 */
public class VideoAllReplyActivity extends BaseTitleActivity implements VideoCommentPresenter.ICommentListListener, VideoCommentPresenter.IAddCommentListener,
        CookCommentPresenter.ICommentListListener, CookCommentPresenter.IAddCommentListener,
        DynamicCommentPresenter.ICommentListListener, DynamicCommentPresenter.IAddCommentListener, CookCommentPresenter.IDeleteCommentListener,
        VideoCommentPresenter.IDeleteCommentListener, DynamicCommentPresenter.IDeleteCommentListener {

    @BindView(R.id.img_thumb)
    RoundedImageView imgThumb;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rl_comment)
    LinearLayout rlComment;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_send)
    LinearLayout llSend;

    /**
     * Id of the item the comments belong to, passed first to every list and add request.
     */
    private String mId = "";
    /**
     * Branch key: "cook" and "video" pick their own presenters, and any other value goes to the
     * dynamic presenters; it must be non-null because equals is called on it.
     */
    private String mType = "";
    /**
     * Local copy of the loaded replies, replaced on page 1 and extended on later pages.
     */
    private List<ReplyBean> replyBeans = new ArrayList<>();
    private CommentReplyAdapter mCommentAdapter;
    private VideoCommentPresenter mVideoListPresenter;
    private CookCommentPresenter mCookListPresenter;
    private DynamicCommentPresenter mDynamicListPresenter;
    /**
     * One-based page number; refresh and any add or delete reset it to 1, and load-more raises it
     * before requesting.
     */
    private int page = 1;
    private VideoCommentPresenter addVideoCommentPresenter;
    private CookCommentPresenter addCookCommentPresenter;
    private DynamicCommentPresenter addDynamicCommentPresenter;
    /**
     * The parent comment: it supplies the header fields and the aid that filters the reply list.
     */
    private CommentBean.DataInfo commentBean;
    /**
     * Target id sent with a new reply; it starts as the parent comment's aid and is reset to it in
     * sendComment when the text has no reply prefix.
     */
    private String replyId;
    private CookCommentPresenter deleteCookCommentPresenter;
    private VideoCommentPresenter deleteVideoCommentPresenter;
    private DynamicCommentPresenter deleteDynamicCommentPresenter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_all_reply;
    }

    @Override
    protected String getActionBarTitle() {
        return "评论详情";
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Both extras may come back null if the caller omits them, and mType is later
        // dereferenced.
        mId = intent.getStringExtra("id");
        mType = intent.getStringExtra("type");
        commentBean = (CommentBean.DataInfo) intent.getSerializableExtra("comment_bean");
        // The caller must pass "comment_bean", since its aid is read here at once.
        replyId = commentBean.getAid();
    }

    @Override
    protected void initViewsAndEvents() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mCommentAdapter = new CommentReplyAdapter();
        rvContent.setAdapter(mCommentAdapter);
        // Delete resolves the reply id by position in the replies the list shows.
        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_delete) {
                    if (mType.equals("cook")) {
                        deleteCookCommentPresenter.deleteComment(mCommentAdapter.getData().get(position).getAid());
                    } else if (mType.equals("video")) {
                        deleteVideoCommentPresenter.deleteComment(mCommentAdapter.getData().get(position).getAid());
                    } else {
                        deleteDynamicCommentPresenter.deleteComment(mCommentAdapter.getData().get(position).getAid());
                    }
                }
            }
        });

        editComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                }
                // Returning false leaves the editor's own handling of the action in place after
                // the send.
                return false;
            }
        });
        // Fills the header from commentBean, so getIntentData must already have run.
        initData();
        // The casts pick the constructor for one listener interface, because this activity
        // implements all of them; each presenter instance then reports only through the interface
        // it was given.
        mCookListPresenter = new CookCommentPresenter(mActivity, (CookCommentPresenter.ICommentListListener) this);
        addCookCommentPresenter = new CookCommentPresenter(mActivity, (CookCommentPresenter.IAddCommentListener) this);
        mVideoListPresenter = new VideoCommentPresenter(mActivity, (VideoCommentPresenter.ICommentListListener) this);
        addVideoCommentPresenter = new VideoCommentPresenter(mActivity, (VideoCommentPresenter.IAddCommentListener) this);
        mDynamicListPresenter = new DynamicCommentPresenter(mActivity, (DynamicCommentPresenter.ICommentListListener) this);
        addDynamicCommentPresenter = new DynamicCommentPresenter(mActivity, (DynamicCommentPresenter.IAddCommentListener) this);
        deleteCookCommentPresenter = new CookCommentPresenter(mActivity, (CookCommentPresenter.IDeleteCommentListener) this);
        deleteVideoCommentPresenter = new VideoCommentPresenter(mActivity, (VideoCommentPresenter.IDeleteCommentListener) this);
        deleteDynamicCommentPresenter = new DynamicCommentPresenter(mActivity, (DynamicCommentPresenter.IDeleteCommentListener) this);
        // First load, page 1, issued only after all presenters exist.
        getList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
                // The spinner is stopped as soon as the request is issued, not when the response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Requests the current page of replies under the parent comment's aid, using the presenter
     * that mType selects.
     */
    private void getList() {
        if (mType.equals("cook")) {
            mCookListPresenter.getCommentList(page, mId, commentBean.getAid());
        } else if (mType.equals("video")) {
            mVideoListPresenter.getCommentList(page, mId, commentBean.getAid());
        } else {
            mDynamicListPresenter.getCommentList(page, mId, commentBean.getAid());
        }

    }


    private void initData() {
        tvName.setText(commentBean.getUserNickname());
        tvTime.setText(commentBean.getCreateTime());
        tvTitle.setText(commentBean.getContent());
        ImageLoaderUtils.displayfit(mActivity, imgThumb, commentBean.getHeadImg(), R.mipmap.ic_default_header);
    }

    @Override
    public void getCommentListSuccess(BaseResponseBean data) {
        // Parses the "data" node inside the response's data into ReplyBean rows; the result may be
        // null or empty.
        List<ReplyBean> list = JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data.getData(), "data"), ReplyBean.class);
        // Page 1 replaces everything. For example, a refresh that returns 3 rows leaves exactly
        // those 3, and a refresh that returns none shows the empty layout instead of the list.
        if (page == 1) {
            replyBeans.clear();
            if (list != null && list.size() > 0) {
                replyBeans = list;
                mCommentAdapter.addNewData(list);
                rvContent.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            } else {
                rvContent.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // On later pages an empty or null result changes nothing, so the rows already shown
            // stay.
            if (list != null && list.size() > 0) {
                replyBeans.addAll(list);
                mCommentAdapter.addData(list);
            }
        }
    }


    /**
     * 发送评论
     */
    private void sendComment() {
        // The login check comes first, so a logged-out user is sent to log in before the text is
        // read.
        if (LoginCheckUtils.noLogin(mApplication)) {
            LoginCheckUtils.showLogin(mActivity);
            return;
        }
        String content = editComment.getText().toString().trim();
        // A reply's prefix is cut up to the first full-width colon, so "回复@name：hi" sends "hi".
        // Any other trimmed text is kept whole.
        String contentStr = content.startsWith("回复@") ? content.substring(content.indexOf("：") + 1) : content;

        // Emptiness is checked after the prefix is cut, so "回复@name：" alone gives "" and shows the
        // prompt.
        if (StringUtils.isEmpty(contentStr)) {
            toast("请输入评论内容");
            return;
        }
        // Without the "回复@" prefix in the text, the post replies to the comment the screen shows.
        if (!content.contains("回复@")){
            replyId = commentBean.getAid();
        }
        // The second argument is always sent as an empty string from this screen.
        if (mType.equals("cook")) {
            addCookCommentPresenter.addComment(mId, "", contentStr, replyId);
        } else if (mType.equals("video")) {
            addVideoCommentPresenter.addComment(mId, "", contentStr, replyId);
        } else {
            addDynamicCommentPresenter.addComment(mId, "", contentStr, replyId);
        }
    }

    @OnClick({R.id.tv_more, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                sendComment();
                break;

        }
    }

    /**
     * Clears the input and reloads from page 1 so that the new reply shows up in the list.
     */
    @Override
    public void addCommentSuccess(String msg) {
        toast("评论已发布");
        editComment.setText("");
        editComment.clearFocus();
        page = 1;
        getList();
    }

    /**
     * Shows the server's message, then reloads from page 1 so the removed row disappears.
     */
    @Override
    public void deleteCommentSuccess(String msg) {
        toast(msg);
        page = 1;
        getList();
    }
}
