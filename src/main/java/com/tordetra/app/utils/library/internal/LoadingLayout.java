/*
 * Draws a pull-to-refresh row as one centred label whose height follows the pull distance. onPull
 * compares the distance with triggerHeight, records whether a release should refresh, and picks
 * the pull or release text. refreshing fixes the height at triggerHeight, and reset hides the
 * label and clears the flag. The label setters only store text, which shows on the next onPull or
 * refreshing call.
 */
package com.tordetra.app.utils.library.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.utils.library.ILoadingLayout;

/**
 * The row shown at the top (or bottom) of a pull-to-refresh list while it is pulled or
 * refreshing: it grows with the pull and tells whether a release will refresh. Hidden at rest.
 */
public class LoadingLayout extends FrameLayout implements ILoadingLayout {

    private final TextView label;
    /**
     * Sixty density-independent pixels in real pixels; at density 2 this is 120.
     */
    private final int triggerHeight;
    private CharSequence pullLabel;
    private CharSequence releaseLabel;
    private CharSequence refreshingLabel;
    private CharSequence lastUpdatedLabel;
    private boolean releaseToRefresh;

    public LoadingLayout(Context context, boolean start) {
        super(context);
        triggerHeight = Math.round(context.getResources().getDisplayMetrics().density * 60);
        // start true picks the texts for the top row, false the ones for the bottom row.
        pullLabel = start ? "下拉刷新" : "上拉加载更多";
        releaseLabel = start ? "松开刷新" : "松开加载更多";
        refreshingLabel = start ? "正在刷新..." : "正在加载...";
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(getResources().getColor(R.color.fw_text_grey));
        // Starts GONE, so the row takes no space until the first show call.
        label.setVisibility(GONE);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the row pulled out by distance pixels.
     */
    public void onPull(float distance) {
        // At density 2, a distance of 90 gives the pull text at 90 px height. A distance of 130
        // reaches 120, so the release text shows and isReleaseToRefresh turns true.
        releaseToRefresh = distance >= triggerHeight;
        // The cast truncates, so a distance of 0.4 becomes 0 and then 1. The height never drops
        // below one pixel.
        show(releaseToRefresh ? releaseLabel : pullLabel, Math.max(1, (int) distance));
    }

    public boolean isReleaseToRefresh() {
        return releaseToRefresh;
    }

    public void refreshing() {
        // While refreshing, the row keeps the trigger height whatever the last pull distance was.
        show(refreshingLabel, triggerHeight);
    }

    public void reset() {
        // Clears the flag so isReleaseToRefresh stays false until the next onPull.
        releaseToRefresh = false;
        label.setVisibility(GONE);
    }

    private void show(CharSequence text, int height) {
        // With a last-updated text set, it goes on a second line under the status text.
        label.setText(lastUpdatedLabel == null ? text : text + "\n" + lastUpdatedLabel);
        label.setHeight(height);
        label.setVisibility(VISIBLE);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        // Only stored here; text already on screen changes at the next show call.
        lastUpdatedLabel = label;
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        label.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    @Override
    public void setTextTypeface(Typeface tf) {
        label.setTypeface(tf);
    }
}
