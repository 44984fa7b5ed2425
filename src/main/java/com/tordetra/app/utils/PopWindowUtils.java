/*
 * Inflates a layout into a full-width, wrap-height PopupWindow and shows it centred over a parent
 * view. The listener has to be set before setConView, because setConView calls it only once, with
 * the inflated view. The show and flag methods all act on the popup that setConView creates, so
 * setConView must run before them.
 */
package com.tordetra.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup built from a layout and shown in the centre. setConView inflates it and hands the
 * content to the listener set before, so the caller can find its views.
 */
public class PopWindowUtils {

    public interface ContentView {
        void getContentView(View contentView, PopWindowUtils popWindow);
    }

    private final Activity activity;
    /**
     * Null until setConView runs; each later setConView call replaces it with a new popup.
     */
    private PopupWindow popupWindow;
    private ContentView contentViewListener;

    public PopWindowUtils(Activity activity) {
        this.activity = activity;
    }

    public PopWindowUtils setOnViewClickListener(ContentView listener) {
        this.contentViewListener = listener;
        return this;
    }

    public PopWindowUtils setConView(int layoutRes) {
        // The layout is inflated with no parent, so its size comes from the PopupWindow dimensions
        // below.
        View contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (contentViewListener != null) {
            contentViewListener.getContentView(contentView, this);
        }
        return this;
    }

    public void showInCenter(View parent) {
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
    }

    /**
     * Focusable, and closed by a touch outside it.
     */
    public void setFocusables(boolean focusable) {
        popupWindow.setFocusable(focusable);
        // One flag drives both settings, so true takes focus and also lets a touch outside close
        // the popup.
        popupWindow.setOutsideTouchable(focusable);
    }

    public void setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
    }

    public void dismiss() {
        // Does nothing before setConView runs or while the popup is not showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
