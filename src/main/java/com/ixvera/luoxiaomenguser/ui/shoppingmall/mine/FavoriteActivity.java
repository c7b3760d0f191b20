package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 我的收藏
 */
public class FavoriteActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "我的收藏";
    }
}
