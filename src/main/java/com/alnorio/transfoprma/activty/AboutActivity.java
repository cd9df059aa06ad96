/*
 * Shows a static about screen: getLayoutId names the layout, and initViews titles the top bar,
 * makes its back button close the screen, and writes a fixed version label.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorio.transfoprma.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        version.setText("V1.1");
    }
}
