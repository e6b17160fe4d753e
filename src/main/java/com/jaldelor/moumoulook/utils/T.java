package com.jaldelor.moumoulook.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.jaldelor.moumoulook.callback.DialogListener;

/**
 * Small helpers for notices, dialogs and input.
 */
public class T {

    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Sets the window's background alpha: 1f is opaque, 0.3f dims the screen behind a popup.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Hides the soft keyboard.
     */
    public static void hideInputSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A permission notice: "去设置" opens this app's page in the system settings, where the
     * permission can be granted.
     */
    public static void premissionDialog(String text, final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(text)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * A confirm dialog: the sure button calls dialogSure, the cancel button and any other
     * dismissal call dialogdismiss.
     */
    public static void premissionDialog(String text, String sure, Activity activity, final DialogListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(text)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.dialogdismiss();
                    }
                })
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.dialogSure();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.dialogdismiss();
                    }
                })
                .show();
    }

    /**
     * A network error notice: "去设置" opens the system network settings.
     */
    public static void newtPremissionDialog(String text, final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(text)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                })
                .show();
    }

    /**
     * Keeps emoji out and limits the length: an emoji typed or pasted is dropped, text past
     * maxLength is cut.
     */
    public static void noInputInhibit(EditText editText, int maxLength) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                if (containsEmoji(text)) {
                    return filterEmoji(text);
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Whether the text holds an emoji: emoji lie outside the basic plane, so any surrogate half
     * counts, as do the few control characters below space.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            if (isEmojiCharacter(source.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Filters emoji out: drops every character containsEmoji would flag.
     */
    public static String filterEmoji(String source) {
        if (source == null) {
            return null;
        }
        StringBuilder buf = new StringBuilder(source.length());
        for (int i = 0; i < source.length(); i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                buf.append(codePoint);
            }
        }
        return buf.toString();
    }

    private static boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)));
    }

    /**
     * Whether the text holds a banned word.
     */
    public static boolean isContinMaskCode(String text) {
        return new IsContintText().isContinMaskCode(text);
    }

    /**
     * Shows the picture as wide as the screen, in proportion: the view becomes as wide as the
     * screen and as high as the picture's aspect ratio asks, e.g. a 500x250 bitmap on a 1080-pixel
     * screen gets 1080x540.
     */
    public static void getFullImage2(ImageView imageView, Bitmap bitmap, Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = screenWidth;
        lp.height = screenWidth * bitmap.getHeight() / bitmap.getWidth();
        imageView.setLayoutParams(lp);
        imageView.setImageBitmap(bitmap);
    }
}
