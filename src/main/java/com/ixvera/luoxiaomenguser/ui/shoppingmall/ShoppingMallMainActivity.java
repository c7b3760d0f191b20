/*
 * Runs the shopping mall's bottom-tab screen, where a CommonTabLayout picks which fragment is
 * visible inside the fl_change container. Home, cart and mine fragments are created on first use,
 * added once to the fragment manager and tracked in fragmentList. Switching tabs hides every
 * tracked fragment except the chosen one. When a saved bundle exists, references stored by key in
 * onSaveInstanceState are looked up again instead of being rebuilt. Tabs 2 and 3 need a login, and
 * tab 1 posts an event and closes the activity instead of showing a fragment.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.carrot.ShoppingMallCarrotFragment;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.ShoppingMallCartFragment;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.ShoppingMallHomeFragment;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.ShoppingMallMineFragment;
import com.ixvera.luoxiaomenguser.utils.LoginCheckUtils;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.bean.TabEntity;
import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:购物商城首页
 */
public class ShoppingMallMainActivity extends BaseActivity {

    /**
     * The tab position decides the content: position 0 shows home, 2 shows cart, 3 shows mine, and
     * 1 leaves the activity.
     */
    @BindView(R.id.tl_main)
    CommonTabLayout tlMain;
    @BindView(R.id.fl_change)
    FrameLayout frameLayout;

    /**
     * Parallel to mTitles and mIconSelectIds: entry i is the unselected icon for tab i.
     */
    private int[] mIconUnselectIds;
    private int[] mIconSelectIds;

    /**
     * Each stays null until its tab is first chosen or it is found in the saved bundle.
     */
    private ShoppingMallHomeFragment homeFragment;
    private ShoppingMallCartFragment cartFragment;
    private ShoppingMallMineFragment mineFragment;
    private ShoppingMallCarrotFragment carrotFragment;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Holds the last position that passed the login check; a rejected tab leaves it unchanged.
     */
    private int clickPos = 0;

    /**
     * These keys are used both to store and to look up fragment references, so both sides must use
     * the same key.
     */
    private static final String HOME_FRAGMENT_KEY = "HomeFragment";
    private static final String MINE_FRAGMENT_KEY = "MineFragment";
    private static final String CART_FRAGMENT_KEY = "CartFragment";
    private static final String CARROT_FRAGMENT_KEY = "CarrotFragment";

    private String[] mTitles;

    /**
     * Holds the fragments added to fl_change; showFragment hides only members of this list, so a
     * fragment added without being listed would stay visible.
     */
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewsAndEvents() {
        // A non-null bundle is read with the same keys onSaveInstanceState writes, so the existing
        // instances are reused rather than new ones being added on top of them.
        if (bundle != null) {
            homeFragment = (ShoppingMallHomeFragment) getSupportFragmentManager().getFragment(bundle, HOME_FRAGMENT_KEY);
            mineFragment = (ShoppingMallMineFragment) getSupportFragmentManager().getFragment(bundle, MINE_FRAGMENT_KEY);
            cartFragment = (ShoppingMallCartFragment) getSupportFragmentManager().getFragment(bundle, CART_FRAGMENT_KEY);
            carrotFragment = (ShoppingMallCarrotFragment) getSupportFragmentManager().getFragment(bundle, CARROT_FRAGMENT_KEY);
            // getFragment gives null for a key that was never saved, such as a tab never opened,
            // and addToList drops those.
            addToList(homeFragment);
            addToList(cartFragment);
            addToList(mineFragment);
            addToList(carrotFragment);
        } else {
            // With no saved bundle, only the home fragment is created and shown.
            initFragment();
        }
        initTabLayout();
    }


    //当fragment实例不为空的时候添加进列表
    private void addToList(Fragment fragment) {
        if (fragment != null) {
            fragmentList.add(fragment);
        }
    }


    private void initFragment() {
        homeFragment = new ShoppingMallHomeFragment();
        addFragment(homeFragment);
        showFragment(homeFragment);
    }

    /**
     * 描述: 添加fragment
     * -  1、if the fragment is not added yet, add it and put it into the list.
     * -  2、all fragments must add to fragmentList, as they added to fragmentManager,
     * -  but if wanna to show them, need use show or hide method.
     */
    private void addFragment(Fragment fragment) {
        // The isAdded guard keeps repeat selections from adding a fragment twice, so each fragment
        // appears in fragmentList at most once.
        if (!fragment.isAdded()) {
            // commitAllowingStateLoss lets the transaction run even after state has been saved, at
            // the risk that it is not kept across recreation.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_change, fragment).commitAllowingStateLoss();
            fragmentList.add(fragment);
        }
    }


