/*
 * Shows a ViewPager's page titles as equal-width tabs and keeps both in step: a tap turns the
 * pager, and the page listener moves the mark. setViewPager must run first, after the pager has
 * its adapter, because setCurrentTab and the taps use the stored pager. The tab count is read
 * once, when the pager is set.
 */
package com.example.framwork.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Tabs titled by a ViewPager's page titles; a tap turns the pager, and turning the pager moves
 * the selection.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout container;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the scroll view's width, so a few tabs fill the row.
        setFillViewport(true);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        container.removeAllViews();
        // The pager must already have an adapter.
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // The padding is 24 raw pixels, not dp.
            tab.setPadding(24, 0, 24, 0);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Zero width with weight 1 shares the width equally.
            container.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the current page now, since the listener fires only on later changes.
        select(pager.getCurrentItem());
    }

    public void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
        // Marks the tab directly, so the mark is set even when the pager reports no change, for
        // example for the page already shown.
        select(position);
    }

    private void select(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tab = (TextView) container.getChildAt(i);
            tab.setSelected(i == position);
            // Uses the same two colours as CommonTabLayout.
            tab.setTextColor(i == position ? CommonTabLayout.SELECTED : CommonTabLayout.UNSELECTED);
        }
    }
}
