/*
 * Shows the page at AppConstants.REGISTER_URL in a WebView with zoom controls, image loading and
 * JavaScript turned on, and keeps each followed link inside that view. Page errors appear as a
 * long toast, and the back key steps through the WebView's history before the activity's default
 * handling takes over.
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
 * 注册通行证窗口
 */

public class RegisterActivity extends BaseActivity{
	
    private WebView mRegisterWebView;//注册通行证页面
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(IdentifierUtil.getLayoutId(this, "ccrecord__activity_web"));
        initTitle(getResources().getString(IdentifierUtil.getStringId(this, "ccrecord__title_register")));

		mRegisterWebView = (WebView) findViewById(IdentifierUtil.getViewId(this, "ccrecord__webView"));

        mRegisterWebView.getSettings().setBuiltInZoomControls(true);
        mRegisterWebView.getSettings().setLoadsImagesAutomatically(true);
        mRegisterWebView.getSettings().setJavaScriptEnabled(true);
        try {
            mRegisterWebView.loadUrl(AppConstants.REGISTER_URL);
        }catch (Exception e) {
            // A failure to start loading is only printed, and the activity stays open with an
            // empty WebView.
            e.printStackTrace();
        }

        mRegisterWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
                view.loadUrl(url);
                // Returning true tells the WebView that the app handled the URL itself, which the
                // loadUrl call above does.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The error text is shown just as the WebView reports it, after super has done its
                // default handling.
                UIHelper.makeToast(RegisterActivity.this, description, Toast.LENGTH_LONG);
            }
        });
	}
	
	// 设置回退
    // 覆盖Activity类的onKeyDown(int keyCode, KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key with no history left, and every other key, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mRegisterWebView.canGoBack()) {
            mRegisterWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
