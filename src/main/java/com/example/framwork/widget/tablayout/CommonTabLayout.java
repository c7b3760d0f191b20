/*
 * setTabData builds one child per entity, with the icon at index 0 and the title at index 1, and
 * setCurrentTab recolours children by index from the tabs list. So the list and the children must
 * stay in step, which a full rebuild in setTabData keeps. The selection survives a new data set,
 * clamped to the last tab. The listener may be set before or after the data, since a tap reads the
 * field only when it happens.
 */
package com.example.framwork.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of tabs, each an icon over a title. A tap selects the tab and then tells the listener;
 * {@link #setCurrentTab} selects without telling it.
 */
public class CommonTabLayout extends LinearLayout {
    static final int SELECTED = Color.parseColor("#FF8918");
    static final int UNSELECTED = Color.parseColor("#333333");
    /**
     * The caller's list itself, not a copy; changing it without calling setTabData again puts it
     * out of step with the children.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Index of the selected tab; starts at 0 and becomes -1 after empty data.
     */
    private int current;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> data) {
        tabs = data;
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            // 24 dp in pixels, truncated rather than rounded, for example 24 × 2.625 = 63.
            int icon = (int) (24 * getResources().getDisplayMetrics().density);
            tab.addView(new ImageView(getContext()), new LayoutParams(icon, icon));
            TextView title = new TextView(getContext());
            title.setText(data.get(i).getTabTitle());
            title.setTextSize(11);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(v -> {
                // Compared with current at tap time, so a second tap on the selected tab reports a
                // reselect only.
                if (position == current) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    // Selects before notifying, so the listener already sees the new tab in
                    // getCurrentTab.
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            // Zero width with weight 1 gives each tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the earlier selection when it is still in range: current 3 with two new tabs gives
        // 1, and empty data gives -1, selecting none.
        setCurrentTab(Math.min(current, data.size() - 1));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * There is no bounds check; a position with no tab leaves every tab unselected.
     */
    public void setCurrentTab(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == position;
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? tabs.get(i).getTabSelectedIcon()
                    : tabs.get(i).getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? SELECTED : UNSELECTED);
            // Also sets the selected state, for state-list drawables on the tab.
            tab.setSelected(selected);
        }
    }

    public int getCurrentTab() {
        return current;
    }
}
