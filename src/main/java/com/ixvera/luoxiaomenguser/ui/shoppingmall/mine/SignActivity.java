/*
 * Shows the user's sign-in points, streak and weekly sign grid, lets them sign in for today, and
 * opens a dialog with the sign rules. On setup it asks SignPresenter for the sign info, and the
 * getSignInfoSuccess callback fills every view and stores the rules URL. A tap on the sign button
 * calls sign, and signSuccess fetches the info again so the button and counters show the new
 * state. Failures from either request are shown as toasts.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.SignStarAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.SignInfoBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.SignStarBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.PointsRulesPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.SignPresenter;
import com.ixvera.luoxiaomenguser.utils.ScreenUtils;
import com.example.framwork.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter results arrive through the ISign and IPointsRule callbacks. Layout, status-bar
 * handling and setup come from the BaseActivity hooks overridden below.
 */
public class SignActivity extends BaseActivity implements SignPresenter.ISign, PointsRulesPresenter.IPointsRule {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_points_shop)
    TextView tvPointsShop;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_go_see_rules)
    TextView tvGoSeeRules;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.rl_sign_days)
    RelativeLayout rlSignDays;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.rl_sign_days_top)
    RelativeLayout rlSignDaysTop;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rlv_star)
    RecyclerView rlvStar;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private SignStarAdapter mSignStarAdapter;
    /**
     * Reused list that is cleared and refilled on each info refresh, then handed to the adapter.
     */
    private List<SignStarBean> beans = new ArrayList<>();
    private Dialog dialog;
    /**
     * Null until the first successful info load. The rules dialog loads whatever value is here at
     * the time it is shown.
     */
    private String rule_url;
    private SignPresenter mSignPresenter;
    private PointsRulesPresenter mPointsRulesPresenter;
    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;

    /**
     * Returns false so the status bar is not reserved by the window. The viewTop spacer sized in
     * initViewsAndEvents takes that space instead.
     */
    @Override
    protected boolean getFitsSystemWindows() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sign;
    }

    /**
     * No extras are read; the screen gets everything it shows from SignPresenter.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * getSignInfoSuccess writes to mSignStarAdapter, so the info reply has to arrive after this
     * method finishes and the adapter is set.
     */
    @Override
    protected void initViewsAndEvents() {
        //顶部占位高度设为状态栏高度
        viewTop.getLayoutParams().height= ScreenUtils.getStatusHeight(mActivity);

        mSignPresenter=new SignPresenter(mActivity,this);
        mSignPresenter.getSignInfo();

        // The grid has seven columns, so week_sign_info entries fill rows seven at a time.
        rlvStar.setLayoutManager(new GridLayoutManager(mActivity, 7));
        mSignStarAdapter = new SignStarAdapter();
        rlvStar.setAdapter(mSignStarAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's current view. Code that reads those
        // fields must run after this call.
        ButterKnife.bind(this);
    }

    /**
     * One handler for four ids; each case performs the action for one button.
     */
    @OnClick({R.id.iv_back,R.id.tv_go_see_rules,R.id.tv_points_shop,R.id.tv_sign})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_see_rules:
                // The dialog and its WebView are built once; each later showing loads rule_url
                // again, so a tap before the first fetch is not left blank.
                if (dialog==null){
                    // The dialog is built from a shared center-dialog layout. Its title, WebView
                    // and cancel button are looked up by id inside that layout.
                    dialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_messagetip_nobutton);
                    TextView tv_hint = dialog.findViewById(R.id.tv_hint);
                    WebView tv_message = dialog.findViewById(R.id.tv_message_tip);
                    Button btn_cancle = dialog.findViewById(R.id.btn_cancle);
                    btn_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    tv_hint.setText("签到规则");
                    // If no info has loaded yet, rule_url is still null at this point.
                    tv_message.loadUrl(rule_url);
                    dialog.show();
                }else {
                    if (dialog!=null && !dialog.isShowing()){
                        ((WebView) dialog.findViewById(R.id.tv_message_tip)).loadUrl(rule_url);
                        dialog.show();
                    }
                }
                break;
            case R.id.tv_points_shop:
                // Leaves the sign screen open and moves to the points screen.
                Goto.goMyPoints(mActivity);
                break;
            case R.id.tv_sign:
                // The outcome comes back through signSuccess or signError; nothing changes on
                // screen until then.
                mSignPresenter.sign();
                break;

        }
    }

    @Override
    public void signSuccess(String msg) {
        toast(msg);
        // Fetches the info again after signing, so the greyed-out button and the updated counts
        // come from the server rather than being changed locally.
        mSignPresenter.getSignInfo();
    }

    @Override
    public void getSignInfoSuccess(SignInfoBean bean) {
        // A null bean changes nothing, so the views keep whatever they showed before.
        if (bean!=null){
            // A today value of 1 marks today as already signed: the button is greyed out, made
            // unclickable and relabelled. Any other value leaves the button as it was.
            if (1==bean.getToday()){
                tvSign.setBackgroundResource(R.drawable.shape_22radius_fff6f7f9);
                tvSign.setTextColor(getResources().getColor(R.color.color_999999));
                tvSign.setClickable(false);
                tvSign.setText("已签到");
            }
            tvSignDays.setText(String.valueOf(bean.getDays()));
            // Builds the summary from two counts. For example, days = 3 and month_day = 10 reports
            // a 3-day streak and 10 days signed this month.
            tvDes.setText("已连续签到 "+bean.getDays()+"天，本月已签到 "+bean.getMonth_day()+"天");
            tvPoints.setText(String.valueOf(bean.getScore()));
            // Clearing before addAll makes each refresh replace the week's entries instead of
            // appending a second copy.
            beans.clear();
            beans.addAll(bean.getWeek_sign_info());
            // The adapter is passed the same list instance on every refresh.
            mSignStarAdapter.addNewData(beans);
            // Stored so the next time the rules dialog is shown, it loads this URL.
            rule_url=bean.getRule_url();
        }
    }

    @Override
    public void getSignInfoError(String msg) {
        toast(msg);
    }

    @Override
    public void signError(String msg) {
        toast(msg);
    }

    @Override
    public void getRuleSuccess(String url) {
    }

    @Override
    public void getRuleFail(String msg) {
        // Rule-loading errors are shown as a toast, like the sign errors.
        toast(msg);
    }
}
