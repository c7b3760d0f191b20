/*
 * A RecyclerView that adds nothing of its own; its two-argument constructor lets layout XML
 * inflate it.
 */
package com.ixvera.luoxiaomenguser.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the upload screens.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
