/*
 * Stacks a multi-line edit box over a right-aligned counter. The length filter caps the text, and
 * typed or pasted text beyond the cap is cut off. A text watcher rewrites the counter after every
 * change, for example "12/500".
 */
package com.example.framwork.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A multi-line edit box of at most {@link #MAX_LENGTH} characters, with a count under it.
 */
public class CustomLimitedEditText extends LinearLayout {
    public static final int MAX_LENGTH = 500;
    private final EditText editText;

    public CustomLimitedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP);
        editText.setMinLines(4);
        // The filter also applies to text set from code, so the box never holds more than
        // MAX_LENGTH chars.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        TextView count = new TextView(context);
        count.setGravity(Gravity.END);
        // Set here because the watcher runs only after a change.
        count.setText("0/" + MAX_LENGTH);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int c, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int c) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 chars like the filter, so an emoji counts as 2 and the count never
                // passes MAX_LENGTH.
                count.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(count, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getEtContent() {
        return editText.getText().toString();
    }

}
