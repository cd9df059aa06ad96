/*
 * Asks once for consent to the user agreement and privacy policy and keeps the answer in shared
 * preferences. check returns false, with no dialog and no callback, when consent is already
 * stored. Otherwise it shows a dialog that only its two buttons can close, and the callback runs
 * on the tap.
 */
package com.alnorio.transfoprma.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class PrivacyChecker {

    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyCallback {
        void onAgree();

        void onRefuse();
    }

    /**
     * Returns true when the dialog is shown; the callback then decides what follows.
     */
    public static boolean check(Activity activity, PrivacyCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }

        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请您仔细阅读《用户协议》和《隐私政策》，同意后即可开始使用。")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction("不同意", (dialog, index) -> {
                    dialog.dismiss();
                    // Refusing stores nothing, so the next check shows the dialog again.
                    callback.onRefuse();
                })
                .addAction("同意", (dialog, index) -> {
                    // apply writes in the background but updates the in-memory value at once, so a
                    // check right after this sees true.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    dialog.dismiss();
                    callback.onAgree();
                })
                .show();
        return true;
    }
}
