/*
 * A menu screen with five buttons, each opening another screen through Goto; this activity is the
 * one click listener they all share.
 */
package com.ixvera.luoxiaomenguser.ui;

import android.content.Intent;
import android.view.View;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseActivity;
import com.ixvera.luoxiaomenguser.common.Goto;

import java.util.ArrayList;

/**
 * The app's start: the way in to the mall, short videos, posting a dynamic and the recipes.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_main;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        // Every id here must exist in activity_home_main; otherwise findViewById returns null and
        // the setOnClickListener call throws.
        for (int id : new int[]{R.id.tv_shop_main, R.id.tv_video, R.id.tv_upload_dynamic, R.id.tv_menu_list,
                R.id.tv_upload_menu}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_main:
                Goto.goShopMain(mActivity);
                break;
            case R.id.tv_video:
                // Opens the video page with an empty list, four empty strings and 0 rather than
                // with a chosen video.
                Goto.goVideoDetail(mActivity, new ArrayList<>(), "", "", "", "", 0);
                break;
            case R.id.tv_upload_dynamic:
                Goto.goUploadDynamic(mActivity);
                break;
            case R.id.tv_menu_list:
                // The menu list opens with two empty string arguments.
                Goto.goMenuList(mActivity, "", "");
                break;
            case R.id.tv_upload_menu:
                Goto.goUploadMenu(mActivity);
                break;
        }
    }
}
