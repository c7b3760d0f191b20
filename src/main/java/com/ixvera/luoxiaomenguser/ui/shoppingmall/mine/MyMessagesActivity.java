/*
 * Shows the user's message centre as one list that merges a platform-announcement row, one row per
 * message group and one row per store chat, all built from a single presenter response. onResume
 * asks MyMessagePresenter for data. getMyMessageSuccess rebuilds mList and hands it to
 * MyMessageAdapter. The item listeners then read rows back out of mList by position to choose a
 * destination screen or offer a delete. A delete reloads the same list, SettingPresenter fetches a
 * store's chat link to open in a web view, and the floating image opens the contacts screen once
 * READ_CONTACTS is held.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.mine.bean.ContactUsInfo;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.SettingPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MyMessageAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyMessageBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyMessageItemBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.MyMessagePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 我的消息
 */

public class MyMessagesActivity extends BaseTitleActivity implements MyMessagePresenter.IMyMessage, SettingPresenter.IContactUsListener, MyMessagePresenter.IDeleteChat {

    @BindView(R.id.rlv_messages_list)
    RecyclerView rlvMessagesList;
    @BindView(R.id.iv_float)
    ImageView ivFloat;

    private MyMessageAdapter mMyMessageAdapter;

    private MyMessagePresenter mMyMessagePresenter;
    private SettingPresenter mSettingPresenter;
    /**
     * A second MyMessagePresenter instance, registered as the IDeleteChat listener and used only
     * for deleting chats.
     */
    private MyMessagePresenter mDeleteChat;

