/*
 * Shows search results in two tabs for one keyword: a GoodsSearchFragment placed into fl_goods,
 * and a shop list fetched here into rvShop. The keyword comes in from the starting intent and goes
 * to the fragment as an argument. After that, it is replaced only by a new non-empty search from
 * the keyboard, which refreshes the fragment and fetches the shops again. The tabs only swap
 * colors and visibility, so both lists stay loaded.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.ShopSearchFragmentAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.fragment.GoodsSearchFragment;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.SearchResultShopBean;

/**
 * 描述: 搜索结果 — the goods ("商品") and the shops ("店铺") matching the keyword ("keyWord"); a new
 * keyword searches both again.
 */
public class GoodsSearchResultActivity extends BaseTitleActivity {
    private String keyword;
    private EditText etSearch;
    private TextView tvGoods;
    private TextView tvShop;
    private RecyclerView rvShop;
    private GoodsSearchFragment goodsFragment;
    private final ShopSearchFragmentAdapter shopAdapter = new ShopSearchFragmentAdapter();

    @Override
    protected String getActionBarTitle() {
        return "搜索结果";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_search_result;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Read under "keyWord" here but handed to the fragment under "keyword"; the two keys
        // differ in case.
        keyword = intent.getStringExtra("keyWord");
    }

    @Override
    protected void initViewsAndEvents() {
        etSearch = findViewById(R.id.et_search);
        etSearch.setText(keyword);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            String content = etSearch.getText().toString().trim();
            // Both the search action and non-empty text are required; a blank field or any other
            // action leaves the keyword and the results unchanged.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(content)) {
                keyword = content;
                // goodsFragment is created further down, but this listener only runs after setup
                // finishes, so it is set by then.
                goodsFragment.searchRefresh(keyword);
                // getShops reads the keyword field, which is why the field is updated first.
                getShops();
            }
            return false;
        });
        tvGoods = findViewById(R.id.tv_goods);
        tvShop = findViewById(R.id.tv_shop);
        rvShop = findViewById(R.id.rv_shop);
        tvGoods.setOnClickListener(v -> showTab(false));
        tvShop.setOnClickListener(v -> showTab(true));
        rvShop.setLayoutManager(new LinearLayoutManager(mActivity));
        rvShop.setAdapter(shopAdapter);
        shopAdapter.setOnItemChildClickListener((adapter, view, position) ->
                Goto.goShopHome(mActivity, shopAdapter.getData().get(position).getStore_id()));
        goodsFragment = new GoodsSearchFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        goodsFragment.setArguments(args);
        // commitNow adds the fragment at once, so it exists before the goods tab is shown and
        // before any search reaches it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_goods, goodsFragment).commitNow();
        showTab(false);
        getShops();
    }

    private void showTab(boolean shops) {
        // With shops true, tvShop takes the theme color and tvGoods takes color_333333; with
        // false, the colors swap.
        tvGoods.setTextColor(ContextCompat.getColor(mActivity, shops ? R.color.color_333333 : R.color.theme));
        tvShop.setTextColor(ContextCompat.getColor(mActivity, shops ? R.color.theme : R.color.color_333333));
        findViewById(R.id.fl_goods).setVisibility(shops ? View.GONE : View.VISIBLE);
        rvShop.setVisibility(shops ? View.VISIBLE : View.GONE);
    }

    private void getShops() {
        HttpRequest.post(Constants.SHOPPING_HOME_SEARCHRESULT_SHOP, HttpRequest.params("keywords", keyword),
                new HttpRequest.HttpCallback() {
                    @Override
                    public void onSuccess(BaseResponseBean bean) {
                        shopAdapter.addNewData(JSONUtils.jsonString2Beans(bean.getData(), SearchResultShopBean.class));
                    }

                    @Override
                    public void onFailed(String msg) {
                        // A failed shop fetch shows only a toast, and the goods tab is unaffected.
                        toast(msg);
                    }
                });
    }
}
