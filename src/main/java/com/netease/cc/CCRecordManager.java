/*
 * Public entry point of the recording SDK. It checks for an ARM CPU, starts or stops the
 * floating-window recording service, and stores settings and credentials through CCRecordConfig.
 * regist is the only place that loads the ccvideo library, and it then registers through the
 * CCRecorder held in a static field, so regist must succeed before any native recorder call.
 * startService and regist both use isARMCpu, so on a non-ARM device the caller gets a toast or a
 * false result and no native code runs.
 */
package com.netease.cc;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.netease.cc.gamevideo.CCRecorder;
import com.netease.cc.record.config.CCRecordConfig;
import com.netease.cc.record.service.RecordFloatWindowService;
import com.netease.cc.record.util.IdentifierUtil;
import com.netease.cc.record.util.LogUtils;
import com.netease.cc.record.util.Md5;
import com.netease.cc.record.util.StringUtil;
import com.netease.cc.record.util.UIHelper;

/**
 * 游戏视频录制Manager(SDK)
 */
public class CCRecordManager {
    private static final String Tag = CCRecordManager.class.getSimpleName();

    public static final String Version = "2.0.1";
    
    /**
     * 初始化录制 CC 需要游戏提供类型
     */
    public static final int GAME_UNKNOWN = 1;

    /**
     * Single recorder shared by the whole process. Its native methods work only after regist has
     * loaded the ccvideo library, and setCCRecorder replaces it for every later caller.
     */
    private static CCRecorder sCCRecorder = new CCRecorder();

	/**
	 * 开启录屏功能
	 *
	 * @param context
	 * @param gameType 游戏类型
	 */
	public static void startService(Context context, int gameType) {
        // On a non-ARM device the service is not started and the game type is not saved. A message
        // looked up by resource name is shown instead.
        if (isARMCpu()) {
            Intent service = new Intent(context, RecordFloatWindowService.class);
            context.startService(service);
            CCRecordConfig.setGameType(context, gameType);
        } else {
            int cpu_id = IdentifierUtil.getStringId(context, "ccrecord__cpu_disable");
            String text = context.getResources().getString(cpu_id);
            UIHelper.makeToast(context, text, Toast.LENGTH_LONG);
        }
	}


    /**
     * 判断是否为arm cpu
     * @return
     */
    private static boolean isARMCpu() {
        // Only the primary ABI decides, and CPU_ABI2 is only logged. For example, "armeabi-v7a"
        // contains "armeabi" and gives true, while "arm64-v8a" and "x86" give false.
        String cpu_abi = Build.CPU_ABI;
        String cpu_abi2 = Build.CPU_ABI2;
        LogUtils.info(Tag, "cpu_abi: " + cpu_abi
            + "   cpu_abi2: " + cpu_abi2);

        if (StringUtil.isNotNullOrEmpty(cpu_abi)) {
            return cpu_abi.contains("armeabi");
        } else {
            return false;
        }
    }

	public static void stopService(Context context) {
		context.stopService(new Intent(context, RecordFloatWindowService.class));
	}

    /**
     * 保存游戏账号和密码的MD5
     * @param context
     * @param gameAccount
     * @param gamePwd
     */
    public static void login(Context context, String gameAccount, String gamePwd) {
        // The login state is set to false before the new account and password are stored.
        CCRecordConfig.saveLoginState(context, false);
        CCRecordConfig.saveGameAccount(context, gameAccount);
        // Only a non-empty password is hashed; a null or empty one is stored as it is.
        if (!StringUtil.isNullOrEmpty(gamePwd)) {
            gamePwd = Md5.encode(gamePwd);
        }
        CCRecordConfig.saveGamePwd(context, gamePwd);
    }

    /**
     * 设置视频帧率
     * @param context
     * @param isShowFPSSetting
     * @param defaultfps
     */
    public static void setVideoFPS(Context context, boolean isShowFPSSetting, int defaultfps) {
        CCRecordConfig.setShowVideoFPSSetting(context, isShowFPSSetting);
        CCRecordConfig.saveVideoFPS(context, defaultfps);
    }

    /**
     *
     * @param accountGuid 账号
     * @param GUID  授权码
     * @param game    游戏类型
     * @return boolean
     */
	public static boolean regist(String accountGuid, String GUID, int game) {
        boolean isARMCpu = isARMCpu();
        if (isARMCpu) {
            // The library must be loaded before Regist, because Regist is a native method. Loading
            // an already loaded library again does nothing.
            System.loadLibrary("ccvideo");
            CCRecordManager.getCCRecorder().Regist(accountGuid, GUID, game);
        }
        // The result reflects only the ABI check; the int that Regist returns is discarded.
        return isARMCpu;
	}

    public static CCRecorder getCCRecorder() {
        return sCCRecorder;
    }

    public static void setCCRecorder(CCRecorder ccRecorder) {
        sCCRecorder = ccRecorder;
    }
}
