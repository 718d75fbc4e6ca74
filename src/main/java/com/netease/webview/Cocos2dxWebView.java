/*
 * Full-screen translucent dialog that shows a URL in a WebView under a toolbar with back, forward,
 * a title and a return-to-game button. The context passed in is used as an IWebviewHandler
 * throughout. The constructor registers the dialog with it, onCreate takes the cache folder from
 * it, and file uploads start through its startActivityForResult with request code 1.
 * onActivityResult, when called with that result, hands the chosen Uri, or null, to the page's
 * pending upload callback. Closing by the button or the back key destroys the WebView, unregisters
 * the dialog from the host and dismisses it.
 */
package com.netease.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Cocos2dxWebView extends Dialog {
	private String sUrl = "";
	private String sTitle = "";
	private LinearLayout mLayout;
	private LinearLayout mTopLayout;
	private WebView mWebView;
    private ValueCallback<Uri> mUploadMessage;
    private ImageButton btnForward;
    private ImageButton btnBack; 
    private ImageButton btnBackGame;
    /**
     * Request code for the upload chooser; onActivityResult ignores every other code.
     */
    private final int UPLOAD_REQUEST_DEFINE = 1;
   
    private Context mXyqWeb;

    public Cocos2dxWebView(Context context,String url,String title){
        	super(context,android.R.style.Theme_Translucent_NoTitleBar);
            sUrl = url;
            sTitle = title;         
            // The cast on the next line throws ClassCastException unless the context implements
            // IWebviewHandler.
            mXyqWeb = context;                      
            ((IWebviewHandler) mXyqWeb).setWebInst(this);
    }
    
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {  
        if(requestCode==UPLOAD_REQUEST_DEFINE){ 
            // With no upload pending there is nothing to answer, so the result is dropped.
            if (null == mUploadMessage) {  
                return;  
            }   
        	 // A cancelled or empty result delivers null, so the page's pending upload request
        	 // still completes.
        	 Uri result = intent == null || resultCode != Activity.RESULT_OK ? null  
                     : intent.getData();  
          mUploadMessage.onReceiveValue(result);  
          // Cleared so each callback is answered once; the next chooser request stores a new one.
          mUploadMessage = null;  
        }  

 }

    private void closeWebkit(){
		// The WebView is destroyed here and not recreated, so closing is final for this dialog
		// instance.
		mLayout.removeView(mWebView);
        mWebView.destroy();        
        mLayout.removeView(mTopLayout);
        mTopLayout.destroyDrawingCache();
        ((IWebviewHandler) mXyqWeb).releaseWebInst();
        dismiss();
    }

   @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       boolean ret = false;
        // Back first walks the page history; only when there is none left does it close the
        // dialog.
        if((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()){  
        	mWebView.goBack();
        	ret = true;
        }else{
        	if (keyCode == KeyEvent.KEYCODE_BACK){
        		// Closes the dialog, then still lets Dialog's default handling see the key.
        		closeWebkit();
        	}
        	ret = super.onKeyDown(keyCode, event);
        }
        return ret; 
   }
    
   @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Get the webView frameLayout and create params
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mLayout = new LinearLayout(this.getContext());
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setBackgroundColor(Color.BLACK);
        this.setContentView(mLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        
        mTopLayout = new LinearLayout(this.getContext());
        mTopLayout.setGravity(Gravity.CENTER);
        mTopLayout.setBackgroundResource(R.drawable.bg);
        

        btnBack = new ImageButton(mXyqWeb);
        btnBack.setImageResource(R.drawable.back1);
        // Both arrows start disabled; onPageFinished enables them once the history allows.
        btnBack.setEnabled(false);

        btnForward = new ImageButton(mXyqWeb);
        btnForward.setImageResource(R.drawable.forward1);
        btnForward.setEnabled(false);

        btnBackGame = new ImageButton(mXyqWeb);
        btnBackGame.setImageResource(R.drawable.back_game);
        
        btnBack.setOnClickListener(new View.OnClickListener() {          
            @Override
            public void onClick(View v) {     
            	 
                if(mWebView.canGoBack()){
                	mWebView.goBack();                       
                }          
                      
                   }     
            }); 
        btnBackGame.setOnClickListener(new View.OnClickListener() {     
            @Override
            public void onClick(View v) {

            	closeWebkit();
            	
                   }     
            }); 
        btnForward.setOnClickListener(new View.OnClickListener() {     
            @Override
            public void onClick(View v) {
                if(mWebView.canGoForward()){  
                	mWebView.goForward();
               }     
             }     
             });

        btnBackGame.setBackgroundColor(Color.TRANSPARENT);
        btnBack.setBackgroundColor(Color.TRANSPARENT);
        btnForward.setBackgroundColor(Color.TRANSPARENT);
        TextView title = new TextView(this.getContext());
        title.setText(sTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);

        mTopLayout.addView(btnBack);
        mTopLayout.addView(btnForward);
        mTopLayout.addView(title);
        mTopLayout.addView(btnBackGame);
 
        // Layout params are read only after addView, which is when the LinearLayout gives each
        // child LinearLayout.LayoutParams. At density 2.0, the 6 dp margin becomes 12 px.
        LinearLayout.LayoutParams layoutParamBackGame = (LinearLayout.LayoutParams)btnBackGame.getLayoutParams();
        layoutParamBackGame.topMargin = convertDipsToPixels(6);
        
        LinearLayout.LayoutParams layoutParamBack = (LinearLayout.LayoutParams)btnBack.getLayoutParams();
        layoutParamBack.topMargin = convertDipsToPixels(4);
        
        LinearLayout.LayoutParams layoutParamForward = (LinearLayout.LayoutParams)btnForward.getLayoutParams();
        layoutParamForward.topMargin = convertDipsToPixels(4);        
        
        mWebView=new WebView(this.getContext());
        mLayout.addView(mTopLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLayout.addView(mWebView);
        // Read after adding the WebView to mLayout, for the same reason as the toolbar buttons.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mWebView.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.width      = LayoutParams.MATCH_PARENT;
        layoutParams.height     = LayoutParams.MATCH_PARENT;
        mWebView.setLayoutParams(layoutParams);
         
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true); 
        
        //make the html5 localstorage work
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); 
        // Caps the application cache at 8 MiB, which is 8,388,608 bytes.
        mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        // 设置本地缓存缓存路径
        String appCachePath = ((IWebviewHandler) mXyqWeb).getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        mWebView.getSettings().setAllowFileAccess(true);

        
        mWebView.getSettings().setAppCacheEnabled(true);
        
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        
        
        mWebView.setWebViewClient(new myWebClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            // file chooser callbacks, all answered through onActivityResult
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // Kept so onActivityResult can answer it; a newer request replaces an unanswered
                // one.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);  
                i.addCategory(Intent.CATEGORY_OPENABLE);  
                i.setType("image/*");  
                ((IWebviewHandler) mXyqWeb).startActivityForResult(Intent.createChooser(i, "请上传游戏截图"),UPLOAD_REQUEST_DEFINE);
 
            }
            public void openFileChooser( ValueCallback uploadMsg, String acceptType ) {
                mUploadMessage = uploadMsg;  
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);  
                i.addCategory(Intent.CATEGORY_OPENABLE);  
                // This variant accepts any file type, while the other two allow only images; none
                // of them reads acceptType or capture.
                i.setType( "*/*" );  
                ((IWebviewHandler) mXyqWeb).startActivityForResult(Intent.createChooser(i, "请上传游戏截图"),UPLOAD_REQUEST_DEFINE);
            }  
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;  
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);  
                i.addCategory(Intent.CATEGORY_OPENABLE);  
                i.setType("image/*");  
                ((IWebviewHandler) mXyqWeb).startActivityForResult( Intent.createChooser( i, "请上传游戏截图" ), UPLOAD_REQUEST_DEFINE);
            }
        });

        // Loading starts only after both clients are attached, so the first page already reports
        // to myWebClient.
        mWebView.loadUrl(sUrl);

    }
    
    private class myWebClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Returning false keeps link navigation inside this WebView instead of handing it to
            // another app.
            return false;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);           
        }
        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            // Runs after every page load so the arrows and their images (forward/forward1,
            // back/back1) match the current history.
            if(mWebView.canGoForward()){
            	btnForward.setEnabled(true);
            	btnForward.setImageResource(R.drawable.forward);
            }
            else {
            	btnForward.setEnabled(false);
            	btnForward.setImageResource(R.drawable.forward1);
            }

            if(mWebView.canGoBack()){
            	btnBack.setEnabled(true);
            	btnBack.setImageResource(R.drawable.back);
            }             
            else {
            	btnBack.setEnabled(false);            
            	btnBack.setImageResource(R.drawable.back1);
            }
        }
      
    }
    
    private int convertDipsToPixels(final float pDIPs) {
    	final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; 4 dp at density 1.5 gives 6 px.
        return Math.round(pDIPs * scale);
    }
  
}
