/*
 * Fills a recipe detail screen from two presenters. CookPresenter loads the recipe once in
 * initViewsAndEvents, and getDetailSuccess puts its cover, title, intro, tips, materials and steps
 * on screen. CookCommentPresenter loads the first page of comments on every resume, and
 * getCommentListSuccess shows those comments with their total. cookId, taken from the intent, keys
 * both requests and the all-comments screen, and is sent with the kind "cook".
 */
package com.ixvera.luoxiaomenguser.ui.menu.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.CommentAdapter;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.MaterialsUsedAdapter;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.PracticeAdapter;
import com.ixvera.luoxiaomenguser.ui.menu.model.CommentBean;
import com.ixvera.luoxiaomenguser.ui.menu.model.CookDetailBean;
import com.ixvera.luoxiaomenguser.ui.menu.presenter.CookCommentPresenter;
import com.ixvera.luoxiaomenguser.ui.menu.presenter.CookPresenter;

/**
 * 描述: 菜谱详情: the cover, story, materials, steps and tips, and the first comments; all
 * comments open on their own screen.
 */
public class MenuDetailActivity extends BaseTitleActivity implements CookPresenter.ICookView, CookCommentPresenter.ICommentListListener {
    /**
     * The recipe id from the cook_id extra; it is null when the extra is absent.
     */
    private String cookId;
    private final MaterialsUsedAdapter materialsAdapter = new MaterialsUsedAdapter();
    private final PracticeAdapter practiceAdapter = new PracticeAdapter();
    private CommentAdapter commentAdapter;
    private CookCommentPresenter commentPresenter;

    @Override
    protected String getActionBarTitle() {
        return "菜谱详情";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_menu_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
        cookId = intent.getStringExtra("cook_id");
    }

    @Override
    protected void initViewsAndEvents() {
        list(R.id.rv_materials).setAdapter(materialsAdapter);
        list(R.id.rv_practice).setAdapter(practiceAdapter);
        // Built here rather than as a field because it needs cookId.
        commentAdapter = new CommentAdapter(cookId, "cook");
        list(R.id.rv_comment).setAdapter(commentAdapter);
        findViewById(R.id.tv_all_comment).setOnClickListener(v -> Goto.goVideoAllComment(mActivity, cookId, "cook"));
        commentPresenter = new CookCommentPresenter(mActivity, this);
        new CookPresenter(mActivity, this).getDetail(cookId);
    }

    /**
     * Gives each list a vertical LinearLayoutManager and returns the list so that setAdapter can
     * follow directly.
     */
    private RecyclerView list(int id) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Always asks for page 1, so coming back from another screen, such as the all-comments
        // one, refreshes the total and the comments shown. commentPresenter is set in
        // initViewsAndEvents, which must have run before this.
        commentPresenter.getCommentList(1, cookId, "");
    }

    @Override
    public void getDetailSuccess(CookDetailBean bean) {
        ImageLoaderUtils.display(mActivity, (ImageView) findViewById(R.id.img_thumb), bean.getThumb(), R.mipmap.ic_defalt_pic);
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.tv_intro)).setText(bean.getIntro());
        ((TextView) findViewById(R.id.tv_tips)).setText(bean.getTips());
        // addNewData replaces the lists' contents, so a repeated load does not add duplicate rows.
        materialsAdapter.addNewData(bean.getGoods());
        practiceAdapter.addNewData(bean.getStep());
    }

    @Override
    public void getCommentListSuccess(BaseResponseBean data) {
        CommentBean commentBean = JSONUtils.jsonString2Bean(data.getData(), CommentBean.class);
        ((TextView) findViewById(R.id.tv_all_comment)).setText("全部评论（" + commentBean.getTotal() + "）");
        commentAdapter.addNewData(commentBean.getData());
    }
}
