package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 发表评价
 */
public class WriteEvaluateActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "发表评价";
    }
}
