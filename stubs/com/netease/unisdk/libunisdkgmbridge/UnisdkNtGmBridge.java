/*
 * Small working replacement for the GM bridge: it opens the URL it is given in a browser and
 * records the intents it was handed.
 */
package com.netease.unisdk.libunisdkgmbridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class UnisdkNtGmBridge {
    private static UnisdkNtGmBridge sInst = null;
    private final List<Intent> intents = new ArrayList<Intent>();

    public static UnisdkNtGmBridge getInst() {
        if (sInst == null) {
            sInst = new UnisdkNtGmBridge();
        }
        return sInst;
    }

    public void launchBrowser(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void handleNewIntent(Activity activity, Intent intent) {
        intents.add(intent);
    }

    public List<Intent> getIntents() {
        return intents;
    }
}
