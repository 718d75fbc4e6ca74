package com.netease.em;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part, as Android would: resolves the launcher intent the manifest declares and
 * takes that activity through create, start and resume.
 */
public class GameHost {
    /**
     * These statics outlive a test, so each launch clears them and starts the SDK as a fresh
     * process would.
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        SdkController.inst = null;
        SdkController.isIniSdk = false;
        SdkController.isIniPrj = false;
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match and throws if the manifest declares no launcher activity.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // The intent names its component, as the one the system delivers would.
        intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return Robolectric.buildActivity(launcher, intent).create().start().resume().visible();
    }

    /** Runs the main looper, its clock going on, until done holds; for at most ten seconds. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds: 200 × 25 ms = 5 s of real waiting, and 200 × 50 ms = 10 s on the
        // looper's clock.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return done.getAsBoolean();
    }

    /** The Lua calls the game was told, in order. */
    public static String luaCalls() {
        StringBuilder calls = new StringBuilder();
        // Each Lua call is logged under the tag "Lua", one line per call.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Lua")) {
            calls.append(item.msg).append('\n');
        }
        return calls.toString();
    }
}
