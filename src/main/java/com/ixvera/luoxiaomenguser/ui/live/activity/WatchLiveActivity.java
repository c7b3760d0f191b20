/*
 * Plays a host's live stream for a viewer, shows the room's chat, and offers follow, report, share
 * and product entry points. The LiveInfoBean passed as the "bean" extra starts the flow: the
 * presenter enters the room and answers through fillData or enterRoomFailed. fillData starts the
 * Tencent player, connects the socket and fills the header and goods banner. Socket broadcasts go
 * to parseJson, which posts them to the handler so that optionJson updates chat and counters on
 * the main thread. enterLiveInfo is set only by fillData, so the clicks that read it rely on the
 * room having been entered first.
 */
package com.ixvera.luoxiaomenguser.ui.live.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.live.adapter.ChatMsgAdapter;
import com.ixvera.luoxiaomenguser.ui.live.model.ChatMsg;
import com.ixvera.luoxiaomenguser.ui.live.model.EnterLiveInfo;
import com.ixvera.luoxiaomenguser.ui.live.model.Follow;
import com.ixvera.luoxiaomenguser.ui.live.model.LiveAddGoodsBean;
import com.ixvera.luoxiaomenguser.ui.live.model.LiveGoodsData;
import com.ixvera.luoxiaomenguser.ui.live.model.LiveInfoBean;
import com.ixvera.luoxiaomenguser.ui.live.model.NewUser;
import com.ixvera.luoxiaomenguser.ui.live.model.SendMsg;
import com.ixvera.luoxiaomenguser.ui.live.model.SendMsgParent;
import com.ixvera.luoxiaomenguser.ui.live.model.SocketMsgParentBean;
import com.ixvera.luoxiaomenguser.ui.live.model.SystemNot;
import com.ixvera.luoxiaomenguser.ui.live.pop.LiveGoodsPopup;
import com.ixvera.luoxiaomenguser.ui.live.presenter.WatchLivePresenter;
import com.ixvera.luoxiaomenguser.ui.popup.SharePop;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.ixvera.luoxiaomenguser.utils.LoginCheckUtils;
import com.ixvera.luoxiaomenguser.utils.SocketIoUtils;
import com.bumptech.glide.Glide;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import razerdp.util.KeyboardUtils;

/**
 * @Description 观看直播页面
 */
