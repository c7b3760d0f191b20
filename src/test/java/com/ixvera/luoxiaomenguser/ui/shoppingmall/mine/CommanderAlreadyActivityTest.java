/*
 * Checks the distribution screens reached from the mine tab, each opened by tapping its entry and
 * checked once its list holds the expected number of rows. One test reads the commission, the team
 * summary with its member, and the distribution orders with their fee labels. The other adds goods
 * to the window from the addable list and removes one from the window list, following row counts
 * and toasts.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.openMine;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;

import org.junit.Test;

public class CommanderAlreadyActivityTest extends StubServerTest {

    @Test
    public void commanderSeesTheTeamAndTheDistributionOrders() throws Exception {
        CommanderAlreadyActivity commander = tap(openMine(), R.id.tv_commander, CommanderAlreadyActivity.class);
        // The commission arrives from the stub, so the test waits for the text to contain 200.00.
        waitFor(() -> text(commander, R.id.tv_commission).contains("200.00"));
        MyTeamActivity team = tap(commander, R.id.tv_team, MyTeamActivity.class);
        // Two rows: a summary row first, then the single member.
        RecyclerView members = rows(team.getWindow().getDecorView(), R.id.rlv_messages_list, 2);
        // The summary row's first child is the TextView holding the level counts.
        assertEquals("一级 1 人，二级 0 人，共 1 人", ((android.widget.TextView) ((android.view.ViewGroup) row(members, 0)).getChildAt(0)).getText().toString());
        assertEquals("阿蒙", text(row(members, 1), R.id.tv_name));
        DistributionOrdersActivity orders = tap(commander, R.id.tv_orders, DistributionOrdersActivity.class);
        RecyclerView list = rows(orders.getWindow().getDecorView(), R.id.rlv_messages_list, 2);
        // The two orders carry different fee labels, and each is checked exactly.
        assertEquals("佣金1.50元", text(row(list, 0), R.id.tv_fees));
        assertEquals("橱窗带货", text(row(list, 0), R.id.tv_level));
        assertEquals("预计佣金3.20元", text(row(list, 1), R.id.tv_fees));
    }

    @Test
    public void windowGoodsAreAddedAndTakenOut() throws Exception {
        MyProductsActivity products = tap(openMine(), R.id.tv_stores, MyProductsActivity.class);
        View screen = products.getWindow().getDecorView();
        assertEquals("生鲜果蔬", text(row(rows(screen, R.id.rlv_left, 1), 0), R.id.tv_name));
        rows(screen, R.id.rlv_right, 1);
        // tv_add switches to goods that can be added: three categories on the left and six goods
        // on the right.
        click(products.findViewById(R.id.tv_add));
        rows(screen, R.id.rlv_left, 3);
        click(row(rows(screen, R.id.rlv_right, 6), 0).findViewById(R.id.ll_item));
        waitForToast("已加入橱窗");
        // Adding one leaves five addable goods.
        rows(screen, R.id.rlv_right, 5);
        // tv_window switches back to the window goods, now two; deleting one leaves one.
        click(products.findViewById(R.id.tv_window));
        click(row(rows(screen, R.id.rlv_right, 2), 0).findViewById(R.id.iv_delete));
        waitForToast("已移出橱窗");
        rows(screen, R.id.rlv_right, 1);
    }
}
