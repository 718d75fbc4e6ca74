/*
 * Static accessors that keep account data and recording preferences in two SharedPreferences files
 * opened in multi-process mode: CONFIGURATION_PREF holds login identity, credentials, token and
 * game details, and CONFIGURATION_RECORD holds capture settings. Each save writes one key and
 * commits it; each getter reads one key with a fixed default for when nothing was saved.
 * clearUserInfomation wipes only the account file, so recording settings outlive a logout.
 * getVideoCodecMode derives its default from the OS version, and getSystemProperty reads a device
 * property by running the getprop command.
 */
package com.netease.cc.record.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.netease.cc.gamevideo.CCRecorder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CCRecordConfig {
	
	/**
	 * Public, so other code can open the account file by this name directly.
	 */
	public static final String CONFIGURATION_PREF = "configuration_pref";
	/**
	 * Name of the second file, holding capture settings only; it is never cleared here.
	 */
	private static final String CONFIGURATION_RECORD = "configuration_record";

	private static final String CONFIG_USERNAME = "username";
	private static final String CONFIG_PASSWORD = "password";
	private final static String CONFIG_USER_NICKNAME = "nickname";
	private static final String CONFIG_GAME_TYPE = "gametype";
	private static final String CONFIG_GAME_ACCOUNT = "gameaccount";
	private static final String CONFIG_GAME_PWD = "gamepwd";
	private static final String CONFIG_TOKEN = "token";
	private static final String CONFIG_SRC = "src";
	private static final String CONFIG_LOGINSTATE = "loginstate";
	private static final String CONFIG_UID = "uid";
	
	private static final String CONFIG_FPS = "fps";
	private static final String CONFIG_SHAPRNESS = "sharpness";
	private static final String CONFIG_PLAY_MOBILE_NETWORK = "play_mobile";
	private static final String CONFIG_UPLOAD_MOBILE_NETWORK = "upload_mobile";
	private static final String CONFIG_CODEC = "codec";
	private static final String CONFIG_RECORD_AUDIO = "audio";
	private static final String CONFIG_SHOW_FPS_SETTING = "show_fps_setting";
	
	/**
	 * Every accessor opens its file through here, so both files always use multi-process mode,
	 * which makes a read pick up changes another process has written.
	 */
	public static SharedPreferences getSharedPref( Context ctx, String prefName ){
        return ctx.getSharedPreferences( prefName, Context.MODE_MULTI_PROCESS );
    }
	
	public static void setGameType(Context context, int gametype) {
	    SharedPreferences sp = getSharedPref( context, CONFIGURATION_PREF );
        // commit() writes synchronously on the calling thread; its success flag is ignored here
        // and by every other setter.
        sp.edit().putInt(CONFIG_GAME_TYPE, gametype).commit();
	}
	
    public static int getGameType(Context context) {
    	// Returns 0 when no game type has been saved.
    	return getSharedPref( context, CONFIGURATION_PREF ).getInt( CONFIG_GAME_TYPE, 0 );
    }
	
    public static void saveUserUID(Context context, String uid) {
        SharedPreferences sp = getSharedPref( context, CONFIGURATION_PREF );
        sp.edit().putString(CONFIG_UID, uid).commit();
    }

    public static String getUserUID(Context context) {
    	// An empty string means either never saved or saved empty; callers cannot tell the two
    	// apart.
    	return getSharedPref( context, CONFIGURATION_PREF ).getString( CONFIG_UID, "" );
    }
    
    public static void saveLoginState(Context context, boolean state) {
        SharedPreferences sp = getSharedPref( context, CONFIGURATION_PREF );
        sp.edit().putBoolean(CONFIG_LOGINSTATE, state).commit();
    }
    
    public static boolean getLoginState(Context context) {
    	// Defaults to false, so a fresh install counts as logged out.
    	return getSharedPref( context, CONFIGURATION_PREF ).getBoolean( CONFIG_LOGINSTATE, false );
    }
    
    public static void saveUserName(Context context, String userName) {
        SharedPreferences sp = getSharedPref( context, CONFIGURATION_PREF );
        sp.edit().putString(CONFIG_USERNAME, userName).commit();
    }

    public static String getUserName(Context ctx) {
    	return getSharedPref( ctx, CONFIGURATION_PREF ).getString( CONFIG_USERNAME, "" );
    }
    
    public static void saveUserNickName(Context context, String userNickName){
        SharedPreferences sp = getSharedPref( context, CONFIGURATION_PREF );
        sp.edit().putString(CONFIG_USER_NICKNAME, userNickName).commit();
    }

    public static String getUserNickName(Context ctx) {
    	return getSharedPref( ctx, CONFIGURATION_PREF ).getString( CONFIG_USER_NICKNAME, "" );
    }

	public static String getPassword( Context ctx ){
		// Stored and returned as the exact string passed to savePassword.
		return getSharedPref( ctx, CONFIGURATION_PREF ).getString( CONFIG_PASSWORD, "" );
	}
	
	public static void savePassword( Context context, String password ){
	    SharedPreferences sp = getSharedPref( context, CONFIGURATION_PREF );
        sp.edit().putString(CONFIG_PASSWORD, password).commit();
	}
    
    public static String getToken(Context ctx) {
        return getSharedPref( ctx, CONFIGURATION_PREF ).getString( CONFIG_TOKEN, "" );
    }
    
    public static void saveToken(Context context, String token) {
        SharedPreferences sp = getSharedPref( context, CONFIGURATION_PREF );
        sp.edit().putString(CONFIG_TOKEN, token).commit();
    }
    
    public static String getSrc(Context ctx) {
        return getSharedPref( ctx, CONFIGURATION_PREF ).getString( CONFIG_SRC, "" );
    }
    
    public static void saveSrc(Context context, String src) {
        SharedPreferences sp = getSharedPref( context, CONFIGURATION_PREF );
        sp.edit().putString(CONFIG_SRC, src).commit();
    }
    
    /**
     * Clears every key in the account file, including game type, uid, token, src and game account,
     * not only the login fields.
     */
    public static void clearUserInfomation(Context context){
    	SharedPreferences sp = getSharedPref( context, CONFIGURATION_PREF );
        sp.edit().clear().commit();
    }
    
    
    public static void saveVideoFPS(Context context, int fps){
    	SharedPreferences sp = getSharedPref( context, CONFIGURATION_RECORD );
        sp.edit().putInt(CONFIG_FPS, fps).commit();
    }
    
    public static int getVideoFPS(Context context){
    	// Defaults to 0 when no frame rate has been saved.
    	return getSharedPref( context, CONFIGURATION_RECORD ).getInt( CONFIG_FPS, AppConstants.VALUE_DEFAULT_FPS );
    }
    
    public static void setShowVideoFPSSetting(Context context, boolean isShow){
    	SharedPreferences sp = getSharedPref( context, CONFIGURATION_RECORD );
        sp.edit().putBoolean(CONFIG_SHOW_FPS_SETTING, isShow).commit();
    }
    
    public static boolean isShowVideoFPSSetting(Context context){
    	// Defaults to false, so the frame-rate setting stays hidden until enabled.
    	return getSharedPref( context, CONFIGURATION_RECORD ).getBoolean( CONFIG_SHOW_FPS_SETTING, false );
    }
    
    public static void saveSharpness(Context context, int sharpness){
    	SharedPreferences sp = getSharedPref( context, CONFIGURATION_RECORD );
        sp.edit().putInt(CONFIG_SHAPRNESS, sharpness).commit();
    }
    
    public static int getSharpness(Context context){
    	// Falls back to the medium quality constant of CCRecorder.
    	return getSharedPref( context, CONFIGURATION_RECORD ).getInt( CONFIG_SHAPRNESS, CCRecorder.CCVIDEO_QUALITY_MEDIUM );
    }
    
    public static void saveVideoCodecMode(Context context, int codecMode){
    	SharedPreferences sp = getSharedPref( context, CONFIGURATION_RECORD );
    	sp.edit().putInt(CONFIG_CODEC, codecMode).commit();
    }
    
    /**
     * A saved codec mode always wins; the version check below only chooses the value returned when
     * nothing is saved.
     */
    public static int getVideoCodecMode(Context context){
    	SharedPreferences sp = getSharedPref( context, CONFIGURATION_RECORD );
    	
    	int deVersion = Build.VERSION.SDK_INT; 
    	String deRelease = Build.VERSION.RELEASE;
    	int defaultMode = CCRecorder.CCVIDEO_CODEC_SOFT;
    	// Only API levels 16 through 20 can default to hardware encoding; below 16 and from
    	// Lollipop on the default stays software.
    	if(deVersion >= Build.VERSION_CODES.JELLY_BEAN && deVersion < Build.VERSION_CODES.LOLLIPOP){
    		if(deVersion == Build.VERSION_CODES.JELLY_BEAN){
    			try{
    				// "4.1." is a regular expression here, so "4.1.2" becomes "2" and selects
    				// hardware, "4.1.1" gives 1 and stays software, and "4.1" is left unchanged,
    				// fails to parse and keeps software.
    				int minorVersion = Integer.parseInt(deRelease.replaceAll("4.1.", ""));
    				if(minorVersion >= 2){
    					defaultMode = CCRecorder.CCVIDEO_CODEC_HARD;
    				}
    				
    			}catch(Exception e){
    			}
    		}else{
    			// API levels 17 to 20 get hardware encoding with no release check.
    			defaultMode = CCRecorder.CCVIDEO_CODEC_HARD;
    		}
    	}
    	
    	return sp.getInt( CONFIG_CODEC, defaultMode );
    }
    
    public static void saveUploadUsingMobileNetwork( Context context, boolean umn ){
    	SharedPreferences sp = getSharedPref( context, CONFIGURATION_RECORD );
    	sp.edit().putBoolean(CONFIG_UPLOAD_MOBILE_NETWORK, umn).commit();
    }
    
    public static boolean getUploadUsingMobileNetwork( Context context ){
    	// Defaults to false, so uploading over mobile data is off until saved.
    	return getSharedPref( context, CONFIGURATION_RECORD ).getBoolean( CONFIG_UPLOAD_MOBILE_NETWORK, false );
    }
    
    public static void savePlayUsingMobileNetwork( Context context, boolean umn ){
    	SharedPreferences sp = getSharedPref( context, CONFIGURATION_RECORD );
    	sp.edit().putBoolean(CONFIG_PLAY_MOBILE_NETWORK, umn).commit();
    }
    
    public static boolean getPlayUsingMobileNetwork( Context context ){
    	// Defaults to false, so playback over mobile data is off until saved.
    	return getSharedPref( context, CONFIGURATION_RECORD ).getBoolean( CONFIG_PLAY_MOBILE_NETWORK, false );
    }
    
    
    public static int getRecordAudioSrc(Context context){
		 // Defaults to the microphone source from CCRecorder.
		 return getSharedPref( context, CONFIGURATION_RECORD ).getInt( CONFIG_RECORD_AUDIO, CCRecorder.CCVIDEO_AUDIO_SRC_MIC );
    }
    
    public static void saveRecordAudioSrc(Context context, int src){
    	SharedPreferences sp = getSharedPref( context, CONFIGURATION_RECORD );
        sp.edit().putInt(CONFIG_RECORD_AUDIO, src).commit();
    }
    
    public static void saveGameAccount(Context context, String gameAccount) {
        SharedPreferences sp = getSharedPref( context, CONFIGURATION_PREF );
        sp.edit().putString(CONFIG_GAME_ACCOUNT, gameAccount).commit();
    }
    
    public static String getGameAccount(Context context) {
        return getSharedPref( context, CONFIGURATION_PREF ).getString( CONFIG_GAME_ACCOUNT, "" );
    }
    
    public static void saveGamePwd(Context context, String gamePwd) {
        SharedPreferences sp = getSharedPref( context, CONFIGURATION_PREF );
        sp.edit().putString(CONFIG_GAME_PWD, gamePwd).commit();
    }
    
    public static String getGamePwd(Context context) {
        return getSharedPref( context, CONFIGURATION_PREF ).getString( CONFIG_GAME_PWD, "" );
    }
    
    /**
     * Returns only the first line the getprop command prints, or null when it prints nothing or an
     * IOException occurs; it blocks while the command runs.
     */
    public static String getSystemProperty(final String propName) {
		BufferedReader reader = null;
		try {
		  Process p = Runtime.getRuntime().exec("getprop " + propName);
		  reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
		  String line = reader.readLine();

		  // Closing here and again in finally is harmless, since closing a closed reader does
		  // nothing.
		  reader.close();
		  // ends the child and closes its other streams
		  p.destroy();

		  return line;
		} catch(IOException e) {
			// Logged under the same tag used for the close failure below.
			Log.e("ccRecordSDK", "Unable to read sysprop " + propName, e);

		  return null;
		} finally{
			// The finally block also closes the reader when readLine throws.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					Log.e("ccRecordSDK", "Exception while closing InputStream", e);
				}
			}
		}
	}
    
    /**
     * 获得设备型号
     * @return
     */
    public static String getDeviceModel() {
    	// Returns the model string the OS reports; it needs no Context.
    	return Build.MODEL; 
    	
    }
}
