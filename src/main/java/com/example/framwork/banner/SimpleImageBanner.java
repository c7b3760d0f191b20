/*
 * Shows a banner whose pages are image views, with a row of dots pinned to its bottom edge. Each
 * item's image comes from getThumb when the item implements ImageItem, and from its string form
 * otherwise, loaded through ImageLoaderUtils. startScroll rebuilds the dots and marks the first
 * one, and the pager's page-change listener moves the mark from then on. Call
 * setIndicatorSelectorRes before startScroll, because the dots are painted from those two
 * drawables, which stay 0 until it is called.
 */
package com.example.framwork.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DensityUtil;
import com.flyco.banner.widget.Banner.base.BaseBanner;

/**
 * An image banner with a row of dots; each item gives its image through {@link ImageItem}.
 */
public class SimpleImageBanner extends BaseBanner<Object, SimpleImageBanner> {
    /**
     * Holds one dot ImageView per item, in item order, so a dot's child index is the page position
     * showIndicator compares against.
     */
    private final LinearLayout indicators;
    private int unselectRes;
    private int selectRes;

    /** An item that shows an image. */
    public interface ImageItem {
        String getThumb();
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicators = new LinearLayout(context);
        indicators.setGravity(Gravity.CENTER);
        // The strip is full width and 16 dp tall, for example 48 px at density 3.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 16));
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicators, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /** 0: the dots are the drawables given to {@link #setIndicatorSelectorRes}. */
    public void setIndicatorStyle(int style) {
    }

    public void setIndicatorSelectorRes(int unselectRes, int selectRes) {
        this.unselectRes = unselectRes;
        this.selectRes = selectRes;
    }

    @Override
    public View onCreateItemView(int position) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Object item = mDatas.get(position);
        // Items that are not ImageItem, such as a plain URL string, are loaded from their
        // String.valueOf text.
        String url = item instanceof ImageItem ? ((ImageItem) item).getThumb() : String.valueOf(item);
        ImageLoaderUtils.display(getContext(), imageView, url);
        return imageView;
    }

    @Override
    public void startScroll() {
        super.startScroll();
        indicators.removeAllViews();
        int size = DensityUtil.dip2px(getContext(), 6);
        // The size check means one item, or none, gets no dots at all.
        for (int i = 0; i < mDatas.size() && mDatas.size() > 1; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot of margin on each side puts dots one dot apart, for example 12 px dots
            // with 6 px on each side at density 2.
            params.setMargins(size / 2, 0, size / 2, 0);
            indicators.addView(new ImageView(getContext()), params);
        }
        // Marks the first dot after a rebuild; with no dots the loop in showIndicator does
        // nothing.
        showIndicator(0);
    }

    /**
     * A position with no matching dot leaves every dot unselected.
     */
    private void showIndicator(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ((ImageView) indicators.getChildAt(i)).setImageResource(i == position ? selectRes : unselectRes);
        }
    }
}
