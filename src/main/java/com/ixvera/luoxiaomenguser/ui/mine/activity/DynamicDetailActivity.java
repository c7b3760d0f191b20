/*
 * Shows one user post, chosen by the "work_id" intent extra, as either an image gallery or a
 * playing video, along with the author's info, like and collect counts, and a paged comment list.
 * initViewsAndEvents builds the views and six presenters, then requests the detail and page 1 of
 * comments. Results come back through the listener callbacks, which fill the views and keep the
 * local state in step. mDetailBean stays null until the detail arrives, so click handlers that
 * read it return early before then. Likes and collects flip local flags and counts on success and
 * post string events on EventBus, while comment changes reload from page 1. The video player
 * follows the activity lifecycle: it pauses in onPause, resumes in onResume and stops in
 * onDestroy.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.AppApplication;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.home.model.HomeBannerBean;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.CommentAdapter;
import com.ixvera.luoxiaomenguser.ui.menu.model.CommentBean;
import com.ixvera.luoxiaomenguser.ui.mine.bean.DynamicDetailBean;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.DynamicCommentPresenter;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.DynamicPresenter;
import com.ixvera.luoxiaomenguser.ui.popup.SharePop;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.ixvera.luoxiaomenguser.utils.LoginCheckUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.banner.ADDataProvider;
import com.example.framwork.banner.SimpleImageBanner;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the player listener and six presenter callback interfaces, so this activity is the
 * single receiver for every network result it starts.
 */
public class DynamicDetailActivity extends BaseTitleActivity implements ITXVodPlayListener,DynamicPresenter.IDynamicDetailListener, DynamicPresenter.IZanListener, DynamicPresenter.ICollectListener, DynamicCommentPresenter.IAddCommentListener, DynamicCommentPresenter.ICommentListListener, DynamicCommentPresenter.IDeleteCommentListener {

