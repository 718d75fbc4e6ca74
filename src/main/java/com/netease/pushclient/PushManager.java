/*
 * A static front for push features: init stores the context, hands it to the inner PushManager
 * singleton and always calls NativePushManager.init, even for a null context. Every other method
 * forwards to that singleton only while mContext is non-null, so calls made before init are
 * silently ignored.
 */
package com.netease.pushclient;

import android.content.Context;

public final class PushManager {
	
    /**
     * Read by getDevId on every call, so changing it affects only ids fetched afterwards.
     */
    private static boolean multiPackSupport = true;//when enabled, the package name is appended to the device id

    public static void enableMultiPackSupport(boolean flag) {
    	multiPackSupport = flag;
    }
    
    /**
     * Set only by init; acts as the guard for every forwarding method below.
     */
    public static Context mContext =null;
    public static void init(Context ctx) {
    	mContext = ctx;
    	if (null != mContext) {
	    	com.netease.inner.pushclient.PushManager.getInstance().init(mContext);
    	}    	
    	NativePushManager.init(ctx);
    }
    
    public static void enableSound(boolean flag){
    	if (null != mContext) {
    		com.netease.inner.pushclient.PushManager.getInstance().enableSound(flag);
    	}
    }
    
    public static void enableVibrate(boolean flag) {
    	if (null != mContext) {
    		com.netease.inner.pushclient.PushManager.getInstance().enableVibrate(flag);
    	}
    }
    
    public static void enableRepeatProtect(boolean flag) {
    	if (null != mContext) {
    		com.netease.inner.pushclient.PushManager.getInstance().enableRepeatProtect(flag);
    	}
    }
    
    public static String getDevId(Context ctx) {
    	// Stays empty when init has not supplied a context.
    	String devid = "";
		String pkg = "";
    	if (null != mContext) {
    		devid = com.netease.inner.pushclient.PushManager.getInstance().getDevId();
    		if (multiPackSupport) {
    			pkg = ctx.getApplicationInfo().packageName; 
    			// Appended with no separator; for example, id "abc" and package "com.x.app" give
    			// "abccom.x.app".
    			devid = devid + pkg;
    		}
    	}
    	return devid;
    }
    
    public static String getDevId() {
    	return getDevId(mContext);
    }
   
    public static void startService() {
    	if (null != mContext) {
    		com.netease.inner.pushclient.PushManager.getInstance().startService();
    	}
    }
    
    public static void stopService() {
    	if (null != mContext) {
    		com.netease.inner.pushclient.PushManager.getInstance().stopService();
    	}
    }
}
