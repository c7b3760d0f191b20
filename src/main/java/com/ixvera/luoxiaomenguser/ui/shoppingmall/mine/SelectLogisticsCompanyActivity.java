/*
 * Lists logistics companies page by page from the presenter, and returns the chosen company's id
 * and name to the caller. The intent that started the activity is kept and reused as the result
 * intent. The result therefore carries the caller's own extras plus "companyid" and "company".
 * pageNo is shared by refresh, load-more and both presenter callbacks. Refresh sets it to 1,
 * load-more raises it before requesting, a failure steps it back, and success reads it to decide
 * whether to replace the list or append to it.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.SelectLogisticsCompanyAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.SelectLogisticsCompanyBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.SelectLogisticsCompanyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @Description 选择物流公司
 */
public class SelectLogisticsCompanyActivity extends BaseTitleActivity implements SelectLogisticsCompanyPresenter.ISelectLogisticsCompany {

    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private SelectLogisticsCompanyAdapter mSelectLogisticsCompanyAdapter;
    private SelectLogisticsCompanyPresenter mSelectLogisticsCompanyPresenter;
    /**
     * Saved in getIntentData and passed to setResult, so the caller gets back its original extras
     * along with the selection.
     */
    private Intent mIntent;
    /**
     * 1-based page number; refresh resets it, load-more advances it and a failed load steps it back.
     */
    private int pageNo = 1;

    @Override
    protected String getActionBarTitle() {
        return "选择物流公司";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_logistics_company;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mIntent = intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        rlvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mSelectLogisticsCompanyAdapter = new SelectLogisticsCompanyAdapter();
        rlvContent.setAdapter(mSelectLogisticsCompanyAdapter);

        mSelectLogisticsCompanyPresenter = new SelectLogisticsCompanyPresenter(mActivity, this);
        // The first page is requested at once; every request in this class passes an empty string
        // as the second argument.
        mSelectLogisticsCompanyPresenter.getSelectLogisticsCompany(pageNo, "");

        mSelectLogisticsCompanyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item's select flag is cleared first, so that only the tapped item ends up
                // marked before the list is redrawn and the result is returned.
                for (int i = 0; i < mSelectLogisticsCompanyAdapter.getData().size(); i++) {
                    mSelectLogisticsCompanyAdapter.getData().get(i).setSelect(false);
                }
                mSelectLogisticsCompanyAdapter.getData().get(position).setSelect(true);
                mSelectLogisticsCompanyAdapter.notifyDataSetChanged();
                mIntent.putExtra("companyid", mSelectLogisticsCompanyAdapter.getData().get(position).getAid());
                mIntent.putExtra("company", mSelectLogisticsCompanyAdapter.getData().get(position).getName());
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and turns load-more on again, so a list that reached
                // its end can page once more after a refresh.
                pageNo = 1;
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishRefresh(1000);
                mSelectLogisticsCompanyPresenter.getSelectLogisticsCompany(pageNo, "");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request, so the callbacks see the page being
                // loaded. For example, after page 1 a load-more sets it to 2; success appends page
                // 2, and failure puts it back to 1.
                pageNo++;
                refreshLayout.finishLoadMore(1000);
                mSelectLogisticsCompanyPresenter.getSelectLogisticsCompany(pageNo, "");
            }
        });
    }

    @Override
    public void getSelectLogisticsCompanySuccess(List<SelectLogisticsCompanyBean> list, int total, int pageCount) {
        // A page shorter than pageCount marks the end. With pageCount 10, receiving 4 items stops
        // load-more. Receiving 10 clears the no-more flag, so one more request can follow.
        if (list.size() < pageCount) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // A total of 0 shows the empty layout and returns before the adapter is touched.
        if (total == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvContent.setVisibility(View.GONE);
            return;
        }
        // Page 1 goes to the adapter through addNewData and shows the list again. Later pages are
        // appended with addData.
        if (pageNo == 1) {
            emptyLayout.setVisibility(View.GONE);
            rlvContent.setVisibility(View.VISIBLE);
            mSelectLogisticsCompanyAdapter.addNewData(list);
        } else {
            mSelectLogisticsCompanyAdapter.addData(list);
        }
    }

    @Override
    public void getSelectLogisticsCompanyFail(String msg) {
        // Stepping back lets the next load-more ask for the same page again; the number never
        // drops below 1.
        if (pageNo > 1) pageNo--;
        toast(msg);
    }
}
