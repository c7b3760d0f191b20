/*
 * Shows the member level page: on setup it wires the introduction list and asks
 * MemberCenterlPresenter for the data, and the presenter answers through getMemberCenterSuccess or
 * getMemberCenterFail. The success callback fills the header, the progress bar and the level list,
 * and stores the rule url that the introduction dialog loads each time it is shown. Clicks on the
 * back icon and the introduction link reach onViewClicked through the ButterKnife binding.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.MemeberCenterIntrodutionAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MemberCenterBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.MemberCenterlPresenter;
import com.ixvera.luoxiaomenguser.utils.ScreenUtils;
import com.ixvera.luoxiaomenguser.widget.CustomSeekBar;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DialogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 会员中心
 */
public class MemberCenterActivity extends BaseActivity implements MemberCenterlPresenter.IMemberCenter {
    /**
     * Created in initViewsAndEvents with this activity as its callback, and null until then.
     */
    private MemberCenterlPresenter mMemberCenterlPresenter;
    @BindView(R.id.rlv_introdution)
    RecyclerView rlvIntrodution;
    private MemeberCenterIntrodutionAdapter memeberCenterAdapter;
    /**
     * Reused list handed to the adapter; it is cleared and refilled on each successful load.
     */
    private List<MemberCenterBean.Levels> mLevels = new ArrayList<>();

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_cus_header)
    CircleImageView ivCusHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.pb)
    CustomSeekBar pb;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_next_level)
    TextView tvNextLevel;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_membercenter_introdution_title)
    TextView tvMembercenterIntrodutionTitle;
    /**
     * Built on the first tap on the introduction link and kept for the life of the activity.
     */
    private Dialog dialog;
    /**
     * Null until getMemberCenterSuccess runs with non-null data.
     */
    private String url;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_member_center;
    }

    @Override
    protected boolean getFitsSystemWindows() {
        return false;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the top spacer to the status bar height, so the content below it starts past the
        // status bar area.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        memeberCenterAdapter = new MemeberCenterIntrodutionAdapter();
        rlvIntrodution.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvIntrodution.setAdapter(memeberCenterAdapter);

        // The presenter reports back through this activity's IMemberCenter methods. The adapter
        // must already be set here, because the success callback writes to it.
        mMemberCenterlPresenter = new MemberCenterlPresenter(mActivity, this);
        mMemberCenterlPresenter.getMemberCenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler of this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_see_introdution})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_see_introdution:
                // The dialog is built on the first tap. Later taps reshow the same dialog and load
                // the url again, so a tap before the member data arrived is not left blank.
                if (dialog == null) {
                    dialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_messagetip_nobutton);
                    TextView tvHint = dialog.findViewById(R.id.tv_hint);
                    WebView wvMessage = dialog.findViewById(R.id.tv_message_tip);
                    Button btnCancle = dialog.findViewById(R.id.btn_cancle);
                    // Cancel only hides the dialog, so the same instance and its WebView can be
                    // shown again later.
                    btnCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    tvHint.setText("会员等级说明");
                    wvMessage.loadUrl(url);
                    dialog.show();
                } else if (dialog != null && !dialog.isShowing()) {
                    ((WebView) dialog.findViewById(R.id.tv_message_tip)).loadUrl(url);
                    // Reached only when the dialog exists and is hidden; a tap while it is showing
                    // matches neither branch and is ignored.
                    dialog.show();
                }
        }
    }

    @Override
    public void getMemberCenterSuccess(MemberCenterBean data) {
        // A null result changes nothing on screen and shows no message, unlike the fail path.
        if (data != null) {
            ImageLoaderUtils.display(mActivity, ivCusHeader, data.getHead_img());
            tvName.setText(data.getUser_nickname());
            tvLevel.setText("当前等级：" + data.getName());
            tvNextLevel.setText("距离下一级：" + data.getNext());
            // Concatenating with an empty string turns the number into text; passing the bare int
            // to setText would make it be read as a string resource id.
            tvEnd.setText(data.getNext_score() + "");
            // The bar runs from zero to the next level's score, with the current experience as its
            // position. For example, next_score 500 and empirical 320 draw the bar at 320 of 500
            // and show 500 at its end.
            pb.setMax(data.getNext_score());
            pb.setProgress(data.getEmpirical());

            mLevels.clear();
            // A blank Levels entry is put first, ahead of the server's levels. Three levels from
            // the server give a list of four, and index 0 holds no server data.
            MemberCenterBean.Levels introdution = new MemberCenterBean.Levels();
            mLevels.add(introdution);
            // getLevels() must not return null here, because addAll on a null collection throws.
            mLevels.addAll(data.getLevels());
            memeberCenterAdapter.addNewData(mLevels);
            // Only stored here; it is read each time the dialog is shown.
            url = data.getRule_url();
        }
    }

    @Override
    public void getMemberCenterFail(String msg) {
        // toast comes from the base activity and shows the presenter's message as given.
        toast(msg);
    }
}
