/*
 * Shows a bundled HTML page in a WebView: the privacy policy when the "type" extra is 0 or
 * missing, and the user agreement otherwise. Each time a page finishes loading, it calls two
 * JavaScript functions in the page, textModify and setCompany. The app name and company name from
 * string resources are passed to them.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alnorio.transfoprma.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    WebView webView;

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, int type) {

        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        // JavaScript must be enabled for the evaluateJavascript calls after loading to run the
        // page's functions.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The name is inserted between single quotes without escaping, so it must not
                // contain a quote or backslash.
                String appName = getString(R.string.app_name);
                // The callback discards the returned value; the call matters only for its effect
                // on the page.
                webView.evaluateJavascript("textModify('" + appName + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {}
                });

                String company = getString(R.string.companyname);
                webView.evaluateJavascript("setCompany('" + company + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {}
                });
            }
        });

        // Any value other than 0 selects the user agreement, so 1 and 2 behave the same.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");

        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }
}
