/*
 * Shows the find-password web page in a WebView with JavaScript, automatic image loading and zoom
 * controls turned on. Links it follows stay inside the same WebView, load errors appear as a toast
 * with the error description, and the back key steps back through the page history before it
 * closes the screen.
 */
package com.netease.cc.record.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.netease.cc.record.config.AppConstants;
import com.netease.cc.record.util.IdentifierUtil;
import com.netease.cc.record.util.UIHelper;

/**
 * 忘记密码界面
 */
@SuppressWarnings("deprecation")
public class FindPasswordActivity extends BaseActivity {

    private WebView mFindPasswordWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(IdentifierUtil.getLayoutId(this, "ccrecord__activity_web"));

        initTitle(IdentifierUtil.getString(this, "ccrecord__title_find_password"));

        mFindPasswordWebView = (WebView) findViewById(IdentifierUtil.getViewId(this, "ccrecord__webView"));

        mFindPasswordWebView.getSettings().setBuiltInZoomControls(true);
        mFindPasswordWebView.getSettings().setJavaScriptEnabled(true);
        mFindPasswordWebView.getSettings().setLoadsImagesAutomatically(true);

        mFindPasswordWebView.loadUrl(AppConstants.FIND_PASSWORD_URL);

        mFindPasswordWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(urlString);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                UIHelper.makeToast(FindPasswordActivity.this, description, Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // Back returns to the previous page while one exists; on the first page it falls through
        // to the default, which leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mFindPasswordWebView.canGoBack()) {
            mFindPasswordWebView.goBack();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        
        return ret;
    }
}
