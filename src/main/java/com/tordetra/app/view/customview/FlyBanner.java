/*
 * Stacks a ViewPager and a points row, pinned bottom-centre, inside a FrameLayout. setImagesUrl
 * copies the URLs, rebuilds one point per image and returns to page 0. Page changes, whether by
 * swipe or by the auto-play Runnable on a main-thread Handler, go through onPageSelected to
 * recolour the points. Auto play stops on detach and resumes on attach only if startAutoPlay was
 * called earlier.
 */
package com.tordetra.app.view.customview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.tordetra.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An image banner: pages of images loaded from URLs, a row of points showing the current page,
 * optional auto play (one page every few seconds, round again after the last) and item clicks.
 */
public class FlyBanner extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final long AUTO_PLAY_DELAY = 3000;

    private final ViewPager viewPager;
    private final LinearLayout pointsLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> imageUrls = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Stays true once startAutoPlay is called; nothing here clears it, so detaching only pauses
     * auto play.
     */
    private boolean autoPlaying;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // Example with three images: from page 2 the next item is (2 + 1) % 3 = 0, which wraps
            // to the first. With fewer than two images the task does nothing but keeps
            // rescheduling itself.
            if (imageUrls.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.size());
            }
            handler.postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new BannerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointsLayout = new LinearLayout(context);
        pointsLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // dp rounds density times value: at density 1.5, dp(8) is 12 px and dp(3) is 4.5, rounded
        // to 5.
        lp.bottomMargin = dp(8);
        addView(pointsLayout, lp);
    }

    public void setImagesUrl(List<String> urls) {
        imageUrls.clear();
        imageUrls.addAll(urls);
        // getItemPosition returns POSITION_NONE, so this makes the pager drop and rebuild every
        // page for the new URLs.
        viewPager.getAdapter().notifyDataSetChanged();
        pointsLayout.removeAllViews();
        // One bare view per image, 6 dp square with 3 dp on each side; its look comes only from
        // updatePoints.
        for (int i = 0; i < imageUrls.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            pointsLayout.addView(point, lp);
        }
        viewPager.setCurrentItem(0);
        // Called directly because setCurrentItem(0) raises no selection event when page 0 is
        // already current.
        updatePoints(0);
    }

    public void startAutoPlay() {
        // Clearing first keeps repeated calls, including the one from onAttachedToWindow, from
        // stacking several timers that would each advance a page.
        handler.removeCallbacks(autoPlayTask);
        autoPlaying = true;
        handler.postDelayed(autoPlayTask, AUTO_PLAY_DELAY);
    }

    public void setPointsIsVisible(boolean visible) {
        pointsLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlaying) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    /**
     * Builds a fresh oval for each point: white for the selected index and fw_point_off for the
     * others. An index past the last point leaves all of them off.
     */
    private void updatePoints(int selected) {
        for (int i = 0; i < pointsLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(getResources().getColor(i == selected ? R.color.fw_white : R.color.fw_point_off));
            pointsLayout.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    private int dp(int value) {
        return Math.round(getResources().getDisplayMetrics().density * value);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The captured position is the index into imageUrls, and that is what the listener
            // receives.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            Glide.with(container.getContext()).load(imageUrls.get(position)).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This works because instantiateItem returned the ImageView itself as the page key,
            // which isViewFromObject also relies on.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
