/*
 * Shows only the shared plain layout under a title bar that reads 举报.
 */
package com.ixvera.luoxiaomenguser.ui.live.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 举报
 */
public class ReportActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "举报";
    }
}
