package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.openMine;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.HotMoreProductDetailActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.ShopHomeActivity;

import org.junit.Before;
import org.junit.Test;

import stub.StubServer;

public class FavoriteActivityTest extends StubServerTest {

    @Before
    public void setUp() {
        // eleven goods and a shop, as the goods and shop pages leave them
        for (int goods = 1; goods <= 11; goods++) {
            server.list("favorites").add(StubServer.obj("id", goods, "user_id", 1, "type", 1, "fav_id", goods));
        }
        server.list("favorites").add(StubServer.obj("id", 12, "user_id", 1, "type", 2, "fav_id", 2));
    }

    @Test
    public void favouritesAreListedPageByPageOpenedAndCancelled() throws Exception {
        FavoriteActivity favorite = tap(openMine(), R.id.tv_favorite, FavoriteActivity.class);
        FavoriteProductFragment goods = null;
        FavoriteShopFragment shops = null;
        for (Fragment f : favorite.getSupportFragmentManager().getFragments()) {
            if (f instanceof FavoriteProductFragment) goods = (FavoriteProductFragment) f;
            if (f instanceof FavoriteShopFragment) shops = (FavoriteShopFragment) f;
        }
        RecyclerView list = rows(goods.getView(), R.id.rlv_product, 10);
        loadMore(goods.refreshLayout);
        rows(goods.getView(), R.id.rlv_product, 11);
        View first = row(list, 0);
        String name = text(first, R.id.tv_title);
        tap(favorite, first, R.id.ll_item, HotMoreProductDetailActivity.class);
        first.findViewById(R.id.tv_cancel_favorite).performClick();
        rows(goods.getView(), R.id.rlv_product, 10);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && !name.equals(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title)));
        assertEquals(10, server.list("favorites").size() - 1);
        View shop = row(rows(shops.getView(), R.id.rlv_shop, 1), 0);
        tap(favorite, shop, R.id.ll_item, ShopHomeActivity.class);
    }
}
