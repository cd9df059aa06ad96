/*
 * Shows a feedback text box. Its submit click shows a success tip tied to etContent, empties the
 * box and closes the screen.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorio.transfoprma.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.btnSubmit:
                showTipDialog(etContent, "提交成功");

                // The box is cleared before finish, so the typed text is gone as the screen
                // closes.
                etContent.setText("");
                finish();
                break;
        }
    }
}
