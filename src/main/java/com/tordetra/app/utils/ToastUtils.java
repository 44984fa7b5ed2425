/*
 * Shows short toasts through MyApplication's instance, so callers need no Activity or Context.
 */
package com.tordetra.app.utils;

import android.widget.Toast;

import com.tordetra.app.service.MyApplication;

/**
 * Short toasts through the application context.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
