/*
 * An EditText limited to six digits that draws itself as a row of six grey boxes, with one dark
 * dot for each digit typed. The length filter and onDraw share LENGTH, so the number of boxes
 * matches the number of digits accepted.
 */
package com.ixvera.luoxiaomenguser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit pay password drawn as six boxes, a dot in each box that holds a digit.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * super.onDraw is not called, so the digits themselves never appear, only the boxes and dots.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Splits the width evenly: a 720 px view gets 120 px boxes, and the dot for digit i is
        // centred at i*120+60.
        float box = (float) getWidth() / LENGTH;
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setStyle(Paint.Style.STROKE);
        // The border width and dot radius scale with density: on a 3x screen they are 3 px and 15
        // px.
        paint.setStrokeWidth(density);
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * box, 0, (i + 1) * box, getHeight(), paint);
        }
        paint.setColor(Color.parseColor("#333333"));
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(i * box + box / 2, getHeight() / 2f, 5 * density, paint);
        }
    }
}
