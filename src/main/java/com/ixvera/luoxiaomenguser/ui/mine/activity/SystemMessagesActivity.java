/*
 * Shows a paged list of one type of message and lets the user delete single items. The message
 * type comes from the "msg_type" intent extra. initViewsAndEvents asks for page 1 at once.
 * Pull-to-refresh sets pageNo back to 1 and load-more raises it, and both send the same presenter
 * request. getMyMessageTypeListSuccess replaces the list on page 1 and appends on later pages,
 * while a failed request steps pageNo back. A confirmed delete goes to a second presenter, and its
 * success reloads the list through a refresh.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.ui.mine.adapter.SystemMessageAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.OrderMessageBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.MyMessagePresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.MyMessageTypeListPresenter;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @Description: 系统消息类
 */
public class SystemMessagesActivity extends BaseTitleActivity implements MyMessageTypeListPresenter.IMyMessageTypeList, MyMessagePresenter.IDeleteChat {
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rlv_messages_list)
    RecyclerView rlvMessagesList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page of the latest request, shared by both listeners and both list callbacks; starts at 1,
     * reset to 1 on refresh, raised by load-more and lowered again on failure.
     */
    private int pageNo = 1;
    /**
     * Defaults to 0 when the intent has no "msg_type" extra; every list request sends it
     * unchanged.
     */
    private int msg_type;
    private MyMessageTypeListPresenter mMyMessageTypeListPresenter;
    private SystemMessageAdapter mSystemMessageAdapter;
    private MyMessagePresenter mDeleteChat;

    @Override
    protected void getIntentData(Intent intent) {
        msg_type = intent.getIntExtra("msg_type", 0);
    }

    @Override
    protected String getActionBarTitle() {
        return "系统消息";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_system_messsage;
    }

    @Override
    protected void initViewsAndEvents() {
        mSystemMessageAdapter = new SystemMessageAdapter();
        rlvMessagesList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvMessagesList.setAdapter(mSystemMessageAdapter);
        mMyMessageTypeListPresenter = new MyMessageTypeListPresenter(mActivity, this);
        // Loads the first page before the listeners are set; the result comes back through
        // getMyMessageTypeListSuccess with pageNo still 1.
        mMyMessageTypeListPresenter.getMyMessageTypeList(pageNo, msg_type);
        mDeleteChat = new MyMessagePresenter(mActivity,this);
        mSystemMessageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.tv_delete){
                showTwoDialog("提示", "确定要删除吗", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        // Reads the id of the item at the tapped position from the adapter data
                        // only when the user confirms; deleteChatSuccess then reloads the list.
                        mDeleteChat.deleteChat(mSystemMessageAdapter.getData().get(position).getId());
                    }
                });

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                // Turns load-more back on for the fresh list, since the reload starts the paging
                // over.
                refreshLayout.setEnableLoadMore(true);
                // Ends the refresh animation after 1000 ms whatever the request returns; the list
                // itself changes only in the callbacks.
                refreshLayout.finishRefresh(1000);
                mMyMessageTypeListPresenter.getMyMessageTypeList(pageNo,msg_type);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; if it fails, getMyMessageTypeListFail steps pageNo back
                // so the next load-more asks for the same page.
                pageNo++;
                refreshLayout.finishLoadMore(1000);
                mMyMessageTypeListPresenter.getMyMessageTypeList(pageNo,msg_type);
            }
        });
    }


    @Override
    public void getMyMessageTypeListSuccess(List<OrderMessageBean> data, int total, int per_page) {
        // With per_page 10, a reply of 4 items shows the no-more-data footer, and a reply of 10
        // clears that state so more pages can be loaded.
        if (data.size() < per_page) {//当前获取的数据少于一页
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            refreshLayout.setNoMoreData(false);
        }
        // An empty result shows the empty layout and returns before the adapter is touched, so
        // earlier items stay in the adapter but are hidden.
        if (total == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvMessagesList.setVisibility(View.GONE);
            return;
        }
        // Page 1 replaces the adapter contents and shows the list again in case the empty state
        // was showing; later pages are appended.
        if(pageNo == 1){
            emptyLayout.setVisibility(View.GONE);
            rlvMessagesList.setVisibility(View.VISIBLE);
            mSystemMessageAdapter.addNewData(data);
        }else{
            mSystemMessageAdapter.addData(data);
        }
    }

    @Override
    public void getMyMessageTypeListFail(String msg) {
        // Page 1 is never lowered, so a failed first load is retried as page 1.
        if (pageNo > 1) pageNo--;
        toast(msg);
    }

    @Override
    public void deleteChatSuccess(BaseResponseBean info) {
        // autoRefresh runs the refresh listener, which reloads from page 1 without the deleted
        // item.
        refreshLayout.autoRefresh();
    }

    @Override
    public void deleteChatFail(String msg) {
        toast(msg);
    }
}
