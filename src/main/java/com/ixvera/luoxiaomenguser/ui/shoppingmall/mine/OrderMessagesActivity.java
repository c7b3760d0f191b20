/*
 * Shows a refreshable list of messages filtered by msg_type and lets the user delete one after a
 * confirm dialog. The list request carries the msg_type read from the intent. A confirmed delete
 * goes to MyMessagePresenter; on success the list is loaded again, and on failure the message is
 * toasted.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;

import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.OrderMessageAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.OrderMessageBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ListPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.MyMessagePresenter;

/**
 * 描述: 订单消息, the messages of one msg_type; each can be deleted.
 */
public class OrderMessagesActivity extends RefreshListActivity<OrderMessageBean> implements MyMessagePresenter.IDeleteChat {
    /**
     * Read from the intent with a default of 0, then sent as the msg_type parameter of every list
     * request built by createPresenter.
     */
    protected int msg_type;

    @Override
    protected String getActionBarTitle() {
        return "订单消息";
    }

    @Override
    protected void getIntentData(Intent intent) {
        msg_type = intent.getIntExtra("msg_type", 0);
    }

    @Override
    protected CommonQuickAdapter<OrderMessageBean> createAdapter() {
        return new OrderMessageAdapter();
    }

    @Override
    protected ListPresenter<OrderMessageBean> createPresenter() {
        return new ListPresenter<>(mActivity, Constants.SHOPPING_MESSAGE_TYPE_LIST, OrderMessageBean.class,
                HttpRequest.params("msg_type", msg_type), this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The base setup runs first; the listener below is then attached to its adapter field.
        super.initViewsAndEvents();
        MyMessagePresenter deletePresenter = new MyMessagePresenter(mActivity, this);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Only the delete view reacts; taps on other child views do nothing here.
            if (view.getId() == R.id.tv_delete) {
                showTwoDialog("提示", "确定要删除吗", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        // The id is read when the user confirms, from the adapter's current data
                        // at the tapped position.
                        deletePresenter.deleteChat(adapter.getData().get(position).getId());
                    }
                });
            }
        });
    }

    @Override
    public void deleteChatSuccess(BaseResponseBean data) {
        // The whole list is fetched again rather than the row being removed locally.
        reload();
    }

    @Override
    public void deleteChatFail(String msg) {
        toast(msg);
    }
}
