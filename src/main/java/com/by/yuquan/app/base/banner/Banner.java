/*
 * A frame holding a ViewPager of images with a text indicator laid over it. setImages swaps in a
 * new adapter built over the given list and resets the indicator. A page listener keeps the
 * indicator text in step while swiping.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Image carousel: one page per image, with a "page/count" indicator in the bottom right corner.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final TextView indicator;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // The pager is added first so the indicator, added later, draws on top.
        addView(pager);
        indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        indicator.setBackgroundColor(0x66000000);
        // Padding is in raw pixels, not dp.
        indicator.setPadding(16, 4, 16, 4);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
    }

    public void setImages(final List<String> urls) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each page gets a new ImageView, and destroyItem removes it, so only the pages
                // the pager keeps are alive.
                Glide.with(image).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Clears every page listener on the pager, so repeated setImages calls do not stack
        // indicator updates.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based: the third of five pages shows "3/5".
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        // This text shows before any swipe; an empty list leaves the indicator blank.
        indicator.setText(urls.isEmpty() ? "" : "1/" + urls.size());
    }
}
