/*
 * Checks the favorites screen, whose goods and shops tabs are separate fragments found through the
 * activity's fragment manager. setUp seeds eleven goods favorites and one shop favorite for user
 * 1, so the goods tab shows a page of ten and loads the eleventh on a load-more. The tests open
 * and cancel favorites, and check that a failed load-more in either tab is fetched again by the
 * next one. They also check that a row rebound before its tag image arrives keeps its new title.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

public class FavoriteActivityTest extends StubServerTest {

    @Before
    public void setUp() {
        // eleven goods and a shop, as the goods and shop pages leave them
        for (int goods = 1; goods <= 11; goods++) {
            // Type 1 is a goods favorite, and fav_id is the goods id, so favorites 1 to 11 point
            // at goods 1 to 11.
            server.list("favorites").add(StubServer.obj("id", goods, "user_id", 1, "type", 1, "fav_id", goods));
        }
        // Type 2 is a shop favorite; shop 2 is the only favorite shop unless a test adds more.
        server.list("favorites").add(StubServer.obj("id", 12, "user_id", 1, "type", 2, "fav_id", 2));
    }

    @Test
    public void favouritesAreListedPageByPageOpenedAndCancelled() throws Exception {
        FavoriteActivity favorite = tap(openMine(), R.id.tv_favorite, FavoriteActivity.class);
        FavoriteProductFragment goods = fragment(favorite, FavoriteProductFragment.class);
        FavoriteShopFragment shops = fragment(favorite, FavoriteShopFragment.class);
        // Pages hold ten, so only ten of the eleven show at first.
        RecyclerView list = rows(goods.getView(), R.id.rlv_product, 10);
        loadMore(goods.refreshLayout);
        rows(goods.getView(), R.id.rlv_product, 11);
        View first = row(list, 0);
        String name = text(first, R.id.tv_title);
        tap(favorite, first, R.id.ll_item, HotMoreProductDetailActivity.class);
        // Cancelling the first favorite must leave ten rows.
        first.findViewById(R.id.tv_cancel_favorite).performClick();
        rows(goods.getView(), R.id.rlv_product, 10);
        // Waits until position 0 shows a different goods than the cancelled one, so the list must
        // have been reloaded and not merely shortened.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && !name.equals(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title)));
        // The stub's list still holds the one shop favorite, so subtracting it leaves ten goods
        // favorites.
        assertEquals(10, server.list("favorites").size() - 1);
        View shop = row(rows(shops.getView(), R.id.rlv_shop, 1), 0);
        tap(favorite, shop, R.id.ll_item, ShopHomeActivity.class);
    }

    @Test
    public void aLoadMoreThatFailsIsLoadedAgainByTheNext() throws Exception {
        // Shops 4 to 11 are added so that the shop tab also has more than one page to load.
        for (int shop = 4; shop <= 11; shop++) {
            server.list("shops").add(StubServer.obj("id", shop, "store_name", "店铺" + shop, "store_logo", "", "collect", 0));
        }
        for (int shop = 1; shop <= 11; shop++) {
            // Shop 2 is skipped because setUp already favorited it, which leaves eleven shop
            // favorites in all.
            if (shop != 2) server.list("favorites").add(StubServer.obj("id", 12 + shop, "user_id", 1, "type", 2, "fav_id", shop));
        }
        FavoriteActivity favorite = tap(openMine(), R.id.tv_favorite, FavoriteActivity.class);
        FavoriteProductFragment goods = fragment(favorite, FavoriteProductFragment.class);
        loadMoreAfterAFailure(goods.getView(), R.id.rlv_product, goods.refreshLayout);
        // Toasts from the goods tab are cleared, so the shop tab's check sees only its own.
        ShadowToast.reset();
        FavoriteShopFragment shops = fragment(favorite, FavoriteShopFragment.class);
        loadMoreAfterAFailure(shops.getView(), R.id.rlv_shop, shops.refreshLayout);
    }

    @Test
    public void aRowReboundBeforeItsTagArrivesKeepsTheNewName() throws Exception {
        // Goods 11 gets a tag image URL before the list loads, so its row needs an image fetch.
        server.find("goods", "id", 11).addProperty("tag", server.url() + "/files/shop.png");
        FavoriteActivity favorite = tap(openMine(), R.id.tv_favorite, FavoriteActivity.class);
        RecyclerView list = rows(fragment(favorite, FavoriteProductFragment.class).getView(), R.id.rlv_product, 10);
        // The title expected is the one the reused row shows last.
        assertEquals("小番茄 2斤", text(reuseRow(list, 0, 1), R.id.tv_title));
    }

    /** The list holds a page; the next one fails as on a network error, and loading more again brings it. */
    private void loadMoreAfterAFailure(View in, int listId, SmartRefreshLayout layout) throws ReflectiveOperationException {
        // The first page must hold ten rows before the failing load-more.
        rows(in, listId, 10);
        loadMoreAfterAFailure(layout);
        // After the retry the eleventh row must be there.
        rows(in, listId, 11);
    }

    /**
     * Returns the first fragment of the given type; if none exists an AssertionError names the
     * missing type.
     */
    private static <T extends Fragment> T fragment(FavoriteActivity favorite, Class<T> type) {
        for (Fragment f : favorite.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
