/*
 * A fragment whose layout id is 0 and whose setup hooks do nothing; the shopping mall activity
 * only obtains it from saved state.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.carrot;

import android.os.Bundle;
import android.view.View;

import com.ixvera.luoxiaomenguser.common.BaseFragment;

public class ShoppingMallCarrotFragment extends BaseFragment {

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle bundle) {

    }

    @Override
    public void lazyInit(View view, Bundle bundle) {

    }
}
