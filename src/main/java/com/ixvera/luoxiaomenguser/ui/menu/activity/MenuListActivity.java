/*
 * Shows recipe categories in a horizontal strip and recipes in a two-column grid, both loaded by
 * CookPresenter. typeId and keywords come from the intent and act as the filter for every recipe
 * load. Tapping a category replaces typeId and reloads page 1 with the same keywords. Each result
 * replaces the grid's contents, since only page 1 is ever requested. Tapping a recipe opens its
 * detail screen by aid, and tv_search opens the search screen.
 */
package com.ixvera.luoxiaomenguser.ui.menu.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.MenuTopTypeAdapter;
import com.ixvera.luoxiaomenguser.ui.menu.model.CookDetailBean;
import com.ixvera.luoxiaomenguser.ui.menu.model.MenuTypeBean;
import com.ixvera.luoxiaomenguser.ui.menu.presenter.CookPresenter;

import java.util.List;

/**
 * 描述: 菜谱: the categories, the recipes of one category or of a search word, and the way to
 * the search.
 */
public class MenuListActivity extends BaseTitleActivity implements CookPresenter.ICookView {
    /**
     * The current category filter. It starts from the typeId extra and changes on each category
     * tap.
     */
    private String typeId;
    /**
     * The search word from the search screen. It is kept across category taps, so both filters
     * apply together.
     */
    private String keywords;
    private CookPresenter presenter;
    private final MenuTopTypeAdapter typeAdapter = new MenuTopTypeAdapter();
    private final CommonQuickAdapter<CookDetailBean> menuAdapter = new CommonQuickAdapter<CookDetailBean>(R.layout.item_menu_list) {
        @Override
        protected void convert(BaseViewHolder helper, CookDetailBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            ImageLoaderUtils.display(getContext(), helper.getView(R.id.img_thumb), item.getThumb(), R.mipmap.ic_defalt_pic);
        }
    };

    @Override
    protected String getActionBarTitle() {
        return "菜谱";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_menu_list;
    }

    @Override
    protected void getIntentData(Intent intent) {
        typeId = intent.getStringExtra("typeId");
        keywords = intent.getStringExtra("keywords");
    }

    @Override
    protected void initViewsAndEvents() {
        RecyclerView rvType = findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            typeId = typeAdapter.getData().get(position).getId();
            // presenter is assigned later in this method, but taps only arrive after the method
            // has run.
            presenter.getList(1, typeId, keywords);
        });
        RecyclerView rvMenu = findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((adapter, view, position) ->
                Goto.goMenuDetail(mActivity, menuAdapter.getData().get(position).getAid()));
        findViewById(R.id.tv_search).setOnClickListener(v -> Goto.goMenuSearch(mActivity));
        presenter = new CookPresenter(mActivity, this);
        presenter.getTypeList();
        // Either extra may be null if the screen was opened without it; the values are passed on
        // as they are.
        presenter.getList(1, typeId, keywords);
    }

    @Override
    public void getTypeListSuccess(List<MenuTypeBean> list) {
        typeAdapter.addNewData(list);
    }

    @Override
    public void getListSuccess(List<CookDetailBean> list) {
        // Replaces the grid's contents, so a category tap shows only that category's results.
        menuAdapter.addNewData(list);
    }
}
