/*
 * Caches the host Activity, the AppApplication and the stored user on attach, so subclasses and
 * the helpers can use them from then on. The layout from getContentViewLayoutID is inflated and
 * bound, then initViewsAndEvents runs and the fragment joins the default EventBus until its view
 * is destroyed. lazyInit is gated by one flag that onResume and onHiddenChanged share, so it fires
 * once, when the fragment is first both resumed and visible.
 */
package com.ixvera.luoxiaomenguser.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.framwork.base.QuickActivity;
import com.ixvera.luoxiaomenguser.AppApplication;
import com.ixvera.luoxiaomenguser.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * The app's base fragment: inflates and binds its layout, sets itself up, calls
 * {@link #lazyInit} the first time it is shown, and receives the EventBus strings.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    protected AppApplication mApplication;
    protected UserInfo userInfo;
    public Dialog twoBtnDialog;
    private View rootView;
    private Bundle savedState;
    /**
     * Never reset, so lazyInit runs at most once per fragment instance, even if the view is later
     * recreated.
     */
    private boolean lazyDone;

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    public abstract void lazyInit(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
        mApplication = (AppApplication) mActivity.getApplication();
        initPUserInfo();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentViewLayoutID(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        super.onViewCreated(view, state);
        savedState = state;
        initViewsAndEvents(view, state);
        // EventBus throws if the same object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a fragment added hidden skips this step; when it is later shown,
        // onHiddenChanged runs lazyInit instead, as long as the fragment is still resumed.
        if (!lazyDone && !isHidden()) {
            lazyDone = true;
            lazyInit(rootView, savedState);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !lazyDone && isResumed()) {
            lazyDone = true;
            lazyInit(rootView, savedState);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
    }

    /** Reloads the logged-in user. */
    protected void initPUserInfo() {
        userInfo = AccountManger.getInstance(mActivity).getUserInfo();
    }

    public void toast(String msg) {
        if (!TextUtils.isEmpty(msg)) Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void showTwoDialog(String title, String msg, String leftText, String rightText,
                              QuickActivity.IDialogListener listener) {
        twoBtnDialog = QuickActivity.buildTwoDialog(mActivity, title, msg, leftText, rightText, listener);
        twoBtnDialog.show();
    }

    public void dismissQuickDialog() {
        if (twoBtnDialog != null && twoBtnDialog.isShowing()) twoBtnDialog.dismiss();
    }
}