    @BindView(R.id.img_header)
    RoundedImageView imgHeader;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.banner)
    SimpleImageBanner banner;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rv_comment_content)
    RecyclerView rvCommentContent;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.video_view)
    TCVideoView mTXCloudVideoView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    private String workId;//作品id
    private String replyId;//回复id
    private CommentAdapter mCommentAdapter;
    /**
     * Mirror of the loaded comments. Its size, not a server total, is what the two comment
     * counters show.
     */
    private List<CommentBean.DataInfo> commentBeans = new ArrayList<>();
    /**
     * One entry per gallery image URL, rebuilt on each detail load. Its size is the denominator in
     * the "n/total" page label.
     */
    private List<HomeBannerBean> bannerList = new ArrayList<>();
    /**
     * 1-based comment page. Refresh, posting and deleting reset it to 1, and each load-more raises
     * it by one.
     */
    private int page = 1;
    private int mBannerPage;
    /**
     * Local like and collect state, set from the detail and flipped on each successful toggle. It
     * decides which icon and which ±1 step the next success applies.
     */
    private boolean isLike;
    private boolean isCollect;
    private DynamicDetailBean mDetailBean;
    private DynamicPresenter mDetailPresenter;
    private DynamicPresenter zanPresenter;
    private DynamicPresenter collectPresenter;
    private DynamicCommentPresenter commentListPresenter;
    private DynamicCommentPresenter addCommentPresenter;
    private DynamicCommentPresenter deleteCommentPresenter;


    /**
     * mVideoPlay is true from a successful startPlay until stopPlay. mAutoPause marks a pause made
     * by onPause, so onResume resumes only that pause.
     */
    boolean mVideoPlay = false;
    boolean mVideoPause = false;
    boolean mAutoPause = false;
    private TXVodPlayer mTXVodPlayer = null;
    private TXVodPlayConfig mTXPlayConfig = null;


    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when the extra is missing, and that null is then passed to
        // every presenter request and to the adapter.
        workId = intent.getStringExtra("work_id");
    }

    @Override
    protected String getActionBarTitle() {
        return "动态详情";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        actionBar.setRightRes(R.mipmap.ic_detail_share);
        // The action-bar share icon opens the same sheet as img_share in onClick: a login-gated
        // report of type "word" for this post, and a pull-black choice.
        actionBar.getRightRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the loaded detail.
                if (mDetailBean == null) return;
                hideSoftInput(actionBar);
                SharePop sharePop = new SharePop(mActivity, true, new SharePop.OnSelectListener() {
                    @Override
                    public void onReportClick() {
                        // Reporting needs a logged-in user; otherwise the login screen opens and
                        // nothing else happens.
                        if (LoginCheckUtils.noLogin(mApplication)) {
                            LoginCheckUtils.showLogin(mActivity);
                            return;

                        }
                        Goto.goLiveReport(mActivity, "", "", "word",mDetailBean.getAid(),"");
                        dismissQuickDialog();
                    }

                    @Override
                    public void onPullBlackClick() {
                        // Choosing pull-black closes this screen.
                        finish();
                    }
                });
                sharePop.setShareContent("word",mDetailBean.getAid());
                // The author's userId is handed to the sheet for the pull-black choice.
                sharePop.setPullBlack(true,mDetailBean.getUserId());
                sharePop.setPopupGravity(Gravity.BOTTOM);
                sharePop.showPopupWindow();
            }
        });


        mTXVodPlayer = new TXVodPlayer(mActivity);
        mTXPlayConfig = new TXVodPlayConfig();
        mTXCloudVideoView.disableLog(true);
        // The banner container's height is set to AppApplication.getWidth() while its width fills
        // the parent. The params must be set back with setLayoutParams for the new size to take
        // effect.
        ViewGroup.LayoutParams layoutParams = rlytBanner.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = AppApplication.getWidth();
        rlytBanner.setLayoutParams(layoutParams);
        initViews();
        // Each presenter is bound to one callback type. The cast picks the constructor overload,
        // which is needed because this class implements every listener interface and a bare this
        // would match several.
        mDetailPresenter = new DynamicPresenter(mActivity, (DynamicPresenter.IDynamicDetailListener) this);
        zanPresenter = new DynamicPresenter(mActivity, (DynamicPresenter.IZanListener) this);
        collectPresenter = new DynamicPresenter(mActivity, (DynamicPresenter.ICollectListener) this);
        commentListPresenter = new DynamicCommentPresenter(mActivity, (DynamicCommentPresenter.ICommentListListener) this);
        addCommentPresenter = new DynamicCommentPresenter(mActivity, (DynamicCommentPresenter.IAddCommentListener) this);
        deleteCommentPresenter = new DynamicCommentPresenter(mActivity, (DynamicCommentPresenter.IDeleteCommentListener) this);
        // Detail and page-1 comments are requested together and either may return first. The
        // comment callbacks never read mDetailBean, so their order does not matter.
        mDetailPresenter.getDynamicDetail(workId);
        commentListPresenter.getCommentList(page, workId, "");
    }


    private void initViews() {
        initBanner();
        rvCommentContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives the work id and the "work" type string at creation, so workId must
        // already be read from the intent by this point.
        mCommentAdapter = new CommentAdapter(workId, "work");
        rvCommentContent.setAdapter(mCommentAdapter);
        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data list, which is the list that was
                // rendered.
                CommentBean.DataInfo bean = mCommentAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_delete:
                        showTwoDialog("", "确认删除该评论?", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                // The dialog's right button deletes by the top-level comment's
                                // aid. The list reloads in deleteCommentSuccess.
                                deleteCommentPresenter.deleteComment(bean.getAid());
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
                        break;
                    case R.id.ll_comment:
                        // Replying to a top-level comment: its aid becomes replyId, and the box is
                        // prefilled with "回复@nickname：", the prefix the send paths later cut off.
                        replyId = bean.getAid();
                        editComment.setText("回复@"+mCommentAdapter.getData().get(position).getUserNickname()+"：");
                        // Puts the cursor after the prefix so typing continues the reply.
                        editComment.setSelection(editComment.getText().toString().trim().length());
                        showSoftInput(editComment);
                        break;
                }
            }
        });
        mCommentAdapter.setListener(new CommentAdapter.OnCommentReplyView() {
            @Override
            public void commentReplyListener(CommentBean.DataInfo bean, int replyPosition) {
                // Replying inside a thread: replyId is the nested reply's aid at replyPosition,
                // not its parent comment's aid.
                replyId = bean.getReplayList().get(replyPosition).getAid();
                editComment.setText("回复@"+ bean.getReplayList().get(replyPosition).getUserNickname()+"：");
                editComment.setSelection(editComment.getText().toString().trim().length());
                showSoftInput(editComment);
            }

            @Override
            public void deleteCommentListener(String comment_id) {
                showTwoDialog("", "确认删除该评论?", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // comment_id comes from the adapter's nested reply view and is sent as is.
                        deleteCommentPresenter.deleteComment(comment_id);
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
            }
        });
        editComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled. Returning false in every case leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String comment=editComment.getText().toString().trim();
                    // A reply's "回复@name：" prefix is cut off: for "回复@Ann：hi", indexOf gives 5 and
                    // substring(6) leaves "hi". Any other text is sent whole, colons included.
                    if (comment.startsWith("回复@")) comment=comment.substring((comment.indexOf("：")+1));
                    if (StringUtils.isEmpty(comment)) {
                        toast("请输入评论内容");
                        return false;
                    }
                    // replyId is kept only while the box still holds "回复@". If the user erased the
                    // prefix, the text goes out as a top-level comment with replyId "".
                    if (!editComment.getText().toString().trim().contains("回复@")){
                        replyId = "";
                    }
                    // The second argument is an empty string on both send paths.
                    addCommentPresenter.addComment(workId, "", comment, replyId);
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and reloads both the detail and the comments, which
                // also rebuilds the gallery or restarts the video.
                page = 1;
                mDetailPresenter.getDynamicDetail(workId);
                commentListPresenter.getCommentList(page, workId, "");
                // The spinner stops as soon as the requests are sent, not when they return.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page rises before the request whether or not the previous page had items, so an
                // empty page still moves the counter on.
                page++;
                commentListPresenter.getCommentList(page, workId, "");
                refreshLayout.finishLoadMore();
            }
        });

    }

    private void initBanner() {
        banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i is 0-based, so on the third of five images the label reads "3/5".
                mBannerPage = i;
                if (tvPage != null) {
                    tvPage.setText((i + 1) + "/" + bannerList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.img_header, R.id.tv_like, R.id.img_play, R.id.img_share, R.id.tv_send, R.id.tv_comment, R.id.tv_collect})
    public void onClick(View view) {
        // Until the detail has loaded, only sending and opening the comments act.
        if (mDetailBean == null && view.getId() != R.id.tv_send && view.getId() != R.id.tv_comment) return;
        switch (view.getId()) {
            case R.id.img_header:
                // Opens the author's profile; the third argument is passed as 1.
                Goto.goPersonalInfo(mActivity,mDetailBean.getUserId(),1);
                break;
            case R.id.tv_like:
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                // One call toggles the like. getZanSuccess decides the direction from isLike, not
                // from the response.
                zanPresenter.setZanDynamic(mDetailBean.getAid());
                break;
            case R.id.img_play:
                // Starts the video when playback has not started and no auto-pause is pending.
                if (!mVideoPlay && !mAutoPause) {
                    // The video URL comes from getThumbUrl, the same getter the detail callback
                    // plays.
                    startPlay(mDetailBean.getThumbUrl());
                }
                break;
            case R.id.img_share:
                // Hides the keyboard before the share sheet opens.
                hideSoftInput(imgShare);
                SharePop sharePop = new SharePop(mActivity, true, new SharePop.OnSelectListener() {
                    @Override
                    public void onReportClick() {
                        if (LoginCheckUtils.noLogin(mApplication)) {
                            LoginCheckUtils.showLogin(mActivity);
                            return;

                        }
                        Goto.goLiveReport(mActivity, "", "", "word",mDetailBean.getAid(),"");
                        dismissQuickDialog();
                    }

                    @Override
                    public void onPullBlackClick() {
                        finish();
                    }
                });
                sharePop.setShareContent("word",mDetailBean.getAid());
                sharePop.setPullBlack(true,mDetailBean.getUserId());
                sharePop.setPopupGravity(Gravity.BOTTOM);
                sharePop.showPopupWindow();
                break;
            case R.id.tv_send:
                // Posting through the button needs a logged-in user; otherwise the login screen
                // opens and no request is made.
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                String comment=editComment.getText().toString().trim();
                // Same rule as the keyboard send action. Only a reply's prefix is cut off, and an
                // emptied prefix turns a reply into a top-level comment.
                if (comment.startsWith("回复@")) comment=comment.substring((comment.indexOf("：")+1));
                if (StringUtils.isEmpty(comment)) {
                    toast("请输入评论内容");
                    return;
                }
                
                if (!editComment.getText().toString().trim().contains("回复@")){
                    replyId = "";
                }
                addCommentPresenter.addComment(workId, "", comment, replyId);
                
                break;
            case R.id.tv_comment:
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }

                // Opens the full comment screen for this work id with type "work".
                Goto.goVideoAllComment(mActivity, workId, "work");
                break;
            case R.id.tv_collect:
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                // As with tv_like, getCollectSuccess and isCollect decide the direction of the
                // toggle.
                collectPresenter.collect(mDetailBean.getAid());
                break;
        }
    }

    /**
     * 获取评论列表成功
     *
     * @param data
     */
    @Override
    public void getCommentListSuccess(BaseResponseBean data) {
        // Parses the raw response data into CommentBean. This runs for every page, so page decides
        // whether the result replaces or extends the list.
        CommentBean commentBean = JSONUtils.jsonString2Bean(data.getData(), CommentBean.class);
        if (page == 1) {
            commentBeans.clear();
            if (commentBean.getData() != null && commentBean.getData().size() > 0) {
                // On page 1 the field is replaced by the parsed list itself and the adapter gets
                // fresh data. An empty first page hides the list and shows the empty layout
                // instead.
                commentBeans = commentBean.getData();
                mCommentAdapter.addNewData(commentBeans);
                rvCommentContent.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            } else {
                rvCommentContent.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages append to both the mirror list and the adapter. An empty later page
            // changes nothing, so the counters keep their values.
            if (commentBean.getData() != null && commentBean.getData().size() > 0) {
                commentBeans.addAll(commentBean.getData());
                mCommentAdapter.addData(commentBean.getData());
            }

        }
        // Both counters show the number of loaded comments. After page 1 with 10 and page 2 with
        // 4, they read "14" and "评论（14）".
        tvComment.setText("" + commentBeans.size());
        tvCommentNum.setText("评论（" + commentBeans.size() + "）");
    }

    /**
     * 发布评论成功
     */
    @Override
    public void addCommentSuccess(String msg) {
        // Clearing the text also removes any pending reply prefix. replyId itself stays until the
        // next send resets it.
        toast("评论已发布");
        editComment.setText("");
        editComment.clearFocus();
        // Reloads from page 1 so the new comment appears in the refreshed list.
        page = 1;
        commentListPresenter.getCommentList(page, workId, "");
    }

    /**
     * 获取动态详情成功
     *
     * @param bean
     */
    @Override
    public void getDynamicDetailSuccess(DynamicDetailBean bean) {
        mDetailBean = bean;
        // fileType "0" takes the gallery branch. Any other value, null included, takes the video
        // branch.
        if ("0".equals(bean.getFileType())) {
            banner.setVisibility(View.VISIBLE);
            tvPage.setVisibility(View.VISIBLE);
            imgPlay.setVisibility(View.GONE);
            mTXCloudVideoView.setVisibility(View.GONE);
            // Cleared first so a refresh does not add the same images twice.
            bannerList.clear();
            imgPlay.setVisibility(View.GONE);
            for (int i = 0; i < bean.getAtlas().size(); i++) {
                HomeBannerBean bannerBean = new HomeBannerBean();
                bannerBean.setThumb(bean.getAtlas().get(i));
                bannerList.add(bannerBean);
            }
            // Entries are copied into a List<Object> because that is the type
            // initAdvertisementRound takes here.
            List<Object> mlist = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                mlist.add(bannerList.get(i));
            }

            ADDataProvider.initAdvertisementRound(banner, mlist);


            // The label restarts at "1/n" after each rebuild, and onPageSelected keeps it current
            // from then on.
            tvPage.setText("1/" + bannerList.size());
        } else {
            banner.setVisibility(View.GONE);
            tvPage.setVisibility(View.GONE);
            // The play icon is shown, then startPlay hides it if the player starts. A failed start
            // leaves it visible for a retry through img_play.
            imgPlay.setVisibility(View.VISIBLE);
            mTXCloudVideoView.setVisibility(View.VISIBLE);
            startPlay(bean.getThumbUrl());
        }
        ImageLoaderUtils.display(mActivity, imgHeader, bean.getHeadImg(), R.mipmap.ic_default_header);
        tvNickName.setText(bean.getUserNickname());
        tvTime.setText(bean.getCreateTime());
        tvTitle.setText(bean.getTitle());
        tvContent.setText(bean.getContent());
        // The counts are strings passed through ArithUtils.showNumber for display.
        tvLookNum.setText(ArithUtils.showNumber(bean.getClick()));
        tvCollect.setText(ArithUtils.showNumber(bean.getCollect()));
        tvLike.setText(ArithUtils.showNumber(bean.getStar()));

        // Only "0" counts as not collected. Any other value, including null, sets the collected
        // state and icon.
        if ("0".equals(bean.getIsCollect())) {
            isCollect = false;

            Drawable drawable = getResources().getDrawable(R.mipmap.ic_collection_no);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set from its own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawable, null, null, null);
        } else {
            isCollect = true;

            Drawable drawable = getResources().getDrawable(R.mipmap.ic_collection);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawable, null, null, null);

        }

        // The same rule applies to the like state: only "0" gives the not-liked state.
        if ("0".equals(bean.getIsStar())) {
            isLike = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_zan_no);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);

        } else {
            isLike = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_zan_yes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);

        }


    }

    @Override
    public void getZanSuccess(String msg) {
        // Flips the like state on success and moves the stored count by one. With isLike true and
        // star "12", the icon turns off and the label shows "11".
        if (isLike) {
            isLike = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_zan_no);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
            // The count string must parse as an int; otherwise Integer.parseInt throws
            // NumberFormatException.
            mDetailBean.setStar(""+(Integer.parseInt(mDetailBean.getStar())-1));
        } else {
            isLike = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_zan_yes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
            mDetailBean.setStar(""+(Integer.parseInt(mDetailBean.getStar())+1));
        }
        tvLike.setText(""+ ArithUtils.showNumber(mDetailBean.getStar()));
        toast(msg);
        // String events on the default EventBus reach any subscriber for these strings, elsewhere
        // in the app, so it can refresh.
        EventBus.getDefault().post("EB_REFRESH_MINE_INFO");
        EventBus.getDefault().post("EB_REFRESH_MINE_LIKE");

    }

    @Override
    public void getCollectSuccess(String msg) {
        // Same toggle for collecting: isCollect false with collect "7" becomes true with "8".
        if (isCollect) {
            isCollect = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_collection_no);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawable, null, null, null);
            mDetailBean.setCollect(""+(Integer.parseInt(mDetailBean.getCollect())-1));
        } else {
            isCollect = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_collection);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawable, null, null, null);
            mDetailBean.setCollect(""+(Integer.parseInt(mDetailBean.getCollect())+1));
        }
        tvCollect.setText(""+ArithUtils.showNumber(mDetailBean.getCollect()));
        toast(msg);
        // Posted so a subscriber for this string can reload its collection data.
        EventBus.getDefault().post("EB_REFRESH_MINE_COLLECTION");
    }

    private boolean startPlay(String stringUrl) {
        // Binds the view and listener and applies decoding, rotation, render mode and config
        // before every start. This runs for both the automatic start and the img_play tap.
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(false);
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(1);
        mTXVodPlayer.setConfig(mTXPlayConfig);
        int startRes = mTXVodPlayer.startPlay(stringUrl);
        // A nonzero result counts as failure: mVideoPlay stays false and the play icon keeps its
        // visibility.
        if (startRes != 0) {

            return false;
        }
        mVideoPlay = true;
        imgPlay.setVisibility(View.GONE);

        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The video view resumes with the activity in every case. The player itself resumes only
        // after a pause made by onPause.
        mTXCloudVideoView.onResume();
        if (mVideoPlay && mAutoPause) {
            mTXVodPlayer.resume();
            mAutoPause = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mTXCloudVideoView.onPause();
        // Pauses only when playback has started and mVideoPause is false. The pause is recorded in
        // mAutoPause, which also blocks img_play from starting another playback meanwhile.
        if (mVideoPlay && !mVideoPause) {
            mTXVodPlayer.pause();
            mAutoPause = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(mTXCloudVideoView!=null) {
            mTXCloudVideoView.onDestroy();
        }
        // stopPlay removes this listener before stopping, so no play events reach the activity
        // during or after teardown. The fields are nulled only after that.
        stopPlay(true);
        mTXVodPlayer = null;
        mTXPlayConfig = null;
        mTXCloudVideoView = null;
    }

    protected void stopPlay(boolean clearLastState) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(clearLastState);
            // With mVideoPlay false, img_play can start playback again.
            mVideoPlay = false;
        }
    }


    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // The view field is null after onDestroy, so the log call is skipped then.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.setLogText(null, bundle, event);
        }

        // 2006: 播放结束
        if (event == 2006) {
            // mTXVodPlayer is used without a null check. It is nulled only in onDestroy, after
            // stopPlay has removed this listener.
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void deleteCommentSuccess(String msg) {
        // Shows the server message, then reloads from page 1 so the removed comment disappears.
        toast(msg);
        page = 1;
        commentListPresenter.getCommentList(page, workId, "");
    }
}
