/*
 * Main game activity for the Cocos2d-x engine. It loads the native libraries, and in onCreate it
 * sets up the SDK controller, DumpHandler, ads, the GM bridge and sharing. It then forwards each
 * lifecycle callback to SdkController's static handlers. A static reference to the latest instance
 * serves static helpers such as version lookup, event forwarding and opening web views on the UI
 * thread. It also tracks the current web view so activity results reach it.
 */
package com.netease.em;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.netease.em.adCtl.advertCtl;
import com.netease.ntsharesdk.OnShareEndListener;
import com.netease.ntsharesdk.ShareArgs;
import com.netease.ntsharesdk.ShareMgr;
import com.netease.unisdk.libunisdkgmbridge.UnisdkNtGmBridge;
import com.netease.webview.Cocos2dxWebView;
import com.netease.webview.IWebviewHandler;

import org.cocos2dx.lib.Cocos2dxActivity;

public class maimeng extends Cocos2dxActivity implements OnShareEndListener, IWebviewHandler{
	/**
	 * Assigned in onCreate and not cleared in this class, so static helpers use the most recently
	 * created activity.
	 */
	public static maimeng maimengInst = null;	
	/**
	 * Empty until getVersion succeeds; while it stays empty, each call tries again.
	 */
	private static String version = "";

	/**
	 * Current web view, set and released through IWebviewHandler; it receives activity results
	 * while non-null.
	 */
	protected Cocos2dxWebView webInst = null;   
	
	static {
		// Loaded once when the class is initialised, before onCreate runs.
		System.loadLibrary("fmodex");
		System.loadLibrary("fmodevent");
		System.loadLibrary("maimeng");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Each new intent goes to the GM bridge, as onCreate does with the launch intent.
		UnisdkNtGmBridge.getInst().handleNewIntent(this,intent);		
	}
	
	public static maimeng getMaimeng(){
		return maimengInst;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned first so static helpers can reach this activity during the setup that follows.
		maimengInst = this;
		Log.e("mainActivity", "onCreate");
		LocalNotification.setContent(this);
		super.onCreate(savedInstanceState);		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// init creates the controller singleton, which initialises SdkMgr, before the create event
		// is forwarded to the SDK.
		SdkController.getInst().init();
		SdkController.handleOnCreate(savedInstanceState);
		DumpHandler.init();
		
		// ad
		advertCtl.getInst().init(this);
		UnisdkNtGmBridge.getInst().handleNewIntent(maimengInst,this.getIntent());
		
		//share
		ShareMgr.getInst().setContext(this);
		ShareMgr.getInst().setShareEndListener(this);
	}
	
	public static String getVersion(){
		if(version.length() == 0){
			try {
				PackageManager pm = maimengInst.getPackageManager();
				PackageInfo pi =pm.getPackageInfo(maimengInst.getPackageName(), 0);
				// Joins versionName and versionCode with a dot, e.g. 1.2 and 34 give "1.2.34"; on
				// failure the version stays empty and the next call retries.
				version = pi.versionName + "." + pi.versionCode;
			} catch(Exception e) {
				Log.e("VersionInfo", "Exception", e);
			}
		}
		return version;
	}

	public static int sendEvent(String sMsg, String sPart1, int sPart2){
		// ad
		Log.e("sendEvent", "sendEvent "+sMsg);
		int nRet = 0;
		// Only CreateRole is passed to the ad controller; every other event returns 0.
		if(sMsg.compareTo("CreateRole")==0){
			nRet = advertCtl.getInst().appEvent(sMsg);
		}

		return nRet;
	}
	
	public static String getValue(String sKey){
		return "";
	}

	public static void openWebView(final String url, final String title){
		// The web view is built inside runOnUiThread, since Android views must be created on the
		// UI thread.
		maimengInst.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				new Cocos2dxWebView(maimengInst, url, title).show();
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		SdkController.handleOnStart();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		SdkController.handleOnPause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		SdkController.handleOnStop();
	}
	
	@Override
	protected void onResume() {
		// Active local notifications are cleared on every resume, before the SDK sees the resume.
		LocalNotification.clearActiveNotifications();
		super.onResume();
		SdkController.handleOnResume();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		SdkController.handleOnRestart();
	}
	
	@Override
	protected void onDestroy() {
		Log.e("mainActivity", "onDestroy");
		// The SDK is torn down after the activity's own destroy, which also resets the controller
		// singleton and its init flag.
		super.onDestroy();
		SdkController.handleOnDestroy();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log.e("mainActivity", "onConfigurationChanged");
		Log.e("mainActivity", newConfig.toString());
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The web view gets the result first, then the SDK, which ignores it until init has
		// finished.
		if (webInst != null) {
			webInst.onActivityResult(requestCode, resultCode, data);
		}
		SdkController.handleOnActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		SdkController.handleOnWindowFocusChanged(hasFocus);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		SdkController.handleOnSaveInstanceState(outState);
	}

	@Override
	public void releaseWebInst(){
		this.webInst = null;
	}

	@Override
	public void setWebInst(Cocos2dxWebView inst){
		this.webInst = inst;
	}
	
	@Override
	public void onShareEnd(String pf, int result, ShareArgs args) {
		// The platform, result and failure message are only logged.
		String tips = "平台:"+pf+" 结果:"+result+" 错误:"+((args.getFailMsg()==null)?"no":args.getFailMsg());
		Log.d("ntsharesdk", tips);
	}
}
