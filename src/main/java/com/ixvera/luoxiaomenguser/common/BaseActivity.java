package com.ixvera.luoxiaomenguser.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.example.framwork.base.QuickActivity;
import com.ixvera.luoxiaomenguser.AppApplication;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * The app's base screen: sets the content view, binds the views, reads the intent, then lets the
 * screen set itself up; receives the EventBus strings in {@link #onEventMainThread}.
 */
public abstract class BaseActivity extends QuickActivity {
    protected AppApplication mApplication;
    /** The logged-in user, or null; read again each time the screen comes back. */
    protected UserInfo userInfo;
    /** The saved state the screen was created with. */
    protected Bundle bundle;

    protected abstract int getContentViewLayoutID();

    protected abstract void getIntentData(Intent intent);

    protected abstract void initViewsAndEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = savedInstanceState;
        mApplication = (AppApplication) getApplication();
        userInfo = AccountManger.getInstance(this).getUserInfo();
        setContentView(getContentViewLayoutID());
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (root != null) root.setFitsSystemWindows(getFitsSystemWindows());
        setStatusBarView();
        ButterKnife.bind(this);
        getIntentData(getIntent());
        initViewsAndEvents();
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        userInfo = AccountManger.getInstance(this).getUserInfo();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
    }

    protected boolean isUseEventBus() {
        return true;
    }

    /** True to draw under a transparent status bar. */
    protected boolean setStatusBarTrans() {
        return false;
    }

    protected boolean getFitsSystemWindows() {
        return true;
    }

    /** True for dark text on the status bar. */
    protected boolean needStatusBarDarkText() {
        return true;
    }

    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    /** The status bar's colour resource, when it is not transparent. */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    protected void setStatusBarView() {
        if (setStatusBarTrans()) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
    }
}
