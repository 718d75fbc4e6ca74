/* Stand-in for UnionPay's payment SDK (billing is not rebuilt): it opens the pay screen for the trade number. */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
    public static final String EXTRA_TN = "tn";
    public static final String EXTRA_MODE = "mode";

    public static int startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider, String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, payActivity).putExtra(EXTRA_TN, tn).putExtra(EXTRA_MODE, mode), 10);
        return 0;
    }
}
