package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

/**
 * 描述: 秒杀商品详情 — the goods page of a flash-sale goods, bought at the sale's price.
 */
public class SecKillProductDetailActivity extends HotMoreProductDetailActivity {

    @Override
    protected String getActionBarTitle() {
        return "秒杀详情";
    }
}
