/*
 * Tests the mall's cart fragment on three cart rows seeded into the stub before the screen opens,
 * which the fragment shows as two shop rows. setUp selects tab 2 and idles the looper so the cart
 * fragment exists. It then finds that fragment and waits for its two shop rows. good(shop, good)
 * returns a goods row inside a shop row's nested list, and assertTotal reads the price and count
 * totals. Tests cover selection totals, count limits, and settling, deleting or moving goods to
 * favourites.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.CartTestSupport.addToCart;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.CartTestSupport.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.ShoppingMallMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CartTest extends StubServerTest {

    private ShoppingMallMainActivity main;
    private ShoppingMallCartFragment cart;

    @Before
    public void setUp() {
        addToCart(server, 1, 11, 2);
        addToCart(server, 2, 21, 1);
        addToCart(server, 3, 31, 1);
        main = Robolectric.buildActivity(ShoppingMallMainActivity.class).setup().get();
        main.onNavigationItemSelected(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingMallCartFragment) cart = (ShoppingMallCartFragment) f;
        }
        waitFor(() -> cart.rlvCar.getAdapter().getItemCount() == 2);
    }

    /** The goods row of the shop row, freshly laid out. */
    private View good(int shop, int good) {
        return row(row(cart.rlvCar, shop).findViewById(R.id.rlv_list), good);
    }

    private void assertTotal(String price, String num) {
        assertEquals(price, cart.tvTotalPrice.getText().toString());
        assertEquals(num, cart.tvTotalNum.getText().toString());
    }

    @Test
    public void cartTotalsFollowTheSelectedGoodsShopsAndAll() throws Exception {
        assertTotal("¥0.00", "共0件");
        // Selecting the first goods (2 pieces) gives ¥79.80, so ¥39.90 each. Selecting the second
        // shop adds one piece at ¥9.90, and the remaining goods adds ¥19.90. Once every goods is
        // selected, select-all turns on.
        click(good(0, 0));
        assertTotal("¥79.80", "共2件");
        assertFalse(cart.tvAll.isSelected());
        click(row(cart.rlvCar, 1).findViewById(R.id.iv_select));
        assertTotal("¥89.70", "共3件");
        click(good(0, 1));
        assertTotal("¥109.60", "共4件");
        assertTrue(cart.tvAll.isSelected());
        // Deselecting any goods turns select-all off; tapping it then selects everything (¥109.60,
        // 4 pieces), and tapping again clears the totals.
        click(good(1, 0));
        assertFalse(cart.tvAll.isSelected());
        click(cart.tvAll);
        assertTotal("¥109.60", "共4件");
        click(cart.tvAll);
        assertTotal("¥0.00", "共0件");
    }

    @Test
    public void countsChangeWithinTheStockAndTheTotalFollows() throws Exception {
        click(good(0, 0));
        // Adding raises goods 1's cart count to 3 on the stub, and the total follows at 3 × ¥39.90
        // = ¥119.70.
        click(good(0, 0).findViewById(R.id.tv_add));
        waitFor(() -> where(server, "carts", "goods_id", 1, "num", 3) != null);
        waitFor(() -> "¥119.70".equals(cart.tvTotalPrice.getText().toString()));
        Thread.sleep(500);
        // A goods at count 1 cannot be reduced further.
        click(good(0, 1).findViewById(R.id.tv_reduce));
        waitForToast("不能再减少了");
        where(server, "goods", "id", 1).getAsJsonArray("sku").get(0).getAsJsonObject().addProperty("stock", 3);
        // With the stub's first sku stock for goods 1 set to 3, adding a fourth piece is refused
        // and the stored count stays 3.
        Thread.sleep(500);
        click(good(0, 0).findViewById(R.id.tv_add));
        waitForToast("库存不足");
        assertNotNull(where(server, "carts", "goods_id", 1, "num", 3));
    }

    @Test
    public void selectedGoodsAreSettledDeletedOrMovedToTheFavourites() throws Exception {
        click(cart.tvPurchase);
        waitForToast("请选择商品");
        click(good(0, 0));
        click(row(cart.rlvCar, 1).findViewById(R.id.iv_select));
        click(cart.tvPurchase);
        // Settling passes the selected cart ids, comma-joined, to the confirm-order screen.
        assertEquals("1,3", started(main, CartConfirmOrderActivity.class).getStringExtra("cart_ids"));

        // Manage mode shows the button bar; moving the selection to favourites leaves one shop row
        // and stores favourites with fav_id 3 and 1.
        click(cart.tvManage);
        assertEquals(View.VISIBLE, cart.llytButton.getVisibility());
        click(cart.tvToFavorite);
        waitFor(() -> cart.rlvCar.getAdapter().getItemCount() == 1);
        assertNotNull(where(server, "favorites", "user_id", 1, "type", 1, "fav_id", 3));
        assertNotNull(where(server, "favorites", "fav_id", 1));
        click(good(0, 0));
        // Deleting the last selected goods empties the stub's carts and shows the empty layout.
        click(cart.tvDeleteButton);
        waitFor(() -> cart.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, server.list("carts").size());

        addToCart(server, 4, 41, 1);
        // After a new cart row is seeded, this EventBus key makes the fragment reload and show it.
        EventBus.getDefault().post("EB_REFRESH_CART");
        waitFor(() -> cart.rlvCar.getAdapter().getItemCount() == 1);
    }
}
