package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 积分明细
 */
public class PointsRecordListActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "积分明细";
    }
}
