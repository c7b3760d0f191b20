/*
 * Robolectric tests of the goods detail page against the stub server. They cover goods 1's title,
 * price, review summary and store, choosing a spec and count in the popup to fill the cart,
 * claiming coupons, toggling the favourite, filtering reviews and paging the recommendation list.
 * openGoods is shared with ConfirmOrderTest's buy-now test and returns once the title has text,
 * which marks the goods as loaded. Other tests check that nothing opens before loading, that a
 * logged-out user is sent to log in, and that rebound rows keep their own data.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.CartTestSupport.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.login.QuickLoginActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.HotMoreProductDetailActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.ShopDetailsCommentActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.ShopHomeActivity;
import com.ixvera.luoxiaomenguser.widget.EnlargePhotoActivity;

import org.junit.Test;

public class GoodsPageTest extends StubServerTest {

    public GoodsPageTest() {
        super(null);
    }

    /** The goods page as a goods card opens it, once the goods has loaded. */
    static HotMoreProductDetailActivity openGoods(int goodsId) {
        HotMoreProductDetailActivity page = open(HotMoreProductDetailActivity.class, host -> Goto.goHotMoreProductDetail(host, goodsId));
        TextView title = page.findViewById(R.id.tv_goods_title);
        // A non-empty title is the only readiness signal used; every later lookup assumes the
        // goods has arrived.
        waitFor(() -> title.length() > 0);
        return page;
    }

    @Test
    public void goodsPageShowsTheGoodsAndPutsTheChosenSpecInTheCart() throws Exception {
        login(server, "13800000001");
        HotMoreProductDetailActivity page = openGoods(1);
        View content = page.getWindow().getDecorView();
        assertEquals("红富士苹果 5斤装", text(content, R.id.tv_goods_title));
        assertEquals("39.90", text(content, R.id.tv_price_point));
        // Two reviews, one of them good, give the count (2) and a 50% rate.
        assertEquals("(2)", text(content, R.id.tv_good_comment_num));
        assertEquals("好评率50%", text(content, R.id.tv_good_comment_persent));
        assertEquals("鲜果小铺", text(content, R.id.tv_shop_name));
        // The store link carries the goods' store_id, 1.
        click(page.findViewById(R.id.ll_go_shop));
        assertEquals(1, started(page, ShopHomeActivity.class).getIntExtra("store_id", 0));

        click(page.findViewById(R.id.tv_apply_good));
        // Child 1 of ll_sku is spec 12, and one tap on tv_add raises the count to 2, which the
        // cart line must show.
        click(((ViewGroup) inPopup(page, R.id.ll_sku)).getChildAt(1));
        click(inPopup(page, R.id.tv_add));
        click(inPopup(page, R.id.tv_add_cart));
        // The cart write is asynchronous, so the test polls the stub's carts for a matching line.
        waitFor(() -> where(server, "carts", "user_id", 1, "goods_id", 1, "sku_id", 12, "num", 2) != null);
    }

    @Test
    public void aCouponIsReceivedAndTheFavouriteTurnsOnAndOff() throws Exception {
        login(server, "13800000001");
        HotMoreProductDetailActivity page = openGoods(1);
        click(((ViewGroup) page.findViewById(R.id.ll_shop)).getChildAt(1)); // the coupon rows above have their own tv_fetch_coupon
        RecyclerView coupons = (RecyclerView) inPopup(page, R.id.rlv_coupon);
        // Row 0's coupon is already held by user 1; row 1's is still claimable.
        assertEquals("已领取", text(row(coupons, 0), R.id.tv_state));
        assertEquals("立即领取", text(row(coupons, 1), R.id.tv_state));
        click(row(coupons, 1).findViewById(R.id.tv_state));
        waitFor(() -> "已领取".equals(text(row(coupons, 1), R.id.tv_state)));
        // Claiming writes a user_coupons row for coupon 2.
        assertNotNull(where(server, "user_coupons", "user_id", 1, "coupon_id", 2));

        click(page.findViewById(R.id.tv_favorite));
        // The first tap adds a type 1 favourite for goods 1 and the second removes it, leaving no
        // favourites row with fav_id 1.
        waitFor(() -> where(server, "favorites", "user_id", 1, "type", 1, "fav_id", 1) != null);
        click(page.findViewById(R.id.tv_favorite));
        waitFor(() -> where(server, "favorites", "fav_id", 1) == null);
    }

    @Test
    public void loggedOutUserIsSentToLogIn() throws Exception {
        HotMoreProductDetailActivity page = openGoods(1);
        click(page.findViewById(R.id.tv_apply_good));
        // Confirming the dialog shown to the logged-out user opens quick login, and the cart stays
        // empty.
        confirm();
        started(page, QuickLoginActivity.class);
        assertTrue(server.list("carts").isEmpty());
    }

    @Test
    public void reviewsAreFilteredByTabAndTheirPhotosEnlarge() throws Exception {
        HotMoreProductDetailActivity page = openGoods(1);
        click(page.findViewById(R.id.ll_all_comment));
        ShopDetailsCommentActivity reviews = next(page, ShopDetailsCommentActivity.class);
        RecyclerView list = reviews.findViewById(R.id.rlv_comment);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Tab 4 of the review states keeps one of the two reviews.
        click(row(reviews.findViewById(R.id.rlv_state), 4));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("很甜，个头也大", text(row(list, 0), R.id.tv_comment_content_name));

        // Tapping the review's first photo sends index 0 and a one-photo list to the enlarger.
        click(((ViewGroup) row(list, 0).findViewById(R.id.ngv_view)).getChildAt(0));
        Intent photo = started(reviews, EnlargePhotoActivity.class);
        assertEquals(0, photo.getIntExtra(Constants.EXTRA_ENLARGE_INDEX, -1));
        assertEquals(1, photo.getStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO).size());
    }

    @Test
    public void tapsBeforeTheGoodsHasLoadedOpenNothing() throws Exception {
        login(server, "13800000001");
        // With the network off the goods never loads and a network error toast shows; the title
        // bar's right button and each listed view must then start nothing.
        online(false);
        HotMoreProductDetailActivity page = open(HotMoreProductDetailActivity.class, host -> Goto.goHotMoreProductDetail(host, 1));
        waitForToast("网络异常，请稍后重试");
        click(titleBar(page).getRightRes());
        for (int id : new int[]{R.id.tv_customer, R.id.tv_bottom_business, R.id.ll_go_shop, R.id.tv_buy}) {
            click(page.findViewById(id));
        }
        assertNull(shadowOf(page).peekNextStartedActivity());
    }

    @Test
    public void aPageOfRecommendationsThatFailedLoadsAgain() throws Exception {
        HotMoreProductDetailActivity page = openGoods(1);
        RecyclerView list = page.findViewById(R.id.rlv_recommand);
        // The first recommendation page holds 10 goods; after a failed load-more the retry fills
        // the list to every seeded goods.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(page.findViewById(R.id.refresh_layout));
        waitFor(() -> list.getAdapter().getItemCount() == server.list("goods").size());
    }

    @Test
    public void aTagImageArrivingAfterItsRowShowsOtherGoodsLeavesTheirName() throws Exception {
        // Goods 1 gets a tag image served by the stub; it arrives after row 0 is rebound to
        // position 1, and the row must still show the second goods' title.
        server.find("goods", "id", 1).addProperty("tag", server.url() + "/files/goods.png");
        RecyclerView list = openGoods(1).findViewById(R.id.rlv_recommand);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("海南香蕉 3斤", text(reuseRow(list, 0, 1), R.id.tv_title));
    }

    @Test
    public void recommendationsLoadTheNextPage() throws Exception {
        HotMoreProductDetailActivity page = openGoods(1);
        RecyclerView list = page.findViewById(R.id.rlv_recommand);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMore(page.findViewById(R.id.refresh_layout));
        waitFor(() -> list.getAdapter().getItemCount() == server.list("goods").size());
    }
}
