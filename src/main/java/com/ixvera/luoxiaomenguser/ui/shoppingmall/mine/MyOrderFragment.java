/*
 * Shows one status tab of the user's shop orders, loading them page by page through
 * MyOrderPresenter and letting each order row start an action such as pay, cancel, delete or
 * track. The "status" argument picks an entry of myorders_tabs_type, and that entry is sent with
 * every list request. Pull to refresh, load more, onResume and oprateOrderSuccess all call
 * getMyOrder, and getMyOrderSuccess then replaces or appends rows depending on pageNo. Cancelling
 * takes two server round trips: the reasons are fetched first, then the chosen reason id is sent
 * for the order remembered in itemPosition. Contacting a store fetches a chat link and opens it in
 * a web view.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseFragment;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.mine.bean.ContactUsInfo;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.SettingPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyOrderAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyOrderShopAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.CancelOrderReasonBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.pop.SelectStatusPopup;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.MyOrderPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.OrderOperatePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//我的订单
public class MyOrderFragment extends BaseFragment implements MyOrderPresenter.IMyOrder, OrderOperatePresenter.IOprateOrder, OrderOperatePresenter.ICancelOrderReason, SettingPresenter.IContactUsListener {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_goods)
    RecyclerView rlvGoods;
    /**
     * 1-based page of the list. It is reset to 1 on refresh, resume and after an order operation,
     * raised by load more, and stepped back when a load fails.
     */
    private int pageNo = 1;
    private MyOrderAdapter orderAdapter;
    private MyOrderShopAdapter shopAdapter;

    private MyOrderPresenter mMyOrderPresenter;

    /**
     * Two OrderOperatePresenter instances are built with different callback roles. This one
     * reports operation results to oprateOrderSuccess and oprateOrderFail, and the next one
     * reports cancel reasons.
     */
    private OrderOperatePresenter mOrderOperatePresenter;
    private OrderOperatePresenter mCancelOrderReasonPresenter;


    private SettingPresenter presenter;

    private String[] mTitlesType;
    /**
     * The myorders_tabs_type entry picked by the status argument. It is passed as the type of
     * every getMyOrder call, so this fragment only ever lists that one kind of order.
     */
    private String type;
    private Dialog dialog;

    /**
     * The status is the tab position and later indexes myorders_tabs_type, so it must lie within
     * that array; for example, 2 selects its third entry.
     */
    public static MyOrderFragment getInstance(int status) {
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        myOrderFragment.setArguments(bundle);
        return myOrderFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_myorder;
    }


    @Override
    protected void initViewsAndEvents(View contentView, Bundle savedInstanceState) {
        mTitlesType = getResources().getStringArray(R.array.myorders_tabs_type);
        int actionId = getArguments().getInt("status", 0);
        // A missing argument defaults to 0, the first entry. An index past the end of the array
        // throws ArrayIndexOutOfBoundsException here.
        type = mTitlesType[actionId];
        mMyOrderPresenter = new MyOrderPresenter(mActivity, this);
        // The casts choose which callback role each presenter receives, since this fragment
        // implements both interfaces.
        mOrderOperatePresenter = new OrderOperatePresenter(mActivity, (OrderOperatePresenter.IOprateOrder) this);
        mCancelOrderReasonPresenter = new OrderOperatePresenter(mActivity, (OrderOperatePresenter.ICancelOrderReason) this);
        presenter = new SettingPresenter(mActivity, this);

        //订单列表
        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new MyOrderAdapter(getActivity());
        rlvGoods.setAdapter(orderAdapter);


        //操作
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Every case looks up the order from the adapter's current data at the clicked
                // position.
                switch (view.getId()) {
                    case R.id.iv_delete:
                        initDialog(position);

                        break;
                    case R.id.tv_buy_again:
                        //再次购买
                        mOrderOperatePresenter.againOrder(orderAdapter.getData().get(position).getOrder_sn(), 0);
                        break;
                    case R.id.tv_cancel_order:
                        //取消订单；
                        itemPosition = position;
                        mCancelOrderReasonPresenter.cancelOrderReason();
                        break;
                    case R.id.tv_conform:
                        //确认收货
                        mOrderOperatePresenter.confirmOrder(orderAdapter.getData().get(position).getOrder_sn());
                        break;
                    case R.id.tv_pay:
                        //立即支付
                        Goto.goPayStyle(mActivity, orderAdapter.getData().get(position).getOrder_sn(), orderAdapter.getData().get(position).getPayable_money(), orderAdapter.getData().get(position).getCancel_time(), 0);
                        break;
                    case  R.id.tv_contact:
                        //联系商家
                        MyOrderBean shopOrderBean = orderAdapter.getData().get(position);
                        // The store id is turned into a string for the request, and the other two
                        // arguments are left empty. The result arrives in contactUsSuccess.
                        presenter.getContact(shopOrderBean.getStore_id() + "", "", shopOrderBean.getOrder_sn(), "");
                        break;
                    case R.id.tv_evaluate:
                        //评价
                        Goto.goWriteEvaluate(mActivity, orderAdapter.getData().get(position).getOrder_sn(), orderAdapter.getData().get(position).getStore_name(), orderAdapter.getData().get(position).getGoods());
                        break;
                    case R.id.tv_logistics:
                        //查看物流
                        Goto.goDeliveryStatus(mActivity,orderAdapter.getData().get(position).getOrder_sn(),false);
                        break;

                }
            }
        });
        //下拉刷新上拉加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and turns load more back on. The refresh spinner is
                // closed after a fixed 1000 ms, whether or not the request has finished.
                pageNo = 1;
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishRefresh(1000);
                mMyOrderPresenter.getMyOrder(pageNo, Constants.PAGE_SIZE, type, "");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. getMyOrderFail steps it back,
                // so the next attempt asks for the same page again.
                pageNo++;
                refreshLayout.finishLoadMore(1000);
                mMyOrderPresenter.getMyOrder(pageNo, Constants.PAGE_SIZE, type, "");
            }
        });


    }


    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }


    @Override
    public void onResume() {
        // The first page is reloaded every time the fragment resumes, so the list shows any
        // changes made on screens opened from it, such as pay or evaluate.
        super.onResume();
        pageNo = 1;
        mMyOrderPresenter.getMyOrder(pageNo, Constants.PAGE_SIZE, type, "");
    }

    /**
     * Asks for confirmation before deleting. The delete request is only sent when "sure" is
     * tapped, and it uses the position captured when the delete icon was clicked.
     */
    private void initDialog(final int position) {
        dialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_deleteorder);
        Button cancel = dialog.findViewById(R.id.btn_cancel);
        Button sure = dialog.findViewById(R.id.btn_sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOrderOperatePresenter.deleteOrder(orderAdapter.getData().get(position).getOrder_sn());
            }
        });
        dialog.create();
        dialog.show();
    }

    /**
     * Row index of the order being cancelled. It is set by the cancel click and read when a reason
     * is chosen in the popup.
     */
    private int itemPosition;

    /**
     * 弹出取消原因选择框
     */
    private void showSelectStatusPopup(List<String> mStatusLists, final List<Integer> ReasonIDLists) {

        // The two lists are parallel: the reason text at index i matches the id at i. The position
        // chosen in the popup therefore picks the reason id sent with the cancel request.
        SelectStatusPopup selectStatusPopup = new SelectStatusPopup(mActivity, mStatusLists, new SelectStatusPopup.OnSelectStatusListener() {
            @Override
            public void onSelect(String servicestatus, int position) {
                //取消订单
                mOrderOperatePresenter.cancelOrder(orderAdapter.getData().get(itemPosition).getOrder_sn(), ReasonIDLists.get(position));

            }
        });
        selectStatusPopup.setHint("取消订单");
        selectStatusPopup.setPopupGravity(Gravity.BOTTOM);
        selectStatusPopup.showPopupWindow();

    }


    @Override
    public void getMyOrderSuccess(List<MyOrderBean> list, int total) {
        // A page with fewer rows than Constants.PAGE_SIZE is treated as the last one and stops
        // load more. A full page clears the no-more-data state.
        if(list.size() < Constants.PAGE_SIZE){
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // A total of 0 swaps the list for the empty layout.
        if (total == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvGoods.setVisibility(View.GONE);
        } else {
            // Page 1 replaces the adapter's rows through addNewData, and later pages append to
            // them.
            if (pageNo == 1) {
                emptyLayout.setVisibility(View.GONE);
                rlvGoods.setVisibility(View.VISIBLE);
                orderAdapter.addNewData(list);
            } else {
                orderAdapter.addData(list);
            }
        }
    }

    @Override
    public void getMyOrderFail(String msg) {
        // Undoes the increment made by load more, so a failed page is not skipped. A failure on
        // page 1 leaves it at 1.
        if (pageNo > 1) pageNo--;
        toast(msg);
    }

    @Override
    public void oprateOrderSuccess(BaseResponseBean baseBean) {
        //重新刷新
        pageNo = 1;
        mMyOrderPresenter.getMyOrder(pageNo, Constants.PAGE_SIZE, type, "");
    }

    @Override
    public void oprateOrderFail(String msg) {
        toast(msg);
    }


    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    @Override
    public void cancelOrderReasonSuccess(List<CancelOrderReasonBean> boInfo) {
        // Splits the reasons into two parallel lists, one of display text and one of ids, which
        // are then handed to the popup.
        List<String> mStatusLists = new ArrayList<>();
        List<Integer> ReasonIDLists = new ArrayList<>();
        for (int i = 0; i < boInfo.size(); i++) {
            mStatusLists.add(boInfo.get(i).getReason());
            ReasonIDLists.add(boInfo.get(i).getId());
        }
        showSelectStatusPopup(mStatusLists, ReasonIDLists);
    }

    @Override
    public void cancelOrderReasonFail(String msg) {
        toast(msg);
    }

    @Override
    public void contactUsSuccess(ContactUsInfo contactUsInfo) {
        // A null result is ignored. Otherwise the store's chat URL opens in a web view titled with
        // the store name.
        if (contactUsInfo != null) {
            Goto.toWebViewUpload(mActivity, contactUsInfo.getStore_name(), contactUsInfo.getChat_url(), R.color.white, R.mipmap.ic_back_black, false);
        }
    }
}
