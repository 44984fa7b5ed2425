/*
 * Keeps its own copy of the texts plus an index, and drives the rotation with a Runnable on a
 * main-thread Handler. The Runnable advances the index, swaps the text using the slide animations
 * and reposts itself. The chain runs only while there are at least two texts; it is cancelled on
 * detach, restarted on attach and reset by setViews. Every post is preceded by removeCallbacks, so
 * at most one step is pending at a time.
 */
package com.tordetra.app.view.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line ticker: shows the given texts in turn, each sliding up out of view after a few
 * seconds. Clicks go to the listener set with setOnClickListener.
 */
public class AutoVerticalView extends TextSwitcher {

    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> texts = new ArrayList<>();
    private int index;
    private Integer textColor;

    private final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            // Example with three texts: 0, then 1, 2 and back to 0, one step per INTERVAL; the
            // modulo never divides by zero because the task is only posted when there are two or
            // more texts.
            index = (index + 1) % texts.size();
            setText(texts.get(index));
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoVerticalView(Context context) {
        this(context, null);
    }

    public AutoVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine(true);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(13);
                if (textColor != null) {
                    textView.setTextColor(textColor);
                }
                return textView;
            }
        });
        // Offsets are relative to the view's own height: the new text rises from one height below
        // and the old one leaves to one height above, each over 400 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public void setViews(List<String> views) {
        handler.removeCallbacks(nextTask);
        texts.clear();
        texts.addAll(views);
        index = 0;
        if (texts.isEmpty()) {
            // setCurrentText changes the text without playing the slides.
            setCurrentText("");
            return;
        }
        setCurrentText(texts.get(0));
        if (texts.size() > 1) {
            handler.postDelayed(nextTask, INTERVAL);
        }
    }

    public void setTxtColor(int color) {
        textColor = color;
        // The factory built both switcher children as TextViews, so the cast holds.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(nextTask);
        if (texts.size() > 1) {
            handler.postDelayed(nextTask, INTERVAL);
        }
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(400);
        return animation;
    }
}
