package com.tordetra.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.tordetra.app.R;
import com.tordetra.app.service.MyApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: toasts, phone number check, version, money and time formats, dialer,
 * clipboard and the loading dialog.
 */
public class AppTools {

    /**
     * Toast through the application context, so it works from any screen and callback.
     */
    public static void toast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A mobile number: 11 digits starting with 1.
     */
    public static boolean checkIphoneNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * The app's version name, "" when the package cannot be read.
     */
    public static String getVersion() {
        Context context = MyApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A money amount as a plain decimal with two places (never scientific notation).
     */
    public static String scienceTurnNum(double num) {
        return new BigDecimal(String.valueOf(num)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Formats a time given in seconds since the epoch.
     */
    public static String timestampTotime(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callTel(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        toast("复制成功");
    }

    /**
     * A dialog with a progress view and the message; the caller shows and dismisses it.
     */
    public static Dialog createLoadingDialog(Activity activity, String msg) {
        Dialog dialog = new Dialog(activity, R.style.dialog_style);
        dialog.setContentView(R.layout.dialog_loading);
        ((TextView) dialog.findViewById(R.id.loading_dialog_text)).setText(msg);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