public class WatchLiveActivity extends BaseActivity implements WatchLivePresenter.View {

    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_goods_num)
    LinearLayout llGoodsNum;
    @BindView(R.id.tv_look_fans_num)
    TextView tvLookFansNum;
    @BindView(R.id.rlyt_goods)
    RelativeLayout rlytGoods;
    @BindView(R.id.iv_car3)
    ImageView ivCar3;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_sale_number)
    TextView tvSaleNumber;
    @BindView(R.id.rv_char_msg)
    RecyclerView rvChatMsg;
    @BindView(R.id.iv_car4)
    ImageView ivCar4;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_pop_tips)
    LinearLayout llPopTips;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    /**
     * Created in initTxPlayer, so it stays null until fillData runs; the lifecycle methods check
     * for null before using it.
     */
    private TXLivePlayer mLivePlayer;
    /**
     * Comes from the intent extra; its stream is replaced in fillData with the server's value,
     * which the goods list and report pages then use.
     */
    private LiveInfoBean mInfoBean;

    private WatchLivePresenter presenter;
    private List<LiveAddGoodsBean> mGoodsBeans = new ArrayList<>();
    private ChatMsgAdapter chatMsgAdapter;
    /**
     * Built lazily on the first goods tap for user_type 2, then reused; fillGoods writes each
     * loaded page into it.
     */
    private LiveGoodsPopup goodsPopup;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_watch_live;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * Seeded from fillData and raised by one for each entry message; the label is rebuilt from
     * both, e.g. 12 viewers and 3 fans show "12人观看 3粉丝", and one more join shows "13人观看 3粉丝".
     */
    private int userNumber = 0;
    private int fansNumber = 0;

    @Override
    protected void initViewsAndEvents() {
        // A missing extra ends the page before the presenter exists; the return keeps the lines
        // below from using a null bean.
        mInfoBean = (LiveInfoBean) getIntent().getSerializableExtra("bean");
        if (mInfoBean == null) {
            toast("直播已关闭");
            finish();
            return;
        }
        presenter = new WatchLivePresenter(this, this);
        // Nothing plays yet; the player and socket wait for the presenter's answer in fillData.
        presenter.enterLive(mInfoBean.getUser_id());
        initChatMsgRV();

        // Only the keyboard's send action is consumed: the keyboard closes and the text is sent;
        // other actions return false so default handling goes on.
        etMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    KeyboardUtils.close(etMsg);
                    sendMsg();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Empty text is dropped without a login prompt; a logged-out user is sent to login and keeps
     * the typed text, since the box is cleared only after a send.
     */
    private void sendMsg() {
        String trim_word = etMsg.getText().toString();
        if (TextUtils.isEmpty(trim_word)) {
            return;
        }
        if (LoginCheckUtils.noLogin(mApplication)) {
            LoginCheckUtils.showLogin(mActivity);
            return;
        }
        // The message is built from the text and the current user's id and name, then emitted
        // under the "broadcast" event.
        String sendChatMsgBean = SocketIoUtils.getSendChatMsgBean(trim_word, userInfo.getUser_id(), userInfo.getUser_name());
        SocketIoUtils.getInstance().sendMsg("broadcast", sendChatMsgBean);
        etMsg.setText("");
    }

    private void initChatMsgRV() {
        chatMsgAdapter = new ChatMsgAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvChatMsg.setLayoutManager(linearLayoutManager);
        rvChatMsg.setAdapter(chatMsgAdapter);
        // A transparent 8dp divider only adds space between chat rows.
        new DividerBuilder(mActivity).size(DensityUtil.dip2px(mActivity, 8)).color(Color.parseColor("#00000000")).build().addTo(rvChatMsg);
    }


    /**
     * Stores the room info used later by the click handler, binds the player to the video view and
     * starts it with the RTMP address if present, else the FLV one; with both empty the player is
     * bound but never started.
     */
    private void initTxPlayer(EnterLiveInfo enterLiveInfo) {
        this.enterLiveInfo = enterLiveInfo;
        mLivePlayer = new TXLivePlayer(mActivity);
        mLivePlayer.setPlayerView(videoView);
        //设置播放模式
        mLivePlayer.setRenderMode(0);
        //设置播放方向
        mLivePlayer.setRenderRotation(0);
        if (!StringUtils.isEmpty(enterLiveInfo.getPull().getRtmp())) {
            mLivePlayer.startPlay(enterLiveInfo.getPull().getRtmp(), 0); // 播放类型 0：RTMP
        } else if (!StringUtils.isEmpty(enterLiveInfo.getPull().getFlv())) {
            mLivePlayer.startPlay(enterLiveInfo.getPull().getFlv(), 1); // 播放类型 1：FLV
        }
    }

    /**
     * Leaving needs confirmation; confirming posts a refresh string on EventBus for a home-list
     * subscriber, then closes. The close icon routes here too.
     */
    @Override
    public void onBackPressed() {
        showTwoDialog("", "确定退出直播间吗？", "取消", "确定", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                EventBus.getDefault().post("EB_REFRESH_HOME_LIST");
                finish();
            }

            @Override
            public void leftClick() {
                dismissQuickDialog();
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.iv_header, R.id.iv_zan, R.id.iv_jubao, R.id.iv_share, R.id.tv_concern,
            R.id.ll_goods_num, R.id.iv_more, R.id.rlyt_goods, 2131362415})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two user_type checks are independent: 2 opens the room's goods popup, 1 opens
            // the host's product library, and any other value does nothing.
            case R.id.ll_goods_num: {
                if (enterLiveInfo.getUser_type() == 2) {
                    if (goodsPopup == null) {
                        presenter.getGoodsList(mInfoBean.getStream(), 1);
                        goodsPopup = new LiveGoodsPopup(mActivity);
                        goodsPopup.setPopupGravity(Gravity.BOTTOM);
                        // A refresh reloads page 1, while loading more passes the popup's position
                        // as the page number.
                        goodsPopup.setRefreshListener(new LiveGoodsPopup.RefreshListener() {
                            @Override
                            public void refresh(int position) {
                                presenter.getGoodsList(mInfoBean.getStream(), 1);
                            }

                            @Override
                            public void loadingMore(int position) {
                                presenter.getGoodsList(mInfoBean.getStream(), position);
                            }
                        });

                    }

                    goodsPopup.showPopupWindow();
                }
                if (enterLiveInfo.getUser_type() == 1) {
                    Goto.goChiefProductLibrary(mActivity, enterLiveInfo.getUser_id() + "");
                }
            }
            break;
            case R.id.iv_close: {
                onBackPressed();
            }
            break;
            case R.id.iv_header: {
                Goto.goPersonalInfo(mActivity, mInfoBean.getUser_id(), 0);
            }
            break;
            case R.id.iv_more: {
                // Toggles the tips panel and swaps the icon, so the icon always matches the
                // panel's state.
                if (llPopTips.getVisibility() == View.GONE) {
                    llPopTips.setVisibility(View.VISIBLE);
                    ivMore.setImageResource(R.mipmap.ic_live_pop_close);
                } else {
                    llPopTips.setVisibility(View.GONE);
                    ivMore.setImageResource(R.mipmap.ic_watch_more);
                }
            }
            break;
            case R.id.iv_share: {
                SharePop sharePop = new SharePop(mActivity, false, new SharePop.OnSelectListener() {
                    @Override
                    public void onReportClick() {
                        // Reporting from the share popup requires login, then opens the same
                        // report page as the report icon.
                        if (LoginCheckUtils.noLogin(mApplication)) {
                            LoginCheckUtils.showLogin(mActivity);
                            return;
                        }
                        Goto.goLiveReport(mActivity, "", "", "live", mInfoBean.getUser_id(), mInfoBean.getStream());
                        dismissQuickDialog();
                    }

                    @Override
                    public void onPullBlackClick() {

                    }
                });
                sharePop.setShareContent("live", mInfoBean.getUser_id());
                sharePop.setPopupGravity(Gravity.BOTTOM);
                sharePop.showPopupWindow();
            }
            break;
            case R.id.iv_jubao: {
                Goto.goLiveReport(mActivity, "", "", "live", mInfoBean.getUser_id(), mInfoBean.getStream());
            }
            break;
            case R.id.tv_concern: {
                if (mInfoBean == null) {
                    return;
                }
                mInfoBean.getUser_id();

                // The new state comes back through changeFollowStatus.
                presenter.follow(mInfoBean.getUser_id());
            }
            break;
            case R.id.rlyt_goods: {
                // The banner shows the room's first product, so that is the one it opens.
                Goto.goHotMoreProductDetail(mActivity, Integer.parseInt(enterLiveInfo.getGoods().get(0).getGoods_id()));
            }
            break;
            case R.id.iv_zan: {
                // Liking only shows a toast; nothing is sent.
                toast("喜欢");
            }
        }
    }

    private void initWebSocket(EnterLiveInfo enterLiveInfo) {
        String socket_url = enterLiveInfo.getSocket_url();
        // The listener is set before connect so no event is missed; on connect it sends "conn"
        // with the room's socket handle as JSON to join the room, and every broadcast's first
        // argument goes to parseJson.
        SocketIoUtils.getInstance().setSocketCallbackListener(new SocketIoUtils.SocketCallbackListener() {
            @Override
            public void onConnect(Object... args) {
                SocketIoUtils.getInstance().sendMsg("conn", JSONUtils.toJsonStr(enterLiveInfo.getSocket_handle()));
            }

            @Override
            public void onDisConnect(Object... args) {

            }

            @Override
            public void onHandShakeListener(Object... args) {

            }

            @Override
            public void onBroadCastingListener(Object... args) {
                parseJson(args[0].toString());

            }
        }).connect(socket_url);
    }

    /**
     * Wraps the raw text in a Message; the handler reads only obj, so the what value does not
     * route anything.
     */
    private void parseJson(String json) {
        Message msg = new Message();
        msg.obj = json;
        msg.what = 1;
        handler.sendMessage(msg);
    }


    /**
     * The no-argument Handler binds to the looper of the thread building the activity, the main
     * thread, so optionJson can touch views; onDestroy drops any queued messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String info = (String) msg.obj;
            optionJson(info);
        }
    };

    /**
     * 解析数据
     *
     * @param json
     */
    private void optionJson(String json) {
        Log.i("live_socket", "解析后的数据：  " + json);
        // The payload is a JSON array of strings; its first element is either "stopplay", which is
        // ignored, or JSON with a msg array whose first entry's _method_ picks a branch. The same
        // text is then parsed again into the bean type of that branch.
        List<String> jsonString2Beans = JSONUtils.jsonString2Beans(json, String.class);
        String json2 = jsonString2Beans.get(0);
        if (json2.equals("stopplay")) {
            //直播停播
            return;
        }
        SocketMsgParentBean socketMsgParentBean = JSONUtils.jsonString2Bean(json2, SocketMsgParentBean.class);
        SocketMsgParentBean.MsgBean msgBean = socketMsgParentBean.getMsg().get(0);
        String get_method_ = msgBean.get_method_();
        if (get_method_.equals("SystemNot")) {

            // A system notice becomes a chat row with an empty name and the notice text.
            SystemNot systemNot = JSONUtils.jsonString2Bean(json2, SystemNot.class);
            SystemNot.MsgBean msgBean1 = systemNot.getMsg().get(0);

            //系统消息
            ChatMsg chatMsg = new ChatMsg("", msgBean1.getCt(), "");
            chatMsgAdapter.getData().add(chatMsg);
            chatMsgAdapter.notifyDataSetChanged();
        }
        if (get_method_.equals("SendMsg")) {
            SendMsgParent sendMsgParent = JSONUtils.jsonString2Bean(json2, SendMsgParent.class);
            SendMsgParent.MsgBean msgBean1 = sendMsgParent.getMsg().get(0);
            // msgtype "2" is a user chat line, shown with the sender's name.
            if ("2".equals(msgBean1.getMsgtype())) {
                SendMsg sendMsg = JSONUtils.jsonString2Bean(json2, SendMsg.class);
                SendMsg.MsgBean msgBean2 = sendMsg.getMsg().get(0);

                ChatMsg chatMsg = new ChatMsg(msgBean2.getUname(), msgBean2.getCt(), "");
                chatMsgAdapter.getData().add(chatMsg);
                chatMsgAdapter.notifyDataSetChanged();
            }
            if ("0".equals(msgBean1.getMsgtype())) {//用户消息

                // msgtype "0" with action "0" is a viewer joining: their nickname plus a random
                // greeting is shown and the viewer count goes up.
                if ("0".equals(msgBean1.getAction())) {//用户进入
                    NewUser newUser = JSONUtils.jsonString2Bean(json2, NewUser.class);
                    NewUser.MsgBean newUserMsgBean = newUser.getMsg().get(0);

                    ChatMsg chatMsg = new ChatMsg("", newUserMsgBean.getCt().getNickname() + getUserMsg(), "");
                    chatMsgAdapter.getData().add(chatMsg);
                    chatMsgAdapter.notifyDataSetChanged();
                    userNumber++;
                    tvLookFansNum.setText(userNumber + "人观看 " + fansNumber + "粉丝");
                }
            }
            if ("1".equals(msgBean1.getMsgtype())) {
                // msgtype "1" with action "18" means the host stopped; the one-button dialog
                // refreshes the home list and closes the page. Other type and action pairs are
                // ignored.
                if ("18".equals(msgBean1.getAction())) {//主播下播

                    showOneDialog("", "主播已关播", "确定", new QuickActivity.IOneDialogListener() {
                        @Override
                        public void clickListener() {
                            EventBus.getDefault().post("EB_REFRESH_HOME_LIST");
                            finish();
                        }
                    });

                }
            }
        }
        // Runs for every parsed message that is not "stopplay", even ignored ones, keeping the
        // newest row in view.
        rvChatMsg.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
    }

    private String[] newUserMsg = {"闪亮登场了", "隆重登场，直播间为您沸腾了", "金光一闪进入直播间"};

    private String getUserMsg() {

        // Each call makes a new Random and picks uniformly from the three phrases.
        Random random = new Random();
        int i = random.nextInt(newUserMsg.length);
        return newUserMsg[i];
    }

    /**
     * 删除字符串中第某个字符
     *
     * @param str   需要被删除的字符串
     * @param index 删除第str的第index 个字符
     * @return 返回被删除后的字符串
     */
    public static String removeCharAt(String str, int index) {
        // E.g. ("abcd", 1) joins "a" and "cd" into "acd"; index must be within 0 to length-1 or
        // substring throws.
        return str.substring(0, index) + str.substring(index + 1);
    }

    EnterLiveInfo enterLiveInfo;

    @Override
    protected void onResume() {
        super.onResume();
        //进入直播间，设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Playback paused in onPause goes on again, when the page returns to the foreground and
        // also when only a dialog covered it.
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
    }

    @Override
    public void onPause() {
        // Pausing the player before super and clearing the keep-screen-on flag pairs with what
        // onResume sets.
        if (mLivePlayer != null) {
            mLivePlayer.pause();
        }
        super.onPause();
        //清除屏幕常亮FLAG
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mLivePlayer != null) {
            //底层将会停止播放，然后释放播放资源
            mLivePlayer.stopPlay(true);
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
        // The closed page lets go of the room's connection and of the messages still queued.
        SocketIoUtils.getInstance().setSocketCallbackListener(null).disconnect();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void fillData(EnterLiveInfo enterLiveInfo) {
        // The stream is copied first so later goods and report requests use the server's value.
        mInfoBean.setStream(enterLiveInfo.getStream());
        initTxPlayer(enterLiveInfo);
        initWebSocket(enterLiveInfo);
        Glide.with(mActivity).load(enterLiveInfo.getAvatar()).into(ivHeader);
        tvName.setText(enterLiveInfo.getNickname());
        userNumber = enterLiveInfo.getUsers();
        fansNumber = enterLiveInfo.getFans();
        tvLookFansNum.setText(userNumber + "人观看 " + fansNumber + "粉丝");
        // Follow 0 shows the "+关注" button; any other value hides it, so a followed host shows no
        // button.
        if (enterLiveInfo.getFollow() == 0) {
            tvConcern.setText("+关注");

            tvConcern.setVisibility(View.VISIBLE);
        } else {

            tvConcern.setText("已关注");
            tvConcern.setVisibility(View.GONE);
        }
        // Only a non-empty goods list shows the banner and count; the banner holds the first
        // product, with both prices prefixed by ¥ after ArithUtils.saveSecond, and the count is
        // the list size.
        if (enterLiveInfo.getGoods() != null && enterLiveInfo.getGoods().size()>0) {
            rlytGoods.setVisibility(View.VISIBLE);
            llGoodsNum.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(enterLiveInfo.getGoods().get(0).getThumb()).into(ivGoodsImg);
            tvGoodsName.setText(enterLiveInfo.getGoods().get(0).getName());
            tvPrice.setText("¥" + ArithUtils.saveSecond(enterLiveInfo.getGoods().get(0).getShop_price()));
            tvOldPrice.setText("¥" + ArithUtils.saveSecond(enterLiveInfo.getGoods().get(0).getMarket_price()));
            tvGoodsNum.setText(enterLiveInfo.getGoods().size() + "");
        }
    }

    @Override
    public void enterRoomFailed(String msg) {
        // Closes the page without showing the failure message.
        finish();
    }

    @Override
    public void fillGoods(LiveGoodsData liveGoodsData) {
        // The popup exists here because every goods request comes from the goods click, which
        // builds it, or from its own listener.
        goodsPopup.setData(liveGoodsData);
    }

    @Override
    public void changeFollowStatus(Follow follow) {
        // Uses the same mapping as fillData: 0 shows "+关注", anything else hides the button.
        if (follow.getFollow() == 0) {
            tvConcern.setText("+关注");

            tvConcern.setVisibility(View.VISIBLE);
        } else {

            tvConcern.setText("已关注");
            tvConcern.setVisibility(View.GONE);
        }
    }

    private void changeCollection(String s) {

    }

}
