/*
 * Horizontal ProgressBar with progress from 0 to 100 whose progress colour is set at runtime.
 */
package com.tordetra.app.view.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 出借进度：一个进度条，颜色由 setRingColor 指定 (0xRRGGBB)。
 */
public class RingProgressView extends ProgressBar {

    public RingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setRingColor(int color) {
        // OR-ing in 0xff000000 forces full alpha, so an RGB value such as 0x3388FF becomes the
        // opaque 0xFF3388FF.
        setProgressTintList(ColorStateList.valueOf(0xff000000 | color));
    }
}
