/*
 * Gives screens a common lifecycle: onCreate inflates the subclass layout, binds its annotated
 * views, then calls initViews, and onDestroy releases the binding. It also offers a success tip
 * that closes itself.
 */
package com.alnorio.transfoprma.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {

    protected Activity activity;
    protected Context context;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // The layout must be in place before binding, and binding must come before initViews,
        // which uses the bound fields.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound fields and click listeners, so any use of them after this
        // point finds null.
        unbinder.unbind();
    }

    /** The view dismisses the tip after 1.5 s; a finishing screen takes it along. */
    protected void showTipDialog(View view, String word) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(word)
                .create();
        dialog.show();
        view.postDelayed(() -> {
            if (!isFinishing()) dialog.dismiss();
        }, 1500);
    }
}
