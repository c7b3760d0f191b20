/*
 * Runs a recipe search and keeps the search history in SharedPreferences as one JSON list. search
 * takes a word from the box, a history row or a hot row, and rejects an empty word with a toast.
 * It then moves the word to the front of the stored history and opens the recipe list with no
 * category and that word. The history is reread from storage on every resume, so a word just
 * searched appears at the top on return. Hot words load once from CookPresenter.
 */
package com.ixvera.luoxiaomenguser.ui.menu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.SearchHistoryAdapter;
import com.ixvera.luoxiaomenguser.ui.menu.adapter.SearchHotAdapter;
import com.ixvera.luoxiaomenguser.ui.menu.model.SearchHistoryBean;
import com.ixvera.luoxiaomenguser.ui.menu.model.SearchHotBean;
import com.ixvera.luoxiaomenguser.ui.menu.presenter.CookPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 菜谱搜索: a word typed, searched before or hot opens the recipes that match it; the
 * words searched are kept on the device, the newest first.
 */
public class MenuSearchActivity extends BaseTitleActivity implements CookPresenter.ICookView {
    /**
     * Used both as the name of the preferences file and as the key of the JSON string inside it.
     */
    private static final String HISTORY = "menu_search_history";
    private final SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter();
    private final SearchHotAdapter hotAdapter = new SearchHotAdapter();
    private EditText etSearch;

    @Override
    protected String getActionBarTitle() {
        return "菜谱搜索";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_menu_search;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        etSearch = findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(v -> search(etSearch.getText().toString().trim()));
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        rvHistory.setLayoutManager(new LinearLayoutManager(mActivity));
        rvHistory.setAdapter(historyAdapter);
        // History rows search for their stored name, and hot rows below search for their title.
        historyAdapter.setOnItemChildClickListener((adapter, view, position) -> search(historyAdapter.getData().get(position).getName()));
        RecyclerView rvHot = findViewById(R.id.rv_hot);
        rvHot.setLayoutManager(new LinearLayoutManager(mActivity));
        rvHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemChildClickListener((adapter, view, position) -> search(hotAdapter.getData().get(position).getTitle()));
        new CookPresenter(mActivity, this).getHotSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        historyAdapter.addNewData(history());
    }

    private SharedPreferences preferences() {
        return getSharedPreferences(HISTORY, Context.MODE_PRIVATE);
    }

    private List<SearchHistoryBean> history() {
        List<SearchHistoryBean> list = JSONUtils.jsonString2Beans(preferences().getString(HISTORY, null), SearchHistoryBean.class);
        // A null parse result becomes a new empty list, so callers never receive null.
        return list == null ? new ArrayList<>() : list;
    }

    private void search(String keywords) {
        // Words from the box are trimmed first, so a box holding only spaces is rejected too.
        if (StringUtils.isEmpty(keywords)) {
            toast("请输入搜索内容");
            return;
        }
        List<SearchHistoryBean> list = history();
        // Removing any earlier copy first keeps each word only once. For example, a history of
        // [soup, cake] and a search for cake gives [cake, soup].
        list.removeIf(bean -> keywords.equals(bean.getName()));
        list.add(0, new SearchHistoryBean(keywords));
        preferences().edit().putString(HISTORY, JSONUtils.toJsonStr(list)).apply();
        // The empty typeId makes the list filter by the word alone.
        Goto.goMenuList(mActivity, "", keywords);
    }

    @Override
    public void getHotSearchSuccess(List<SearchHotBean> list) {
        hotAdapter.addNewData(list);
    }
}
