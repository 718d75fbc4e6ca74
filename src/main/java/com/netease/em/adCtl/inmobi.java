/*
 * Stores a Context and an app id. createRoleSuccess passes them to InMobi.initialize; init has no
 * body.
 */
package com.netease.em.adCtl;

import android.content.Context;

import com.inmobi.commons.InMobi;

public class inmobi {
    private static String TAG = "EM_AD_inmobi";

    protected Context context = null;
    protected String APPID = "YOUR_INMOBI_APP_ID";

    protected inmobi(Context context) {
        this.context = context;
    }

    public void init() {

    }

    public void createRoleSuccess() {
        InMobi.initialize(context, APPID);
    }
}
