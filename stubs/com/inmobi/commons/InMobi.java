/* Stand-in for the InMobi SDK (ad services are not rebuilt): it records each initialisation. */
package com.inmobi.commons;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class InMobi {
    public static final List<String> REPORTS = new ArrayList<String>();

    public static void initialize(Context context, String appId) {
        REPORTS.add(appId);
        Log.i("InMobi", "initialize " + appId);
    }
}
