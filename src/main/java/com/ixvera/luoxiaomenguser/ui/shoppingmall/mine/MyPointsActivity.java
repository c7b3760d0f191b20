package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 我的积分
 */
public class MyPointsActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "我的积分";
    }
}
