/*
 * Robolectric tests of the cart icon on the first hot goods card of the mall home. A logged-in
 * user picks a spec and count in the spec popup, and the test checks the stub's cart line and the
 * cart badge. A logged-out user gets a login dialog and no popup.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.ShoppingMallMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The cart icon of a goods card (Util.showSpecPop and its spec popup). */
public class AddToCartTest extends StubServerTest {

    public AddToCartTest() {
        super(null);
    }

    private static PopupWindow popup() {
        // The latest popup window the application has shown, or null when none has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private View firstHotGoodsCartIcon(ShoppingMallMainActivity mall) {
        RecyclerView hot = mall.findViewById(R.id.rv_recommend);
        // The hot list fills asynchronously, so its first row exists only after the wait.
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        return row(hot, 0).findViewById(R.id.iv_car);
    }

    @Test
    public void chosenSpecAndCountGoToTheCartAndTheBadge() throws Exception {
        login(server, "13800000001");
        ShoppingMallMainActivity mall = open(ShoppingMallMainActivity.class, Goto::goShopMain);
        firstHotGoodsCartIcon(mall).performClick();
        waitFor(() -> popup() != null);
        PopupWindow popup = popup();
        View content = popup.getContentView();
        // This popup only adds to the cart, so buy now is hidden.
        assertEquals(View.GONE, content.findViewById(R.id.tv_buy_now).getVisibility());
        ((ViewGroup) content.findViewById(R.id.ll_sku)).getChildAt(1).performClick();
        // Spec 12 costs ¥23.94 each.
        assertEquals("¥23.94", ((TextView) content.findViewById(R.id.tv_price)).getText().toString());
        content.findViewById(R.id.tv_add).performClick();
        content.findViewById(R.id.tv_add_cart).performClick();
        waitForToast("加入购物车成功");
        JsonObject line = server.list("carts").get(0).getAsJsonObject();
        assertEquals(12, line.get("sku_id").getAsInt());
        // One tap on tv_add gives a count of 2, saved on the line and shown on the cart badge.
        assertEquals(2, line.get("num").getAsInt());
        TextView badge = mall.findViewById(R.id.tv_car_num);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInFirst() throws Exception {
        ShoppingMallMainActivity mall = open(ShoppingMallMainActivity.class, Goto::goShopMain);
        firstHotGoodsCartIcon(mall).performClick();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertEquals(null, popup());
    }
}
