/*
 * An AppCompatEditText forced to one line; setSingleLine runs after the superclass has read the
 * layout attributes, so it overrides line settings from XML.
 */
package com.example.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit box of one line.
 */
public class CustomerClearEditText extends AppCompatEditText {

    public CustomerClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }
}