    private void showFragment(Fragment fragment) {
        // Issues one hide per other listed fragment and then one show; for example, with home,
        // cart and mine listed and cart chosen, home and mine are hidden and cart is shown.
        for (Fragment fr : fragmentList) {
            if (fr != fragment) {
                getSupportFragmentManager().beginTransaction().hide(fr).commitAllowingStateLoss();
            }
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }


    /**
     * 描述： 记录主fragment
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only non-null references are stored, and each must currently be in this fragment manager
        // for putFragment to accept it.
        if (homeFragment != null)
            getSupportFragmentManager().putFragment(outState, HOME_FRAGMENT_KEY, homeFragment);
        if (mineFragment != null)
            getSupportFragmentManager().putFragment(outState, MINE_FRAGMENT_KEY, mineFragment);
        if (cartFragment != null)
            getSupportFragmentManager().putFragment(outState, CART_FRAGMENT_KEY, cartFragment);
        if (carrotFragment != null)
            getSupportFragmentManager().putFragment(outState, CARROT_FRAGMENT_KEY, carrotFragment);
        super.onSaveInstanceState(outState);
    }


    private void initTabLayout() {
        // The number of titles sets the tab count; the icon arrays have four entries, so more than
        // four titles would overrun them in the loop below.
        mTitles = getResources().getStringArray(R.array.shoppingmall_main);
        mIconSelectIds = new int[]{
                R.mipmap.ic_tab_shoppingmall_home_s, R.mipmap.ic_tab_shoppingmall_carrort_s,
                R.mipmap.ic_tab_shoppingmall_cart_s, R.mipmap.ic_tab_shoppingmall_mine_s};

        mIconUnselectIds = new int[]{
                R.mipmap.ic_tab_shoppingmall_home_n, R.mipmap.ic_tab_shoppingmall_carrort_n,
                R.mipmap.ic_tab_shoppingmall_cart_n, R.mipmap.ic_tab_shoppingmall_mine_n};

        // Clearing first keeps a repeated call from doubling the tab entries.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tlMain.setTabData(mTabEntities);

        tlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 购物车和我的需要登录
                if (LoginCheckUtils.noLogin(mApplication)) {
                    // Without a login, the cart and mine positions are refused: the bar goes back
                    // to tab 0, a prompt is shown, and the return skips clickPos and navigation.
                    if (position == 2 || position == 3) {
                        twoBtnDialog = null;
                        tlMain.setCurrentTab(0);
                        showTwoDialog("", "您还没有登录，请先登录", getString(R.string.cancel), getString(R.string.login),
                                new QuickActivity.IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        // The right button opens login and the left one only
                                        // closes the prompt.
                                        Goto.goLogin(mActivity);
                                        dismissQuickDialog();
                                    }

                                    @Override
                                    public void leftClick() {
                                        dismissQuickDialog();
                                    }
                                });
                        return;
                    }
                }
                clickPos = position;
                onNavigationItemSelected(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * A "go_car" event selects the cart tab on the bar and then calls navigation directly, without
     * going through the listener's login check.
     */
    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if (event.equals("go_car")) {
            tlMain.setCurrentTab(2);
            onNavigationItemSelected(2);
        }
    }


    /**
     * 底部导航栏点击事件
     */
    public boolean onNavigationItemSelected(int position) {
        // Each fragment case creates its fragment if needed, adds it once and shows it; any other
        // position does nothing, and the result is true either way.
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new ShoppingMallHomeFragment();
                }
                addFragment(homeFragment);
                showFragment(homeFragment);
                break;
            case 1:
                // Position 1 shows no fragment here: it posts the string event and closes this
                // activity.
                EventBus.getDefault().post("EB_GO_HOME_DYNAMIC");
                finish();
                break;
            case 2:
                if (cartFragment == null) {
                    cartFragment = new ShoppingMallCartFragment();
                }
                addFragment(cartFragment);
                showFragment(cartFragment);
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new ShoppingMallMineFragment();
                }
                addFragment(mineFragment);
                showFragment(mineFragment);
                break;
        }
        return true;
    }


    /**
     * Settings read by BaseActivity: a transparent status bar, no fitsSystemWindows and no default
     * title bar.
     */
    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected boolean getFitsSystemWindows() {
        return false;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    /**
     * Reads no intent extras.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }
}
