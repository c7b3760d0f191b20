/*
 * Builds a popup from a list of strings: the constructor inflates popup_select_status, then adds
 * one centred 48dp TextView per string to ll_items. Each row dismisses the popup and passes its
 * text and index to the listener. setHint changes the title view afterwards.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.pop;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.framwork.utils.DensityUtil;
import com.ixvera.luoxiaomenguser.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * A sheet with a title and a list of texts; tapping one hands its text and index on and closes.
 */
public class SelectStatusPopup extends BasePopupWindow {
    /**
     * Kept as a field so setHint can reach the title after construction.
     */
    private final TextView tvHint;

    public SelectStatusPopup(Context context, List<String> items, OnSelectStatusListener listener) {
        super(context);
        setContentView(R.layout.popup_select_status);
        tvHint = findViewById(R.id.tv_hint);
        LinearLayout llItems = findViewById(R.id.ll_items);
        // An empty list adds no rows and leaves only the title.
        for (int i = 0; i < items.size(); i++) {
            // Copied to a final local so the click lambda keeps this row's own index; the third
            // row, for example, always reports 2.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setTextSize(15);
            // Rows are plain TextViews built in code, so their text size, colour and centring are
            // set here rather than in the layout.
            item.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(v -> {
                dismiss();
                listener.onSelect(items.get(position), position);
            });
            // The row height is 48dp turned into pixels for the screen's density, for example 96px
            // at a density of 2.
            llItems.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 48)));
        }
    }

    public void setHint(String hint) {
        tvHint.setText(hint);
    }

    public interface OnSelectStatusListener {
        void onSelect(String text, int position);
    }
}
