package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 填写退货信息
 */
public class WriteReturnInfoActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "填写退货信息";
    }
}
