/*
 * Exercises the mall's home tab on ShoppingMallMainActivity against the stub's seed data. setUp
 * opens the mall and waits until both the category grid and the recommendations list have rows, so
 * every test starts from a loaded home page. The tests count each section and page the
 * recommendations with a load-more. They also check that a tag image arriving late does not
 * overwrite a reused row's title, and tap each entry to confirm which activity it starts and with
 * which extra.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.ShoppingMallMainActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsListActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsSearchActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsTypeActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.HotMoreActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.HotMoreProductDetailActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.LimitTimeActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.SecKillProductDetailActivity;

import org.junit.Before;
import org.junit.Test;

public class ShoppingMallHomeFragmentTest extends StubServerTest {

    /**
     * Set anew by setUp before each test; list() reads its views from it.
     */
    private ShoppingMallMainActivity mall;

    public ShoppingMallHomeFragmentTest() {
        super(null);
    }

    @Before
    public void setUp() {
        mall = open(ShoppingMallMainActivity.class, Goto::goShopMain);
        // Only these two lists are waited on; the seckill and recommend counts are asserted right
        // after this wait without a wait of their own.
        waitFor(() -> list(R.id.rv_recommend_for_you).getAdapter().getItemCount() > 0 && list(R.id.rv_goods_type).getAdapter().getItemCount() > 0);
    }

    /**
     * Looks the list up on every call instead of holding a reference.
     */
    private RecyclerView list(int id) {
        return mall.findViewById(id);
    }

    @Test
    public void homeShowsTheStubsMallAndLoadsMoreRecommendations() throws Exception {
        RecyclerView types = list(R.id.rv_goods_type);
        // Six cells: the stub's categories, then a last 全部 cell that opens the full category
        // screen.
        assertEquals(6, types.getAdapter().getItemCount());
        assertEquals("水果", ((TextView) row(types, 0).findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals("全部", ((TextView) row(types, 5).findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals(View.VISIBLE, mall.findViewById(R.id.ll_miaosha).getVisibility());
        assertEquals(2, list(R.id.rv_miaosha).getAdapter().getItemCount());
        assertEquals(4, list(R.id.rv_recommend).getAdapter().getItemCount());
        // The first page holds ten recommendations; a load-more on the refresh layout appends the
        // remaining four, giving 14.
        assertEquals(10, list(R.id.rv_recommend_for_you).getAdapter().getItemCount());

        loadMore(mall.findViewById(R.id.refresh_layout));
        waitFor(() -> list(R.id.rv_recommend_for_you).getAdapter().getItemCount() == 14);
    }

    @Test
    public void aTagImageArrivingAfterItsRowShowsOtherGoodsLeavesTheirName() throws Exception {
        // Goods 11 is given a tag image URL on the stub before its page loads, so its row has to
        // fetch an image after it is bound.
        server.find("goods", "id", 11).addProperty("tag", server.url() + "/files/goods.png");
        loadMore(mall.findViewById(R.id.refresh_layout));
        RecyclerView list = list(R.id.rv_recommend_for_you);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        // The title expected is that of the goods the reused row shows last, not that of the goods
        // whose tag image was requested.
        assertEquals("橄榄油 1L", text(reuseRow(list, 10, 11), R.id.tv_title));
    }

    @Test
    public void everyEntryOpensItsScreen() {
        row(list(R.id.rv_goods_type), 0).performClick();
        // The first category cell opens the goods list for category 11.
        assertEquals(11, started(mall, GoodsListActivity.class).getIntExtra("id", 0));
        // The last cell, unlike the category cells, starts GoodsTypeActivity.
        row(list(R.id.rv_goods_type), 5).performClick();
        started(mall, GoodsTypeActivity.class);
        row(list(R.id.rv_miaosha), 0).performClick();
        // Only a positive goods id is required, since the seckill row's id comes from the stub's
        // session data.
        assertTrue(started(mall, SecKillProductDetailActivity.class).getIntExtra("goods_id", 0) > 0);
        // The click goes to ll_item inside the row, not to the row root.
        row(list(R.id.rv_recommend), 0).findViewById(R.id.ll_item).performClick();
        assertEquals(1, started(mall, HotMoreProductDetailActivity.class).getIntExtra("goods_id", 0));
        mall.findViewById(R.id.tv_search).performClick();
        started(mall, GoodsSearchActivity.class);
        mall.findViewById(R.id.tv_miaosha_more).performClick();
        started(mall, LimitTimeActivity.class);
        mall.findViewById(R.id.ll_all_comment).performClick();
        started(mall, HotMoreActivity.class);
    }
}
