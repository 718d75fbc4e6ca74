/*
 * Checks what launching the game sets up: the maimeng singleton, SDK init and resume, the crash
 * handler, the push service and the app name. It also checks that, after a full destroy, a new
 * activity launches and can sign in again.
 */
package com.netease.em;

import com.netease.ntunisdk.base.SdkMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherCreatesTheGameAndSetsItUp() throws Exception {
        maimeng game = (maimeng) GameHost.launch().get();

        assertSame(game, maimeng.getMaimeng());
        assertTrue(SdkMgr.getInst().calls().contains("ntInit"));
        assertTrue(SdkController.isSdkInited());
        assertTrue(SdkMgr.getInst().calls().contains("handleOnResume"));
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertEquals("com.netease.pushservice.PushService",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals("恶魔不要啊", LocalNotification.AppName);
    }

    @Test
    public void theGameOpensAgainAfterItWasDestroyed() throws Exception {
        ActivityController<?> first = GameHost.launch();
        first.pause().stop().destroy();
        // Built directly rather than through GameHost.launch(), so SdkController's static instance
        // and init flags are not reset before the second launch.
        Robolectric.buildActivity(maimeng.class, first.getIntent()).setup();

        assertTrue(SdkController.isSdkInited());
        assertTrue(SdkMgr.getInst().calls().contains("ntInit"));
        SdkController.openLoginView();
        assertTrue(SdkController.isLogined());
    }
}
