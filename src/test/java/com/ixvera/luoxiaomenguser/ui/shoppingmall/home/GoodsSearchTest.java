/*
 * Drives the search flow end to end against the stub server. Typing a keyword and tapping search
 * starts the result screen with that keyword as the "keyWord" extra, and the result screen is then
 * built from that very intent. The test checks its goods and shop lists, switches between them and
 * follows a shop row, then runs a second search typed on the result screen itself.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsSearchActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsSearchResultActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.ShopHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GoodsSearchTest extends StubServerTest {

    public GoodsSearchTest() {
        super(null);
    }

    @Test
    public void aKeywordFindsGoodsAndShopsAndCanBeChangedOnTheResults() throws Exception {
        // The search screen is reached through the app's Goto entry instead of being built
        // directly, so it starts as it would from the app.
        GoodsSearchActivity search = open(GoodsSearchActivity.class, Goto::goGoodsSearch);
        ((EditText) search.findViewById(R.id.et_search)).setText("果");
        search.findViewById(R.id.tv_search).performClick();
        Intent intent = started(search, GoodsSearchResultActivity.class);
        assertEquals("果", intent.getStringExtra("keyWord"));
        // Robolectric records the started intent but does not launch it, so the result screen is
        // built from that intent; setup() takes it through create, start and resume.
        GoodsSearchResultActivity result = Robolectric.buildActivity(GoodsSearchResultActivity.class, intent).setup().get();
        RecyclerView goods = result.findViewById(R.id.rv_goods);
        RecyclerView shops = result.findViewById(R.id.rv_shop);
        // Both lists fill only after the stub answers; for this keyword the stub's data gives
        // three goods and one shop.
        waitFor(() -> goods.getAdapter().getItemCount() == 3 && shops.getAdapter().getItemCount() == 1);

        // Switching to the shop tab must both show the shop list and hide the goods container.
        result.findViewById(R.id.tv_shop).performClick();
        assertEquals(View.VISIBLE, shops.getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.fl_goods).getVisibility());
        row(shops, 0).findViewById(R.id.tv_shop).performClick();
        // The shop's id, 1, must arrive as an int extra; getIntExtra falls back to 0, so a missing
        // extra fails.
        assertEquals(1, started(result, ShopHomeActivity.class).getIntExtra("store_id", 0));

        EditText edit = result.findViewById(R.id.et_search);
        edit.setText("米");
        // The second search goes through the IME search action, not the search button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // rv_goods is looked up afresh and null-checked on every check instead of reusing goods,
        // while the earlier shop list reference must drop to zero rows; the second keyword yields
        // two goods.
        waitFor(() -> result.findViewById(R.id.rv_goods) != null && ((RecyclerView) result.findViewById(R.id.rv_goods)).getAdapter().getItemCount() == 2
                && shops.getAdapter().getItemCount() == 0);
    }
}
