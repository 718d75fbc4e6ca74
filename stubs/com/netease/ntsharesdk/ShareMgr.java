/*
 * Stand-in for the share SDK (the social platforms can't be reached). hasPlatform answers whether
 * the platform's app is installed; share keeps the args it was given and, since no platform can
 * be reached from here, ends each share with a failed result and a fail message.
 */
package com.netease.ntsharesdk;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareMgr {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILED = 1;

    private static final Map<String, String> PACKAGES = new HashMap<String, String>();
    static {
        PACKAGES.put("Yixin", "im.yixin");
        PACKAGES.put("Weixin", "com.tencent.mm");
        PACKAGES.put("Weibo", "com.sina.weibo");
    }

    private static ShareMgr sInst = null;
    private Context context;
    private OnShareEndListener listener;
    private final List<ShareArgs> shared = new ArrayList<ShareArgs>();

    public static ShareMgr getInst() {
        if (sInst == null) {
            sInst = new ShareMgr();
        }
        return sInst;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setShareEndListener(OnShareEndListener listener) {
        this.listener = listener;
    }

    /** The args of each share, in order, so a run can read them. */
    public List<ShareArgs> getShared() {
        return shared;
    }

    public Boolean hasPlatform(String platform) {
        String pkg = PACKAGES.get(platform);
        if (pkg == null || context == null) {
            return Boolean.FALSE;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return Boolean.TRUE;
        } catch (PackageManager.NameNotFoundException e) {
            return Boolean.FALSE;
        }
    }

    public void share(ShareArgs args, String platform) {
        shared.add(args);
        args.setFailMsg(hasPlatform(platform) ? platform + " can't be reached" : platform + " is not installed");
        if (listener != null) {
            listener.onShareEnd(platform, RESULT_FAILED, args);
        }
    }
}
