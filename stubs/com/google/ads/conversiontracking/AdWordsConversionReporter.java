/* Stand-in for the AdWords conversion reporter (ad services are not rebuilt): it records each report. */
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdWordsConversionReporter {
    public static final List<String> REPORTS = new ArrayList<String>();

    /**
     * Only records and logs the report, unlike the real reporter, which sends a conversion ping.
     */
    public static void reportWithConversionId(Context context, String conversionId, String label, String value, boolean repeatable) {
        String report = conversionId + " " + label + " " + value + " " + repeatable;
        REPORTS.add(report);
        Log.i("AdWords", report);
    }
}
