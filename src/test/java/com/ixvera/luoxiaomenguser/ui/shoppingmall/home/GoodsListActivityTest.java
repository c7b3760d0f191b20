/*
 * Robolectric tests of the goods list screen: it opens a category, sorts by price in both
 * directions and by sales, switches to a grid, pages in more goods and searches by keyword. The
 * helpers read the adapter's data on each call, because the layout switch installs a new adapter
 * on rv_goods. The int click taps a view of the screen by id.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.adapter.CommonQuickAdapter;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter.RecommandAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.GoodsListActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity.HotMoreProductDetailActivity;

import org.junit.Test;

import java.util.List;

public class GoodsListActivityTest extends StubServerTest {

    private GoodsListActivity screen;

    public GoodsListActivityTest() {
        super(null);
    }

    private void openCategory(int id) {
        screen = open(GoodsListActivity.class, host -> Goto.goGoodsList(host, id, ""));
        // Opening counts as done once the first page holds any goods.
        waitFor(() -> goods().size() > 0);
    }

    @SuppressWarnings("unchecked")
    private List<RecommandBean> goods() {
        // Re-read each time, since the grid switch replaces the adapter; both adapters are cast to
        // CommonQuickAdapter of RecommandBean.
        return ((CommonQuickAdapter<RecommandBean>) list().getAdapter()).getData();
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.rv_goods);
    }

    private int firstId() {
        return goods().get(0).getId();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    @Test
    public void sortsByPriceBothWaysAndBySalesThenShowsAGrid() throws Exception {
        openCategory(12);
        assertEquals(4, goods().size());
        // The first price tap puts goods 10 first and the second reverses the order with goods 4
        // first; sales order then puts goods 3 first.
        click(R.id.ll_price);
        waitFor(() -> firstId() == 10);
        click(R.id.ll_price);
        waitFor(() -> firstId() == 4);
        click(R.id.tv_sold_num);
        waitFor(() -> firstId() == 3);
        // The grid uses RecommandAdapter with the same four goods, and row 1 in sales order is
        // goods 14.
        click(R.id.img_type);
        assertTrue(list().getAdapter() instanceof RecommandAdapter);
        assertEquals(4, goods().size());
        row(list(), 1).findViewById(R.id.ll_item).performClick();
        assertEquals(14, started(screen, HotMoreProductDetailActivity.class).getIntExtra("goods_id", 0));
    }

    @Test
    public void loadsTheNextPage() throws Exception {
        openCategory(0);
        // Category 0 returns ten goods a page and fourteen in all.
        assertEquals(10, goods().size());
        loadMore(screen.findViewById(R.id.refresh_layout_goods));
        waitFor(() -> goods().size() == 14);
    }

    @Test
    public void aPageThatFailedLoadsAgain() throws Exception {
        openCategory(0);
        loadMoreAfterAFailure(screen.findViewById(R.id.refresh_layout_goods));
        waitFor(() -> goods().size() == 14);
    }

    @Test
    public void aNewKeywordSortsByDefaultAndNoMatchShowsTheEmptyView() throws Exception {
        openCategory(12);
        click(R.id.ll_price);
        waitFor(() -> firstId() == 10);
        // A new keyword resets sorting to the default tab: tv_all takes the theme colour and the
        // price tab goes back to color_666666.
        search("土豆");
        waitFor(() -> goods().size() == 1);
        assertEquals(ContextCompat.getColor(screen, R.color.theme), ((TextView) screen.findViewById(R.id.tv_all)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(screen, R.color.color_666666), ((TextView) screen.findViewById(R.id.tv_jiage)).getCurrentTextColor());
        search("没有这种菜");
        // No match shows the empty layout and hides the list.
        waitFor(() -> screen.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list().getVisibility());
    }

    private void search(String keyword) {
        EditText edit = screen.findViewById(R.id.edit_search);
        // The search box is given focus before the IME search action is sent, and settle runs
        // before any check reads the list.
        shadowOf(screen).setCurrentFocus(edit);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }
}
