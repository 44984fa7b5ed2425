/*
 * Horizontal LinearLayout of equally weighted TextView tabs, kept in step with a ViewPager in both
 * directions. A tab click updates the indicator and moves the pager. A page change updates the
 * indicator and passes the position on to the listener. The shared state is the selected index:
 * setCurrentItem recolours every child and invalidates, and onDraw paints a 2dp underline under
 * that child.
 */
package com.tordetra.app.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;

/**
 * A row of tab titles over a ViewPager: a click on a title shows its page, the selected title is
 * coloured and underlined, and page changes are reported to the listener.
 */
public class SimpleViewPagerIndicator extends LinearLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final Paint linePaint = new Paint();
    private ViewPager viewPager;
    private OnPageChangeListener onPageChangeListener;
    /**
     * Index of the highlighted tab; kept across setTitles calls while still in range, and read by
     * onDraw.
     */
    private int selected;

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; without this the underline would never be painted.
        setWillNotDraw(false);
        linePaint.setColor(getResources().getColor(R.color.fw_accent));
    }

    public void setTitles(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates the indicator directly so the tab highlights even with no pager
                    // attached; with a pager, its page-change callback then calls setCurrentItem
                    // as well.
                    setCurrentItem(position);
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the old selection if the new list is long enough, otherwise falls back to 0:
        // selected 3 with two titles resets to 0. With no titles, 0 matches no child, so onDraw
        // draws no line.
        setCurrentItem(selected < titles.length ? selected : 0);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        // Swipes and tab clicks both arrive here; the indicator updates first, then the outside
        // listener is told.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }
        });
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /**
     * Marks the title at position as selected.
     */
    public void setCurrentItem(int position) {
        // There is no range check: a position beyond the tabs leaves every tab grey, and onDraw
        // then skips the underline.
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(
                    i == position ? R.color.fw_accent : R.color.fw_text_grey));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing when selected points past the tabs, for example before setTitles has added
        // any.
        if (selected < getChildCount()) {
            View tab = getChildAt(selected);
            // 2dp in pixels is 2 × density, e.g. 6 px at density 3.0. The bar spans the selected
            // tab's left to right edge along the bottom of this view.
            float lineHeight = getResources().getDisplayMetrics().density * 2;
            canvas.drawRect(tab.getLeft(), getHeight() - lineHeight, tab.getRight(), getHeight(), linePaint);
        }
    }
}