    /**
     * Rows in display order. Listener positions index into this list, so it must stay in step with
     * what was last passed to the adapter.
     */
    List<MyMessageItemBean> mList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Posts the string event after leaving the screen so another subscriber can refresh its
        // unread message count.
        super.onBackPressed();
        // 刷新消息数量
        EventBus.getDefault().post("EB_REFRESH_MESSAGE_NUM");
    }

    @Override
    protected void initViewsAndEvents() {

        mMyMessageAdapter = new MyMessageAdapter();
        rlvMessagesList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvMessagesList.setAdapter(mMyMessageAdapter);

        // The casts choose which of the activity's listener interfaces each presenter receives.
        mMyMessagePresenter = new MyMessagePresenter(mActivity, (MyMessagePresenter.IMyMessage) this);
        mSettingPresenter = new SettingPresenter(mActivity, this);
        mDeleteChat = new MyMessagePresenter(mActivity, (MyMessagePresenter.IDeleteChat) this);


        mMyMessageAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows that are neither the platform row (category id above zero) nor a
                // message group of type 1 to 4 can be deleted, which leaves the chat rows. The
                // long press is consumed either way by returning true.
                if (mList.get(position).getCategory_id() <= 0 && mList.get(position).getMsg_type() != 2 && mList.get(position).getMsg_type() != 4 && mList.get(position).getMsg_type() != 3 && mList.get(position).getMsg_type() != 1){
                    showTwoDialog("提示", "确定要删除吗", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            // Deletes by the row's store id, and deleteChatSuccess then reloads
                            // the whole list.
                            mDeleteChat.deleteChatMessage(mList.get(position).getStore_id());
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                }
                return true;
            }
        });
        mMyMessageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_item child act. The category id check comes first, so a row
                // with category id 5 opens platform messages for category 5 whatever its msg type.
                if (view.getId() == R.id.ll_item) {
                    if (mList.get(position).getCategory_id() > 0){
                        Goto.goPlatFormMessages(mActivity,  mList.get(position).getCategory_id());
                    }else {
                        // Message types map to screens: 2 is orders, 4 is likes, 3 is evaluations
                        // and 1 is system. Each screen is passed the type itself.
                        if (mList.get(position).getMsg_type() == 2){
                            Goto.goOrderMessages(mActivity, mList.get(position).getMsg_type());
                        }else if (mList.get(position).getMsg_type() == 4){
                            Goto.goThumbUpMessages(mActivity, mList.get(position).getMsg_type());
                        }else if (mList.get(position).getMsg_type() == 3){
                            Goto.goEvaluateMessages(mActivity, mList.get(position).getMsg_type());
                        }else if (mList.get(position).getMsg_type() == 1){
                            Goto.goSystemMessages(mActivity, mList.get(position).getMsg_type());
                        }
                        else {
                            // Any other row is a chat. Its store id is sent as a string, so 42
                            // becomes "42", and contactUsSuccess opens the returned chat link.
                            mSettingPresenter.getContact(mList.get(position).getStore_id() + "", "", "", "");
                        }
                    }
                }

            }
        });


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_messsage;
    }

    @Override
    protected String getActionBarTitle() {
        return "我的消息";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks iv_float to onClick through
        // MyMessagesActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_float)
    public void onClick() {
        // Runtime permission checks exist only from Android 6.0 (API 23), and earlier versions
        // grant READ_CONTACTS at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                Goto.goConnectFriends(mActivity);
            } else {
                // Request code 100 must match the code checked in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_CONTACTS}, 100);
            }
        } else {
            // 低版本安装时已授权
            Goto.goConnectFriends(mActivity);
        }
    }


    private boolean checkPermission() {
        int checkResult = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CONTACTS);
        if (checkResult == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before the first result is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Goto.goConnectFriends(mActivity);
            } else {
                // 未授权的情况
                toast("权限被禁用");
            }
        }
    }


    @Override
    public void getMyMessageSuccess(MyMessageBean data) {
        if (data != null) {
            // The list is cleared first because every resume and every delete reloads it, and
            // without this rows would pile up.
            mList.clear();

            MyMessageBean.Article article = data.getArticle();
            // At most one platform row is added. It shows only the synopsis of the first new
            // message and carries the category id used for navigation, with time and thumb left
            // blank.
            if (article != null && article.getNew_msg() != null && article.getNew_msg().size() > 0) {
                List<MyMessageBean.New_msg> new_msg = article.getNew_msg();
                if (new_msg != null && new_msg.size() > 0) {
                    MyMessageItemBean bean = new MyMessageItemBean();
                    bean.setTitle("平台消息");
                    bean.setContent(new_msg.get(0).getSynopsis());
                    bean.setTime("");
                    bean.setThumb("");
                    bean.setNum(article.getNum());
                    bean.setCategory_id(article.getCategory_id());
                    mList.add(bean);
                }
            }

            List<MyMessageBean.Message> message = data.getMessage();
            if (message != null && message.size() > 0) {
                for (int i = 0; i < message.size(); i++) {
                    // A group with no new messages is skipped; otherwise its row shows the first
                    // entry's content, time and thumb. For example, 1 platform row, 3 groups of
                    // which one is empty, and 2 chats give 1 + 2 + 2 = 5 rows.
                    if (message.get(i).getNew_msg() != null && message.get(i).getNew_msg().size() > 0) {
                        MyMessageItemBean bean = new MyMessageItemBean();
                        bean.setTitle(message.get(i).getName());
                        bean.setContent(message.get(i).getNew_msg().get(0).getContent());
                        bean.setTime(message.get(i).getNew_msg().get(0).getCreate_time());
                        bean.setThumb(message.get(i).getNew_msg().get(0).getThumb());
                        bean.setNum(message.get(i).getNum());
                        bean.setMsg_type(message.get(i).getMsg_type());
                        mList.add(bean);
                    }
                }
            }

            List<MyMessageBean.Chat> chat = data.getChat();
            if (chat != null && chat.size() > 0) {
                for (int i = 0; i < chat.size(); i++) {
                    MyMessageItemBean bean = new MyMessageItemBean();
                    bean.setTitle(chat.get(i).getNickname());
                    bean.setContent(chat.get(i).getContent());
                    bean.setTime(chat.get(i).getCreate_time());
                    bean.setThumb(chat.get(i).getHead_img());
                    // Chat rows get a store id, used for opening and deleting the chat, and the
                    // user's unread count as their number.
                    bean.setStore_id(chat.get(i).getStore_id());
                    bean.setNum(chat.get(i).getUser_noread());
                    mList.add(bean);
                }
            }



            mMyMessageAdapter.addNewData(mList);

        }
    }

    @Override
    public void getMyMessageFail(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen becomes visible, including on return from a message or
        // chat screen.
        mMyMessagePresenter.getMyMessage();
    }

    @Override
    public void contactUsSuccess(ContactUsInfo data) {
        // Opens the store's chat page, titled with the store name and using a white bar and a
        // black back icon.
        if (data != null) {
            Goto.toWebViewUpload(mActivity, data.getStore_name(),
                    data.getChat_url(), R.color.white, R.mipmap.ic_back_black, false);
        }
    }

    @Override
    public void deleteChatSuccess(BaseResponseBean data) {
        mMyMessagePresenter.getMyMessage();
    }

    @Override
    public void deleteChatFail(String msg) {

    }
}
