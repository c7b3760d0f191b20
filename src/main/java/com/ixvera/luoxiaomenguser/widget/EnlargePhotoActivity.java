/*
 * A full-screen photo viewer. getIntentData reads the list of image addresses and the starting
 * index. initViewsAndEvents needs photos to be set, because the adapter and the label read it; it
 * builds a pager and a position label that follows the page. Each page is an ImageView made on
 * demand, loaded through ImageLoaderUtils with a wide placeholder, and a tap on it closes the
 * screen.
 */
package com.ixvera.luoxiaomenguser.widget;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseActivity;
import com.ixvera.luoxiaomenguser.common.Constants;

import java.util.ArrayList;

/**
 * 查看大图: pages through the photos from the given index; a tap closes it.
 */
public class EnlargePhotoActivity extends BaseActivity {
    private ArrayList<String> photos;
    private int index;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_enlarge_photo;
    }

    @Override
    protected void getIntentData(Intent intent) {
        photos = intent.getStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO);
        // A missing extra becomes an empty list, so the pager shows no pages instead of failing on
        // a null list.
        if (photos == null) photos = new ArrayList<>();
        index = intent.getIntExtra(Constants.EXTRA_ENLARGE_INDEX, 0);
    }

    @Override
    protected void initViewsAndEvents() {
        ViewPager vpPhoto = findViewById(R.id.vp_photo);
        TextView tvIndex = findViewById(R.id.tv_index);
        vpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The pages are the image views themselves, because instantiateItem returns them
                // as the page keys.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(mActivity);
                ImageLoaderUtils.display(mActivity, imageView, photos.get(position), R.mipmap.ic_default_wide);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes a page the pager has let go, so the container holds only the pages the
                // pager keeps near the current one.
                container.removeView((View) object);
            }
        });
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is one-based: the third of five photos reads 3/5.
                tvIndex.setText((position + 1) + "/" + photos.size());
            }
        });
        vpPhoto.setCurrentItem(index);
        // setCurrentItem does not fire onPageSelected when the index is already the current item,
        // as with 0 on first layout, so the label is set here as well.
        tvIndex.setText((index + 1) + "/" + photos.size());
    }
}
