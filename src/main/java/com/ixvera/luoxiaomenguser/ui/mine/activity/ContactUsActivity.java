/*
 * Supplies its title text; the layout and behaviour come from PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 联系我们
 */
public class ContactUsActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "联系我们";
    }
}
