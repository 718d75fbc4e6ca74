/*
 * Bridges the game's Lua layer and the unified SDK manager through one static controller, created
 * on the first getInst() call. The controller class is chosen from the SDK channel and, for one
 * channel, from the pay channel; subclasses override hooks such as initSub, recharge and
 * isOpenCCFunc. init sets SDK properties and registers the controller as login, logout, order,
 * continue and exit listener, then starts SDK init, whose callback sets isIniSdk. Most lifecycle
 * forwarders act only once that flag is set. Listener results go back to the game by running Lua
 * calls built as strings.
 */
package com.netease.em;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;

import com.netease.em.sdkctl.coolpaySdkCtl;
import com.netease.em.sdkctl.dangleSdkCtl;
import com.netease.em.sdkctl.huaweiSdkCtl;
import com.netease.em.sdkctl.miSdkCtl;
import com.netease.em.sdkctl.mm10086SdkCtl;
import com.netease.em.sdkctl.neteaseSdkCtl;
import com.netease.em.sdkctl.oppoSdkCtl;
import com.netease.em.sdkctl.telecomSdkCtl;
import com.netease.em.sdkctl.ucSdkCtl;
import com.netease.em.sdkctl.woappSdkCtl;
import com.netease.ntunisdk.base.OnContinueListener;
import com.netease.ntunisdk.base.OnExitListener;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OnLoginDoneListener;
import com.netease.ntunisdk.base.OnLogoutDoneListener;
import com.netease.ntunisdk.base.OnOrderCheckListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkController implements OnContinueListener, OnExitListener, OnLoginDoneListener, OnLogoutDoneListener ,OnOrderCheckListener{

	private static String LOG="EMSDKController";

	/**
	 * Bit flags combined by getSdkMode; each is a distinct power of two, so they can be OR-ed
	 * together and tested one by one.
	 */
	private static int LOGIN=1;
	private static int LOGOUT=2;
	private static int MANAGER=4;
	private static int AUTOOPEN=8;

	/**
	 * Cached result of getAppChannel; null until the first call and not reset by handleOnDestroy.
	 */
	protected static String appChannel;

    /**
     * Set by the ntInit finish callback and cleared in handleOnDestroy; most lifecycle forwarders
     * check it.
     */
    protected static boolean isIniSdk=false;
    /**
     * Set once by initSdk so the product list is registered at most once per process;
     * handleOnDestroy does not clear it.
     */
    protected static boolean isIniPrj=false;
    /**
     * True between handleOnResume and handleOnPause; the open*View calls and handleReadyExit act
     * only while it is true.
     */
    protected static boolean isResume=false;
	/**
	 * Controller shared by every static method; handleOnDestroy sets it to null, so the next
	 * getInst() builds a new one.
	 */
	protected static SdkController inst=null;
	public static SdkController getInst(){
		if(inst==null){
			// SdkMgr is initialised with the context before its channel is read; this happens only
			// while inst is null.
			SdkMgr.init(maimeng.getContext());
			String channel=SdkMgr.getInst().getChannel();
			if (channel.compareTo("netease")==0) {
				String payChannel=SdkMgr.getInst().getPayChannel();
				Log.e("Sdk Controller", "payChannel:"+payChannel);
				// The substring tests run in this order and the first match wins; a pay channel
				// that matches none of them gets the default subclass.
				if (payChannel.indexOf("mm_10086")>=0)
					inst=new mm10086SdkCtl();
				else if (payChannel.indexOf("play_telecom")>=0)
					inst=new telecomSdkCtl();
				else if(payChannel.indexOf("wo_app")>=0)
					inst=new woappSdkCtl();
				else
					inst=new neteaseSdkCtl();
			}else if(channel.compareTo("xiaomi_app")==0){
				inst=new miSdkCtl();
			}else if(channel.compareTo("uc_platform")==0){
				inst=new ucSdkCtl();
			}else if(channel.compareTo("oppo")==0){
				inst=new oppoSdkCtl();
			}else if(channel.compareTo("coolpad_sdk")==0){
				inst=new coolpaySdkCtl();
			}else if(channel.compareTo("huawei")==0){
				inst=new huaweiSdkCtl();
			}else if(channel.compareTo("dangle")==0){
				inst=new dangleSdkCtl();
			}else{
				// Any channel not listed gets the base controller with its default hooks.
				inst=new SdkController();
			}			
		}
		return inst;
	}

    public boolean isDebug(){
        return false;
    }

	/**
	 * Hook that init runs after the base properties are set and before the listeners and ntInit;
	 * empty here, overridden per channel.
	 */
	public void initSub(){
	}

    public boolean isNeedSetUserInfo(){
        return false;
    }

	/**
	 * Protected, so instances come only from getInst or from subclasses.
	 */
	protected SdkController(){
	}

	public void init(){
		SdkMgr.getInst().setPropStr("APP_NAME", "恶魔不要啊");
		SdkMgr.getInst().setPropInt("SCR_ORIENTATION", 2);
		SdkMgr.getInst().setPropInt("ENABLE_EXLOGIN_GUEST", 1);
		SdkMgr.getInst().setGlView(Cocos2dxGLSurfaceView.getInstance());
		SdkMgr.getInst().setPropStr("GAME_INNER_SWITCH_USER", "true");

        //初始化子类
        getInst().initSub();

		// The current controller is registered for all five listener kinds, so a channel
		// subclass's overrides receive the callbacks.
		SdkMgr.getInst().setLoginListener(getInst(), 2);
		SdkMgr.getInst().setLogoutListener(getInst(), 2);
		SdkMgr.getInst().setOrderListener(getInst(), 2);
		SdkMgr.getInst().setContinueListener(getInst(), 2);
		SdkMgr.getInst().setExitListener(getInst(), 2);

		// Starts SDK initialisation; isIniSdk becomes true only inside this callback, so lifecycle
		// calls made before it finishes are dropped.
		SdkMgr.getInst().ntInit(new OnFinishInitListener(){
			@Override
			public void finishInit(int i) {
                isIniSdk=true;
				if(SdkMgr.getInst().getPropInt("FEATURE_NEED_UNITED_LOGIN", 0) == 0){
				}
			}
		});
	}
	
    /**
     * Runs a Lua snippet through the engine; every listener result reaches the game this way, with
     * ids or codes spliced in as double-quoted strings.
     */
    private void executeLuaString(String luaStr){
        Cocos2dxHelper.nativeExecuteLuaString(luaStr);
    }

	protected static native void getProductListAD();

	/**
	 * Static entry point that forwards a product to the current controller's regProduct, so a
	 * subclass override takes effect.
	 */
	protected static void appendProductItem(String aId,String aName,float aPrice,int aRatio){
		getInst().regProduct(aId, aName, aPrice, aRatio);
	}

	public void regProduct(String aId,String aName,float aPrice,int aRatio){
        // Products with an empty id are skipped and never reach OrderInfo.
        if(aId.length()>0){
			OrderInfo.regProduct(aId, aName, aPrice, aRatio);
        }
	}

	public boolean getHasFeature(String info) {
		return SdkMgr.getInst().hasFeature(info);
	}

    /**
     * Reached through initSdk, whose guard runs it at most once.
     */
    protected static void registerProductList(){
        getProductListAD();
    }

    public boolean isOpenCCFunc(){
        return true;
    }

    public boolean isOpenAdvert(){
        return false;
    }

    /**
     * Default purchase path: the order goes to the SDK, and the outcome arrives later in
     * orderCheckDone. Subclasses may replace this.
     */
    public void recharge(OrderInfo order){
        SdkMgr.getInst().ntCheckOrder(order);
    }
    
    //begin Listener related
	
	@Override
	public void loginDone(int code) {
		// Code 0 tells the game login succeeded and shows the floating button; any other code goes
		// to SdkLoginFail as a quoted string, e.g. code 5 runs SdkLoginFail("5").
		Log.i(LOG, "loginDone "+code);
		if(code == 0){
			getInst().executeLuaString("SdkLoginSuccessfully()");
			SdkMgr.getInst().ntSetFloatBtnVisible(true);
		}else{
            //login failed
			getInst().executeLuaString("SdkLoginFail(\""+code+"\")");
		}
    }
    
	@Override
	public void logoutDone(int code) {
		Log.i(LOG, "logoutDone "+code);
		// Code 3 while isLogined() is still true triggers another ntLogout through logout();
		// otherwise code 3 is handled like code 0. All other non-zero codes do nothing.
		if(code == 0){
			getInst().executeLuaString("LogOffSdkPlatform()");
			SdkMgr.getInst().ntSetFloatBtnVisible(false);
		}else if(code == 3){
			if(isLogined()){
				logout();
			}else{
				getInst().executeLuaString("LogOffSdkPlatform()");
				SdkMgr.getInst().ntSetFloatBtnVisible(false);
			}
		}
	}

    @Override
	public void orderCheckDone(OrderInfo oi) {
		int status = oi.getOrderStatus();
		String payChannel =oi.getPayChannel();
		Log.e("SdkController", "order channel:"+payChannel+", "+status);
		// Statuses 3 and 7 run paymentFailed; every other status, including 2 and 5, runs
		// buyADResultCallback with the order id.
		if(status == 2 || status == 5){
			getInst().executeLuaString("buyADResultCallback(\""+oi.getOrderId()+"\")");
		}else if(status == 3 || status == 7){
			getInst().executeLuaString("paymentFailed(\""+oi.getOrderId()+"\")");
		}else{
			getInst().executeLuaString("buyADResultCallback(\""+oi.getOrderId()+"\")");
		}
	}

    public void continueGame(){
    }

    /**
     * The SDK exits before the Lua side is told to exit.
     */
    public void exitApp(){
		SdkMgr.getInst().exit();
		getInst().executeLuaString("exitGame()");
    }

    /**
     * When the SDK exit view cannot open, the game's own exit view is opened instead.
     */
    public void onOpenExitViewFailed(){
		Log.i(LOG, "exitview failed ");
		getInst().executeLuaString("SdkOpenGameExitView()");
    }

    //end Listener related

    //begin getter/setter related

	public static boolean isLogined(){
		// Counts as logged in only if the SDK reports a login and a non-empty session id is
		// stored; hasLogin true with an empty SESSION gives false.
		boolean login = SdkMgr.getInst().hasLogin();
		if(login){
			String sessionId = SdkController.getSessionId();
			if(sessionId != null && !"".equals(sessionId)){
				login = true;
			}else{
				login = false;
			}
		}
		return login;
	}

    public static boolean isSdkInited(){
        return isIniSdk;
    }

	public static String getDeviceId(){
		return SdkMgr.getInst().getPropStr("DEVICE_ID");
	}

	public static String getLoginUin(){
		return SdkMgr.getInst().getPropStr("UIN");
	}

	public static String getSessionId(){
		return SdkMgr.getInst().getPropStr("SESSION");
	}

	public static String getChannel(){
		return SdkMgr.getInst().getChannel();
	}

    public static String getAppChannel(){
        // The distro id from the asset config takes priority; if it is null the SDK channel is
        // used. The first result is cached for the rest of the process.
        if(appChannel == null){
            appChannel = getInst().getDistroId(maimeng.getContext());
            if(appChannel == null){
                appChannel = getChannel();
            }
        }
        return appChannel;
    }

	public static String getPlatform(){
		return SdkMgr.getInst().getPlatform();
	}

	public static int getSdkMode(){
		// Starts from LOGIN and ORs in flags read from SDK properties; e.g. FEATURE_HAS_LOGOUT=1,
		// FEATURE_HAS_MANAGER=0 and FEATURE_NEED_UNITED_LOGIN=0 give 1|2|8 = 11. AUTOOPEN is set
		// when united login is not required.
		int mode = LOGIN;
		int l = SdkMgr.getInst().getPropInt("FEATURE_HAS_LOGOUT",0);
		if( l == 1){
			mode |= LOGOUT;
		}
		int m = SdkMgr.getInst().getPropInt("FEATURE_HAS_MANAGER",0);
		if( m == 1){
			mode |= MANAGER;
		}
		int s = SdkMgr.getInst().getPropInt("FEATURE_NEED_UNITED_LOGIN", 0);
		if( s == 0){
			mode |= AUTOOPEN;
		}
		return mode;
	}

	public static void setUin(String uid){
		SdkMgr.getInst().setPropStr("UIN", uid);
	}

	//end getter/setter related

	//begin LifeCycle related

	public static void handleOnCreate(Bundle savedInstanceState){
        // Forwarded without checking isIniSdk, unlike the start, pause, stop, resume, restart and
        // activity-result forwarders.
        SdkMgr.getInst().handleOnCreate(savedInstanceState);
	}

	public static  void handleOnStart(){
        // Forwarded only after SDK init has finished; earlier calls are dropped.
        if(isIniSdk){
		    SdkMgr.getInst().handleOnStart();
        }
	}

	public static  void handleOnPause(){
        // The resume flag is cleared even before the SDK is ready, so view-opening calls stay
        // blocked while paused.
        isResume=false;
        if(isIniSdk){
            SdkMgr.getInst().handleOnPause();
        }
	}
	
	public static  void handleOnStop(){
        if(isIniSdk){
            SdkMgr.getInst().handleOnStop();
        }
    }
	
	public static  void handleOnResume(){
        isResume=true;
        if(isIniSdk){
		    SdkMgr.getInst().handleOnResume();
        }
	}
	
	public static  void handleOnRestart(){
        if(isIniSdk){
            SdkMgr.getInst().handleOnRestart();
        }
	}
	
	/**
	 * Destroys the SdkMgr instance and drops the cached inst and isIniSdk, so that the next
	 * activity initialises the SDK again.
	 */
	public static  void handleOnDestroy(){
		SdkMgr.destroyInst();
		inst=null;
		isIniSdk=false;
	}
	
	public static  void handleOnWindowFocusChanged(boolean hasFocus){
		SdkMgr.getInst().handleOnWindowFocusChanged(hasFocus);
	}
	
	public static  void handleOnSaveInstanceState(Bundle outState){
		SdkMgr.getInst().handleOnSaveInstanceState(outState);
	}
	
	public static  void handleOnActivityResult(int requestCode, int resultCode, Intent data){
        if(isIniSdk){
		    SdkMgr.getInst().handleOnActivityResult(requestCode, resultCode, data);
        }
	}
	
	//end LifeCycle related

	//begin initial related
	
	public static void setAccessToken(String sSessionId){
		// Stored under SESSION, which isLogined requires to be non-empty.
		Log.i(LOG, "setSession "+sSessionId);
		SdkMgr.getInst().setPropStr("SESSION",sSessionId);
	}
	
	public static void setProp(String sKey, String sValue) {
        SdkMgr.getInst().setPropStr(sKey,sValue);
	}
	
	public static boolean hasFeature(String info) {
		return SdkController.getInst().getHasFeature(info);
	}

	public static void initSdk(){
        if(!isIniPrj){
            isIniPrj=true;
            registerProductList();
        }
	}
	
	//end initial related

	//begin Function related

	public static void openLoginView(){
        // Opens the login view only when not yet logged in and the activity is resumed; otherwise
        // the call does nothing.
        if(!isLogined() && isResume){
		    SdkMgr.getInst().ntLogin();
        }
	}

    public static void openAccountView(){
        if(isResume){
            SdkMgr.getInst().ntOpenManager();
        }
    }

    public static void openPauseView(){
        if(isResume){
            SdkMgr.getInst().ntOpenPauseView();
        }
    }

    public static void logout(){
        SdkMgr.getInst().ntLogout();
	}

	public static boolean handleReadyExit(){
		boolean rst = false;
		// Returns true only when the SDK has an exit view and it was opened; false means nothing
		// was shown.
		if(SdkMgr.getInst().hasFeature("FEATURE_EXIT_VIEW") && isResume){
			SdkMgr.getInst().ntOpenExitView();
			rst = true;
		}
		return rst;
	}

	public static void exit(){
		SdkMgr.getInst().exit();
	}

	public static boolean openExitView(){
		return handleReadyExit();
	}

	public static void setUserInfo(String info){
		//EX:{'level':'10','count':'5'}
		if(info != null){
			// Each top-level key is stored as a string user property, then all of them are
			// uploaded in one call. A JSON error prints the trace and skips the upload, though
			// keys set before a failing getString stay set.
			try {
				JSONObject obj = new JSONObject(info);
				Iterator<String> it = obj.keys();
				for(;it.hasNext(); ){
					String sKey = it.next();
					String sVal = obj.getString(sKey);
					SdkMgr.getInst().setUserInfo(sKey, sVal);
				}
				SdkMgr.getInst().ntUpLoadUserInfo();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

    public static void buyProduct(String orderSerial,String productId,String productName, int rpice, int oprice, int count, String etc){
        OrderInfo order = null;
        try{
            // If the OrderInfo constructor fails, paymentFailed gets the product id rather than
            // the order serial, and no order is sent.
            order = new OrderInfo(productId);
        }
        catch(Exception e){
            Log.e("Sdk Controller", "buyProduct: wrong product id");
            getInst().executeLuaString("paymentFailed(\""+productId+"\")");
            e.printStackTrace();
            return;
        }
        // The order carries the serial, product name and extra data; recharge then dispatches it
        // through the current controller.
        order.setOrderId(orderSerial);
        order.setOrderDesc(productName);
        order.setOrderEtc(etc);
        getInst().recharge(order);
    }

    public static String getPayChannelById(String pId) {
        return SdkMgr.getInst().getPayChannelByPid(pId);
    }

	//获取资源文件下指定渠道信息
	public String getDistroId(Context context){
		BufferedReader bufr = null;
		String distroId = null;
		// Reads the whole asset file, joining lines with no separator, and returns its distro_id.
		// A missing file, read error, bad JSON or missing key all give null, and the reader is
		// closed in finally.
		try {
			AssetManager am = context.getAssets();
			InputStream is = am.open("com.netease.apk_distro/config.json");
			bufr = new BufferedReader(new InputStreamReader(is));
			String line = null;
			StringBuilder content = new StringBuilder();
			while ((line = bufr.readLine()) != null) {
				content.append(line);
			}
			JSONObject jsonObject = new JSONObject(content.toString());
			distroId = jsonObject.getString("distro_id");
		}catch(IOException |JSONException e){
		}finally{
			try { if (bufr != null) bufr.close(); } catch (IOException e) {}
		}
		return distroId;
	}

    public static void openCCControl(){
        // Both CC calls are skipped when the current controller turns the feature off.
        if(SdkController.getInst().isOpenCCFunc()) {
            SdkMgr.getInst().ntCCStartService();
        }
    }
    public static void closeCCControl(){
        if(SdkController.getInst().isOpenCCFunc()) {
            SdkMgr.getInst().ntCCStopService();
        }
    }


	/**
	 * Plain holder for one product's id, name, price and ratio, matching regProduct's arguments.
	 */
	public static class ProductItem{
		public String id;
		public String name;
		public float price;
		public int ratio;
		public ProductItem(String aId,String aName,float aPrice,int aRatio){
			id = aId;
			name = aName;
			price = aPrice;
			ratio = aRatio;
		}
	}

}
