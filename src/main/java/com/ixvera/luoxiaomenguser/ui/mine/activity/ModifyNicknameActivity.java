/*
 * Returns its title and inherits all other screen behaviour from PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 修改昵称
 */
public class ModifyNicknameActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "修改昵称";
    }
}
