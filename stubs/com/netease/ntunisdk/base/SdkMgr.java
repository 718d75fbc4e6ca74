/*
 * Stand-in for the game SDK's manager (sign-in and billing are not rebuilt). It keeps props,
 * listeners and the float-button state, answers each call through the listener the game
 * registered, and records every call in calls() so a run can read what the game asked for.
 * The channel and pay channel come from the settings sdk.channel and sdk.payChannel. An order is
 * answered unpaid unless a test's own call to setOrderPaid marked its id paid.
 */
package com.netease.ntunisdk.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.netease.cc.CCRecordManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SdkMgr {
    private static final String TAG = "SdkMgr";
    private static SdkMgr sInst = null;
    private static final Set<String> sPaidOrders = new HashSet<String>();

    private final Context context;
    private final Map<String, String> props = new HashMap<String, String>();
    private final Map<String, String> userInfo = new HashMap<String, String>();
    private final List<String> calls = new ArrayList<String>();
    private OnLoginDoneListener loginListener;
    private OnLogoutDoneListener logoutListener;
    private OnOrderCheckListener orderListener;
    private OnContinueListener continueListener;
    private OnExitListener exitListener;
    private View glView;
    private boolean floatBtnVisible = false;
    private boolean loggedIn = false;

    private SdkMgr(Context context) {
        this.context = context;
        props.put("DEVICE_ID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static void init(Context context) {
        sInst = new SdkMgr(context);
    }

    public static SdkMgr getInst() {
        return sInst;
    }

    public static void destroyInst() {
        sInst = null;
    }

    /** Test hook: marks the order with this id paid, so its check answers paid. */
    public static void setOrderPaid(String orderId) {
        sPaidOrders.add(orderId);
    }

    private void record(String call) {
        calls.add(call);
        Log.i(TAG, call);
    }

    public List<String> calls() {
        return calls;
    }

    public String getChannel() {
        return System.getProperty("sdk.channel", "netease");
    }

    public String getPayChannel() {
        return System.getProperty("sdk.payChannel", "netease");
    }

    public String getPlatform() {
        return "ad";
    }

    public void setPropStr(String key, String value) {
        props.put(key, value);
    }

    public String getPropStr(String key) {
        return props.get(key);
    }

    public void setPropInt(String key, int value) {
        props.put(key, String.valueOf(value));
    }

    public int getPropInt(String key, int defValue) {
        String value = props.get(key);
        return value == null ? defValue : Integer.parseInt(value);
    }

    public boolean hasFeature(String feature) {
        return getPropInt(feature, 0) == 1;
    }

    public void setGlView(View view) {
        glView = view;
    }

    public void setLoginListener(OnLoginDoneListener l, int thread) { loginListener = l; }
    public void setLogoutListener(OnLogoutDoneListener l, int thread) { logoutListener = l; }
    public void setOrderListener(OnOrderCheckListener l, int thread) { orderListener = l; }
    public void setContinueListener(OnContinueListener l, int thread) { continueListener = l; }
    public void setExitListener(OnExitListener l, int thread) { exitListener = l; }

    public OnExitListener getExitListener() { return exitListener; }

    public void ntInit(OnFinishInitListener listener) {
        record("ntInit");
        listener.finishInit(0);
    }

    public boolean hasLogin() {
        return loggedIn;
    }

    public void ntLogin() {
        record("ntLogin");
        loggedIn = true;
        setPropStr("SESSION", "session-" + getPropStr("DEVICE_ID"));
        setPropStr("UIN", "uin-" + getPropStr("DEVICE_ID"));
        loginListener.loginDone(0);
    }

    public void ntLogout() {
        record("ntLogout");
        loggedIn = false;
        props.remove("SESSION");
        props.remove("UIN");
        logoutListener.logoutDone(0);
    }

    public void ntOpenManager() { record("ntOpenManager"); }
    public void ntOpenPauseView() { record("ntOpenPauseView"); }
    /** The stand-in's exit view is confirmed at once, as when the player taps exit. */
    public void ntOpenExitView() {
        record("ntOpenExitView");
        exitListener.exitApp();
    }

    public void exit() { record("exit"); }

    public void ntSetFloatBtnVisible(boolean visible) {
        floatBtnVisible = visible;
    }

    public boolean isFloatBtnVisible() {
        return floatBtnVisible;
    }

    public void setUserInfo(String key, String value) {
        userInfo.put(key, value);
    }

    public Map<String, String> getUserInfo() {
        return userInfo;
    }

    public void ntUpLoadUserInfo() {
        record("ntUpLoadUserInfo " + userInfo);
    }

    public void ntCheckOrder(OrderInfo order) {
        record("ntCheckOrder " + order.getOrderId() + " " + order.getOrderDesc());
        order.setPayChannel(getPayChannel());
        order.setOrderStatus(sPaidOrders.contains(order.getOrderId())
                ? OrderInfo.ORDER_STATUS_CHECK_OK : OrderInfo.ORDER_STATUS_CHECK_ERR);
        orderListener.orderCheckDone(order);
    }

    /** The pay channel the product was registered under for the current channel, or "". */
    public String getPayChannelByPid(String productId) {
        OrderInfo product = OrderInfo.getProduct(productId);
        if (product == null) {
            return "";
        }
        Map<String, String> pids = product.getSdkPids();
        if (pids.isEmpty() || pids.containsKey(getPayChannel())) {
            return getPayChannel();
        }
        return pids.keySet().iterator().next();
    }

    /** The SDK's recorder switch: hands on to the game's recorder. */
    public void ntCCStartService() {
        record("ntCCStartService");
        CCRecordManager.startService(context, CCRecordManager.GAME_UNKNOWN);
    }

    public void ntCCStopService() {
        record("ntCCStopService");
        CCRecordManager.stopService(context);
    }

    public void handleOnCreate(Bundle savedInstanceState) { record("handleOnCreate"); }
    public void handleOnStart() { record("handleOnStart"); }
    public void handleOnPause() { record("handleOnPause"); }
    public void handleOnStop() { record("handleOnStop"); }
    public void handleOnResume() { record("handleOnResume"); }
    public void handleOnRestart() { record("handleOnRestart"); }
    public void handleOnWindowFocusChanged(boolean hasFocus) { record("handleOnWindowFocusChanged"); }
    public void handleOnSaveInstanceState(Bundle outState) { record("handleOnSaveInstanceState"); }
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        record("handleOnActivityResult " + requestCode);
    }
}
