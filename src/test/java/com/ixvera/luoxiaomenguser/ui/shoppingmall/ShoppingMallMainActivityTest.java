/*
 * Tests the mall's tab screen, opened through Goto.goShopMain, starting logged out unless a test
 * logs in first. The first test lays out the window at a fixed size and checks each tab's title
 * and its position. It then checks that the mine tab prompts a logged-out user to log in. The
 * other tests check that the carrot tab posts an event and finishes, and that the home cart icon
 * switches to the cart tab.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.login.QuickLoginActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.ShoppingMallCartFragment;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.ShoppingMallHomeFragment;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.ShoppingMallMineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShoppingMallMainActivityTest extends StubServerTest {

    @Rule
    public final PostedEvents events = new PostedEvents();
    private ShoppingMallMainActivity mall;
    private CommonTabLayout tabs;

    public ShoppingMallMainActivityTest() {
        super(null);
    }

    private void openMall() {
        mall = open(ShoppingMallMainActivity.class, Goto::goShopMain);
        tabs = mall.findViewById(R.id.tl_main);
    }

    @Test
    public void fourTabsAndTheMineTabAsksALoggedOutUserToLogIn() throws Exception {
        openMall();
        String[] titles = {"首页", "萝卜", "购物车", "我的"};
        View root = mall.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at 1080x1920, so the tab children have
        // real bounds to compare.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        for (int i = 0; i < titles.length; i++) {
            ViewGroup tab = (ViewGroup) tabs.getChildAt(i);
            View icon = tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            assertEquals(titles[i], title.getText().toString());
            // whole inside the bar, under its icon, centred in the cell
            assertTrue(icon.getBottom() <= title.getTop() && title.getBottom() <= tab.getHeight());
            assertTrue(title.getLeft() > 0);
            // Allows 1px for integer halving: in a 270px cell, a title spanning 100 to 171 has
            // midpoint 135, which equals 270/2.
            assertEquals(tab.getWidth() / 2, (title.getLeft() + title.getRight()) / 2, 1);
        }
        // While logged out, the mine tab keeps tab 0 current and shows a dialog. Confirming starts
        // the login screen, and no mine fragment has been added.
        tabs.getChildAt(3).performClick();
        assertEquals(0, tabs.getCurrentTab());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        confirm();
        started(mall, QuickLoginActivity.class);
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) assertFalse(f instanceof ShoppingMallMineFragment);
    }

    @Test
    public void carrotTabGoesBackToTheDynamics() {
        openMall();
        tabs.getChildAt(1).performClick();
        // The carrot tab posts this string key and then finishes the mall.
        assertTrue(events.contains("EB_GO_HOME_DYNAMIC"));
        assertTrue(mall.isFinishing());
    }

    @Test
    public void homeCartIconShowsTheCartOfALoggedInUser() {
        login(server, "13800000001");
        openMall();
        mall.findViewById(R.id.iv_car).performClick();
        // Idles the main looper so the fragment switch has run before the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.getCurrentTab());
        int shown = 0;
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingMallHomeFragment) assertTrue(f.isHidden());
            if (f instanceof ShoppingMallCartFragment && !f.isHidden()) shown++;
        }
        // Exactly one cart fragment is visible.
        assertEquals(1, shown);
    }
}
