/*
 * A lazily created singleton. When SdkController says adverts are open, init builds the admob and
 * inmobi reporters, and each app event is passed on to both of them.
 */
package com.netease.em.adCtl;

import android.content.Context;

import com.netease.em.SdkController;

public class advertCtl {
    private static String TAG = "EM_AD";
    protected static advertCtl inst = null;

    protected Context context = null;
    protected inmobi inmobiAD = null;
    protected admob admobAD = null;

    protected advertCtl() {}
    public static advertCtl getInst() {
        if (inst == null) {
            inst = new advertCtl();
        }
        return inst;
    }

    public void init(Context context) {
        this.context = context;
        if (SdkController.getInst().isOpenAdvert()) {
            inmobiAD = new inmobi(context);
            admobAD = new admob(context);
        }
    }

    /**
     * The event string is never read. Any call runs createRoleSuccess while adverts are open, and
     * the method always returns 0.
     */
    public int appEvent(String event) {
        if (SdkController.getInst().isOpenAdvert()) {
            createRoleSuccess();
        }
        return 0;
    }

    /**
     * Both reporter fields are set only by init when adverts are open, so this method depends on
     * that path having run first.
     */
    public void createRoleSuccess() {

        admobAD.createRoleSuccess();

        inmobiAD.createRoleSuccess();

    }
}
