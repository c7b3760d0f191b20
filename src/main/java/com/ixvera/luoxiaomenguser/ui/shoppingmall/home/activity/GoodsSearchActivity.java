/*
 * Takes a keyword from the search field and opens the results screen with it, whether the user
 * presses the keyboard's search key or taps tv_search.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;

/**
 * 描述: 搜索 — a keyword, searched from the keyboard or the button, opens its results; an empty
 * keyword is ignored.
 */
public class GoodsSearchActivity extends BaseTitleActivity {
    private EditText etSearch;

    @Override
    protected String getActionBarTitle() {
        return "搜索";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_search;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions are ignored, and returning false leaves the keyboard's default
            // handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search();
            return false;
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    private void search() {
        // The text is trimmed first, so input of only spaces counts as empty and opens nothing.
        String keyword = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) Goto.goGoodsSearchResult(mActivity, keyword);
    }
}
