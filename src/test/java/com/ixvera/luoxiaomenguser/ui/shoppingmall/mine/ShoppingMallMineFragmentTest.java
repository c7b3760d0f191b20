/*
 * Checks the mine page's profile fields for the default user and that each entry opens its screen.
 * A new user sees no commander level or stores entry, and the commander entry takes them to the
 * not-yet-commander page.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.openMine;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;

import org.junit.Test;

public class ShoppingMallMineFragmentTest extends StubServerTest {

    @Test
    public void showsTheProfileAndOpensEachEntry() throws Exception {
        View mine = openMine();
        assertEquals("小萝", text(mine, R.id.tv_name));
        assertEquals("白银会员", text(mine, R.id.tv_level));
        assertEquals("金牌团长", text(mine, R.id.tv_commander_level));
        assertEquals("LXM0001", text(mine, R.id.tv_invite));
        // sex 2 (an int) shows the female icon
        ImageView gender = mine.findViewById(R.id.iv_gender);
        // getCreatedFromResId names the resource the drawable was loaded from.
        assertEquals(R.mipmap.ic_gender_female, shadowOf(gender.getDrawable()).getCreatedFromResId());
        // Pairs of entry view id and the activity that entry must start, all tapped in order on
        // the same mine view.
        Object[][] entries = {{R.id.tv_member, MemberCenterActivity.class}, {R.id.tv_wallet, WalletActivity.class},
                {R.id.tv_points, MyPointsActivity.class}, {R.id.tv_discount, MyCouponActivity.class},
                {R.id.tv_stores, MyProductsActivity.class}, {R.id.tv_commander, CommanderAlreadyActivity.class},
                {R.id.tv_sign, SignActivity.class}, {R.id.tv_favorite, FavoriteActivity.class},
                {R.id.tv_message, MyMessagesActivity.class}};
        // The unchecked cast is needed because the array holds Object.
        for (Object[] entry : entries) tap(mine, (int) entry[0], (Class<? extends android.app.Activity>) entry[1]);
    }

    @Test
    public void aNewUserIsNoCommander() throws Exception {
        // A user who is not a commander.
        login(server, "13900000009");
        View mine = openMine();
        assertEquals(View.GONE, mine.findViewById(R.id.tv_commander_level).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_stores).getVisibility());
        tap(mine, R.id.tv_commander, CommanderNotYetActivity.class);
    }
}
