/*
 * Sends an AdWords conversion report through AdWordsConversionReporter when createRoleSuccess
 * runs. It uses the Context set by the constructor or by a later init call, with a fixed id, label
 * and value.
 */
package com.netease.em.adCtl;

import android.content.Context;

import com.google.ads.conversiontracking.AdWordsConversionReporter;

public class admob {
    private static String TAG = "EM_AD_admob";

    protected Context context = null;

    protected admob(Context context) {
        init(context);
    }

    public void init(Context context) {
        this.context = context;
    }

    public void createRoleSuccess() {
        AdWordsConversionReporter.reportWithConversionId(context, "YOUR_CONVERSION_ID", "YOUR_CONVERSION_LABEL", "0.00", true);
    }
}
