/*
 * Wraps a PopupWindow around an inflated layout. setOnViewClickListener and setWidthSize must be
 * called before setConView, because setConView reads both when it builds the window. showDropDown,
 * showInCenter and setFocusable all use the window that setConView created, so setConView must
 * come first. dismiss is the only method that checks for a missing window.
 */
package com.tordetra.app.view.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup built from a layout. setConView inflates it and hands the content to the listener set
 * before, so the caller can find its views; then it is shown below an anchor or in the centre.
 */
public class PopWindowUtil {

    public interface ContentView {
        void getContentView(View contentView, PopWindowUtil popWindow);
    }

    private final Activity activity;
    private PopupWindow popupWindow;
    private ContentView contentViewListener;
    /**
     * Width used by the next setConView; defaults to MATCH_PARENT, while the height is always
     * WRAP_CONTENT.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;

    public PopWindowUtil(Activity activity) {
        this.activity = activity;
    }

    public void setWidthSize(int width) {
        this.width = width;
    }

    public PopWindowUtil setOnViewClickListener(ContentView listener) {
        this.contentViewListener = listener;
        return this;
    }

    public PopWindowUtil setConView(int layoutRes) {
        View contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent drawable is set as the window background, so the layout's own background
        // is what shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (contentViewListener != null) {
            // The listener runs once per setConView, after the window exists, so it can find the
            // content's views and keep this object to dismiss it later.
            contentViewListener.getContentView(contentView, this);
        }
        return this;
    }

    public void showDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void showInCenter(View parent) {
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
    }

    public void dismiss() {
        // Does nothing before setConView has built a window or when the window is not showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
