/*
 * Checks four mall listing screens against the stub server's seed data: the category tree, the hot
 * goods page, one shop's home page and the flash sale. Each test opens its screen through a Goto
 * entry and waits for the asynchronously filled adapter to reach the seed's count. It then checks
 * the rows' contents and that a tapped row starts the expected next screen with the right id
 * extra. The flash sale test reads the stub's own seckill record, so the detail price is compared
 * with what the server holds rather than with a copied constant.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter.RecommandAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsListActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsTypeActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.HotMoreActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.SecKillProductDetailActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.ShopHomeActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.LimitTimeActivity;

import org.junit.Test;

import androidx.viewpager.widget.ViewPager;

/** The categories, the hot goods, a shop's page and the flash sales. */
public class MallListsTest extends StubServerTest {

    public MallListsTest() {
        super(null);
    }

    @Test
    public void categoriesListTheirSubCategoriesWhichOpenTheirGoods() throws Exception {
        // Category 5 is passed as the parent; the stub answers with three top-level rows.
        GoodsTypeActivity types = open(GoodsTypeActivity.class, host -> Goto.goGoodsType(host, 5));
        RecyclerView list = types.findViewById(R.id.rv_type);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Each top-level row holds its own nested RecyclerView of sub-categories; the second row's
        // second child is expected to open category 22.
        RecyclerView children = row(list, 1).findViewById(R.id.rv_content);
        assertEquals("食用油", ((TextView) row(children, 1).findViewById(R.id.tv_name)).getText().toString());
        row(children, 1).performClick();
        // getIntExtra defaults to 0, so an absent id fails the check.
        assertEquals(22, started(types, GoodsListActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void hotMoreListsOnlyTheHotGoods() throws Exception {
        HotMoreActivity hot = open(HotMoreActivity.class, Goto::goHotMore);
        // The cast ties the test to RecommandAdapter, whose getData gives the beans behind the
        // rows.
        RecommandAdapter adapter = (RecommandAdapter) ((RecyclerView) hot.findViewById(R.id.rv_goods)).getAdapter();
        waitFor(() -> adapter.getItemCount() > 0);
        int[] ids = new int[adapter.getItemCount()];
        // Ids are collected in adapter order and compared as one string, so both which goods are
        // hot and their order must match.
        for (int i = 0; i < ids.length; i++) ids[i] = adapter.getData().get(i).getId();
        assertEquals("[1, 2, 3, 5, 7, 10]", java.util.Arrays.toString(ids));
    }

    @Test
    public void shopHomeShowsTheShopItsCategoriesAndOnlyItsGoods() throws Exception {
        ShopHomeActivity shop = open(ShopHomeActivity.class, host -> Goto.goShopHome(host, 1));
        RecyclerView types = shop.findViewById(R.id.rv_type);
        RecommandAdapter goods = (RecommandAdapter) ((RecyclerView) shop.findViewById(R.id.rv_goods)).getAdapter();
        // Waiting on both counts at once keeps the assertions from running while one of the two
        // requests is still pending.
        waitFor(() -> types.getAdapter().getItemCount() == 2 && goods.getItemCount() == 5);
        assertEquals("鲜果小铺", ((TextView) shop.findViewById(R.id.tv_name)).getText().toString());
        // Every goods bean must carry store_id 1, so goods of other shops must not appear.
        for (RecommandBean bean : goods.getData()) assertEquals(1, bean.getStore_id());
        row(types, 1).performClick();
        android.content.Intent intent = started(shop, GoodsListActivity.class);
        assertEquals(31, intent.getIntExtra("id", 0));
        // The category id comes as an int extra but the shop id as a String, so the two are read
        // with different getters.
        assertEquals("1", intent.getStringExtra("store_id"));
    }

    @Test
    public void flashSaleShowsTheSessionsFromTheRunningOneAndTheirGoods() throws Exception {
        LimitTimeActivity sale = open(LimitTimeActivity.class, Goto::goLimitTime);
        RecyclerView times = sale.findViewById(R.id.rv_time);
        waitFor(() -> times.getAdapter().getItemCount() > 0);
        // The first session row must carry the running-session label.
        assertEquals("抢购中", ((TextView) row(times, 0).findViewById(R.id.tv_content)).getText().toString());
        ViewPager pager = sale.findViewById(R.id.vp_content);
        // The pager has one page per session row.
        assertEquals(times.getAdapter().getItemCount(), pager.getAdapter().getCount());
        // This takes the first rv_goods found under the pager, which the test treats as the
        // running session's goods list.
        RecyclerView goods = pager.findViewById(R.id.rv_goods);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("马上抢", ((TextView) row(goods, 0).findViewById(R.id.tv_buy)).getText().toString());
        row(goods, 0).performClick();
        SecKillProductDetailActivity detail = next(sale, SecKillProductDetailActivity.class);
        int goodsId = detail.getIntent().getIntExtra("goods_id", 0);
        // The expected price is the activity_price of the stub's seckill_goods record for this
        // goods id.
        String salePrice = server.find("seckill_goods", "goods_id", goodsId).get("activity_price").getAsString();
        TextView price = detail.findViewById(R.id.tv_price_point);
        // The price is filled in after a request, so the test waits until the text equals that
        // value.
        waitFor(() -> price.getText().toString().equals(salePrice));
    }
}
