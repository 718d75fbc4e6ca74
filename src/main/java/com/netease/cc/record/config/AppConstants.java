/*
 * Holds the recorder's fixed values: the client package name, a media directory under external
 * storage, keys used in record page requests, account web pages, SDK endpoint URLs, frame-rate
 * choices and record field names. Every value is fixed once when the class is first loaded, so
 * nothing here changes at run time. Endpoint URLs built through server() share one overridable
 * base, while the account, share and website links are fixed strings.
 */
package com.netease.cc.record.config;

import android.os.Environment;

import com.netease.cc.record.util.Md5;

public class AppConstants {
	
	//客户端的包名
	public static final String CC_PACKAGE_NAME = "com.netease.cc";
	
	//多媒体头像存储目录地址
	public static final String HEAD_DIRECTORY = "/ccvoice";
	/**
	 * Computed once at class load from the external storage path; no separator is added because
	 * HEAD_DIRECTORY already begins with "/".
	 */
	public static final String DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath() + HEAD_DIRECTORY;
	
	public final static String CACHE_SDK_RECORD_DIRECTORY = "/sdkrecord";
	
	/**
	 * 打开CC现场录制页的URL请求格式
	 */
	public static final String VALUE_CC_RECORD_MORE = "ccRecordMore";
	public static final String VALUE_CC_RECORD_COMMENT = "ccRecordComment";
	public static final String KEY_CC_RECORD = "ccRecord";
	
	public static final String KEY_RECORD_ID = "recordId";

	
	public static final String CC_WEBSITE = "http://www.site.example/m";
	
	public static final String REGISTER_URL = "http://account.site.example/reg/regClient.jsp?product=cc";
	public static final String FIND_PASSWORD_URL = "http://account.site.example/reg/reg_mob2_retake_pw.jsp";
	
	//SDK静默登陆
	public static final String SDK_LOGIN_URL = server("https://api.site.example") + "/msdk/login";
	public static final String SDK_SILENT_LOGIN_URL = server("https://api.site.example") + "/msdk/silentlogin";
	/**
	 * Hashed once at class load by Md5.encode, so callers get the digest rather than the input
	 * string.
	 */
	public static final String SDK_SILENT_LOGIN_KEY = Md5.encode("SILENT_LOGIN_KEY_PLACEHOLDER");
	
	public static final String SDK_REFRESH_TOKEN_URL = server("https://api.site.example") + "/msdk/get_token";
	
	public static final String SDK_RECORD_SHARE_URL = "http://share.site.example/game";
	public static final String SDK_RECORD_UPLOAD_STATE_URL = server("http://upload.site.example") + "/progress/upload_state";
	
	public static final int VALUE_30_FPS = 30;
	public static final int VALUE_24_FPS = 24;
	public static final int VALUE_15_FPS = 15;
	public static final int VALUE_10_FPS = 10;
	public static final int VALUE_12_FPS = 12;
	public static final int VALUE_8_FPS = 8;
	
	/**
	 * Zero is the fallback CCRecordConfig.getVideoFPS returns when no frame rate has been saved.
	 */
	public static final int VALUE_DEFAULT_FPS = 0;
	
	public static final String RECORD_TIME = "record_time";
	public static final String RECORD_DESC = "record_desc";
	public static final String RECORD_TITLE = "record_title";

	/** The recorder's servers: the setting cc.server (scheme, host and port), else the host named. */
	private static String server(String host) {
		return System.getProperty("cc.server", host);
	}
	
}
