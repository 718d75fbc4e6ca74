/*
 * Host contract the web dialog uses to register itself, find a cache folder and start choosers.
 */
package com.netease.webview;

import android.content.Intent;

import java.io.File;

public interface IWebviewHandler {  
	public File getCacheDir();
	public void setWebInst(Cocos2dxWebView inst);
	public void releaseWebInst();
	public void startActivityForResult(Intent intent, int requestCode);
}
