/*
 * Checks the member centre's level, progress bar, level table and rules dialog, and that each
 * coupon tab lists as many of the stub's coupons as fall under it.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.openMine;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MemberCenterAndCouponTest extends StubServerTest {

    @Test
    public void memberCentreShowsTheLevelTheLevelsAndTheirRules() throws Exception {
        MemberCenterActivity member = tap(openMine(), R.id.tv_member, MemberCenterActivity.class);
        // The level text arrives from the stub; everything else is read once it shows.
        waitFor(() -> "当前等级：白银会员".equals(member.tvLevel.getText().toString()));
        assertEquals("距离下一级：240经验值", member.tvNextLevel.getText().toString());
        assertEquals(500, member.pb.getMax());
        // 260 of 500 experience, which leaves the 240 shown as the distance to the next level.
        assertEquals(260, member.pb.getProgress());
        // Five rows: a header row and four level rows.
        RecyclerView levels = rows(member.getWindow().getDecorView(), R.id.rlv_introdution, 5);
        assertEquals("等级", text(row(levels, 0), R.id.tv_left));
        assertEquals("5%", text(row(levels, 3), R.id.tv_right));
        click(member.findViewById(R.id.tv_see_introdution));
        // The rules dialog is the latest dialog shown after the tap.
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("会员等级说明", text(rules.getWindow().getDecorView(), R.id.tv_hint));
    }

    @Test
    public void couponsAreListedByTab() throws Exception {
        MyCouponActivity coupons = tap(openMine(), R.id.tv_discount, MyCouponActivity.class);
        assertEquals(4, coupons.vpView.getAdapter().getCount());
        for (Fragment tab : coupons.getSupportFragmentManager().getFragments()) {
            // 全部 holds both coupons, 未使用 the one not expired
            int count = tab.getArguments().getInt("type") == 1 ? 2 : 1;
            View rows = tab.getView();
            // Each tab's list must reach its own count.
            rows(rows, R.id.rlv_messages_list, count);
        }
    }
}
