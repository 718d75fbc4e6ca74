/*
 * Smoke run that launches the game through GameHost and prints what it finds instead of asserting
 * it. It prints the launched activity and its view tree, SDK state and recorded calls, the channel
 * controller and version, the crash handler, the first started service with the push token, and
 * the Lua calls logged so far.
 */
package com.netease.em;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.netease.ntunisdk.base.SdkMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** The start: launches the game and prints what the activity shows and what it set up. */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        ActivityController<? extends Activity> game = GameHost.launch();
        Activity activity = game.get();
        System.out.println("Launched " + activity.getComponentName().flattenToShortString()
                + " (" + activity.getTitle() + "): created, started, resumed");
        System.out.println("Shows:");
        print(activity.getWindow().getDecorView(), "  ");
        System.out.println("SDK initialised: " + SdkController.isSdkInited() + ", SDK calls: " + SdkMgr.getInst().calls());
        System.out.println("Channel controller: " + SdkController.getInst().getClass().getSimpleName()
                + ", channel " + SdkController.getChannel() + ", version " + maimeng.getVersion());
        System.out.println("Crash handler: " + Thread.getDefaultUncaughtExceptionHandler().getClass().getName());
        // Assumes the launch started at least one service, since the next started service is read
        // without a check.
        System.out.println("Push service started: " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName()
                + ", push token " + LocalNotification.getPushToken());
        System.out.println("Lua calls: " + GameHost.luaCalls());
    }

    /**
     * Prints one line per view, depth first, with each level indented two more spaces. Sizes are
     * whatever layout produced under the test runner, and any view that is not VISIBLE is marked
     * hidden.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
