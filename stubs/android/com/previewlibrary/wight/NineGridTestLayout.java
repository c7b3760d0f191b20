package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the preview library's nine-grid view, which no registry serves: up to nine
 * images in rows of three, square cells; a tap hands the index, the urls and the image views on.
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private final List<View> views = new ArrayList<>();
    private List<String> urls = new ArrayList<>();
    private ImageLoaderListener listener;

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrlList(List<String> urlList) {
        urls = urlList == null ? new ArrayList<>() : urlList.subList(0, Math.min(9, urlList.size()));
        removeAllViews();
        views.clear();
        for (int i = 0; i < urls.size(); i++) {
            final int index = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                if (listener != null) listener.onLoadImgList(index, urls, views);
            });
            Glide.with(getContext()).load(urls.get(i)).into(image);
            views.add(image);
            addView(image);
        }
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        this.listener = listener;
    }

    private int gap() {
        return (int) (4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (width - gap() * (COLUMNS - 1)) / COLUMNS;
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = i % COLUMNS * (child.getMeasuredWidth() + gap());
            int top = i / COLUMNS * (child.getMeasuredHeight() + gap());
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface ImageLoaderListener {
        void onLoadImgList(int index, List<String> photos, List<View> views);
    }
}
