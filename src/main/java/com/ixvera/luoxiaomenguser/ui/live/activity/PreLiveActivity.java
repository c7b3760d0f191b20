/*
 * Shows only the shared plain layout under a title bar that reads 直播准备.
 */
package com.ixvera.luoxiaomenguser.ui.live.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 直播准备
 */
public class PreLiveActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "直播准备";
    }
}
