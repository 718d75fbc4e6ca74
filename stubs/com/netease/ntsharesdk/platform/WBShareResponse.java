/* Stand-in for the share SDK's callback activity of the same name: it finishes at once. */
package com.netease.ntsharesdk.platform;

import android.app.Activity;
import android.os.Bundle;

public class WBShareResponse extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
