package com.ixvera.luoxiaomenguser.common;

import android.content.Intent;

import com.ixvera.luoxiaomenguser.R;

/**
 * A screen that shows only its title bar; the screens built on it name their title.
 */
public abstract class PlainTitleActivity extends BaseTitleActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_plain;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
    }
}
