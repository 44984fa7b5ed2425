/*
 * Builds a two-button message dialog from the lock_app_dialog layout and keeps its four text
 * views, so each setter writes straight into the layout, before or after show().
 */
package com.tordetra.app.lock;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.R;

/**
 * A message dialog: title, hint, and a confirm and a cancel button whose texts and clicks the
 * caller sets (also after show()). A button without a listener stays hidden.
 */
public class AppDialog extends Dialog {

    private final TextView titleView;
    private final TextView hintView;
    private final TextView ensureView;
    private final TextView cancelView;

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The content view must be set before the findViewById calls below, because they search
        // this layout.
        setContentView(R.layout.lock_app_dialog);
        titleView = (TextView) findViewById(R.id.app_dialog_title);
        hintView = (TextView) findViewById(R.id.app_dialog_hint);
        ensureView = (TextView) findViewById(R.id.app_dialog_ensure);
        cancelView = (TextView) findViewById(R.id.app_dialog_cancel);
    }

    public void setDialogTitle(String title) {
        titleView.setText(title);
    }

    public void setDialogHint(CharSequence hint) {
        hintView.setText(hint);
    }

    /**
     * Sets the text and the listener together and makes the button visible, so calling it on an
     * open dialog updates the open dialog.
     */
    public void setDialogEnsuereListener(View.OnClickListener listener, CharSequence text) {
        ensureView.setText(text);
        ensureView.setOnClickListener(listener);
        ensureView.setVisibility(View.VISIBLE);
    }

    /**
     * Works like the confirm setter, but for the cancel button.
     */
    public void setDialogCanceListener(View.OnClickListener listener, CharSequence text) {
        cancelView.setText(text);
        cancelView.setOnClickListener(listener);
        cancelView.setVisibility(View.VISIBLE);
    }
}
