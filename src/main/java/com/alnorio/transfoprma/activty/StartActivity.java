/*
 * Gates the launch on privacy consent. If PrivacyChecker.check reports that it showed a prompt,
 * the callback later opens LauncherActivity on agree or just closes on refuse. If it returns
 * false, LauncherActivity opens at once. Either way this screen finishes.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.content.Intent;

import com.alnorio.transfoprma.base.BaseActivity;
import com.alnorio.transfoprma.view.PrivacyChecker;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {

        boolean shown = PrivacyChecker.check(this, new PrivacyChecker.PrivacyCallback() {

            @Override
            public void onAgree() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        });

        if (!shown) {
            startActivity(new Intent(activity, LauncherActivity.class));
            finish();
        }
    }
}
