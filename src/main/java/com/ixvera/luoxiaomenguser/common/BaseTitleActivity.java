/*
 * Puts a title bar built in code above each subclass layout, unless isLoadDefaultTitleBar is
 * overridden to return false. setContentView builds a vertical LinearLayout, puts the
 * ActionBarView on top, inflates the subclass layout beneath it and stretches that layout over the
 * remaining height; actionBar stays null until this runs. getActionBarTitle is called during
 * setContentView, so it must not rely on state that is set up afterwards.
 */
package com.ixvera.luoxiaomenguser.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.framwork.utils.DensityUtil;
import com.ixvera.luoxiaomenguser.R;

/**
 * A screen with a title bar above its content: back icon on the left (it acts as the back key), the
 * title in the middle, an optional icon on the right.
 */
public abstract class BaseTitleActivity extends BaseActivity {
    protected ActionBarView actionBar;

    protected abstract String getActionBarTitle();

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        if (!isLoadDefaultTitleBar()) {
            super.setContentView(layoutResID);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        actionBar = new ActionBarView(this, getActionBarTitle());
        // The back icon behaves like the system back key, so a subclass's onBackPressed override
        // also handles it.
        actionBar.left.setOnClickListener(v -> onBackPressed());
        root.addView(actionBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 48)));
        // Inflating with attachToRoot true makes root create LinearLayout.LayoutParams for the
        // content, which the cast below relies on; the content becomes child 1, after the bar at
        // child 0.
        getLayoutInflater().inflate(layoutResID, root, true);
        View content = root.getChildAt(1);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content.getLayoutParams();
        // Height 0 with weight 1 gives the content all of the height left below the bar.
        params.height = 0;
        params.weight = 1;
        super.setContentView(root);
    }

    /** The title bar. */
    public static class ActionBarView extends RelativeLayout {
        /**
         * Package-private so BaseTitleActivity can attach the back listener; other classes change
         * the icons through the setters.
         */
        final ImageView left;
        final TextView title;
        final ImageView right;

        ActionBarView(Context context, String text) {
            super(context);
            setBackgroundResource(R.color.white);
            int side = DensityUtil.dip2px(context, 48);
            // Each icon sits in a square of side pixels with pad on every edge, which leaves a
            // centred image area.
            int pad = DensityUtil.dip2px(context, 12);
            left = new ImageView(context);
            left.setPadding(pad, pad, pad, pad);
            left.setImageResource(R.mipmap.ic_back_black);
            addView(left, new LayoutParams(side, side));
            title = new TextView(context);
            title.setText(text);
            title.setTextSize(17);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleParams.addRule(CENTER_IN_PARENT);
            addView(title, titleParams);
            right = new ImageView(context);
            right.setPadding(pad, pad, pad, pad);
            // Hidden until setRightRes supplies an image, so screens without a right icon show
            // nothing there.
            right.setVisibility(GONE);
            LayoutParams rightParams = new LayoutParams(side, side);
            rightParams.addRule(ALIGN_PARENT_END);
            addView(right, rightParams);
        }

        public void setLeftRes(int resId) {
            left.setImageResource(resId);
        }

        public void setRightRes(int resId) {
            right.setImageResource(resId);
            right.setVisibility(VISIBLE);
        }

        /**
         * Returns the right ImageView itself, for example so a caller can attach a click listener.
         */
        public View getRightRes() {
            return right;
        }

        /** Sets the title's colour from a colour resource. */
        public void setCenterTextColor(int colorRes) {
            title.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }
}
