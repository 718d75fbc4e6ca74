/*
 * Covers ShareController's sharing through ShareMgr, the share platforms' entry activities, and
 * LocalNotification's browser, customer-service and deep-link handling. Each test launches the
 * game first. Results are read back from ShareMgr's list of shared ShareArgs, the ntsharesdk log
 * tag, the intents started, and the intents the GM bridge received.
 */
package com.netease.em;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import com.netease.em.wbapi.WBShareActivity;
import com.netease.em.wxapi.WXEntryActivity;
import com.netease.em.yxapi.YXEntryActivity;
import com.netease.ntsharesdk.ShareArgs;
import com.netease.ntsharesdk.ShareMgr;
import com.netease.unisdk.libunisdkgmbridge.UnisdkNtGmBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private ActivityController<?> game;

    @Before
    public void setUp() throws Exception {
        game = GameHost.launch();
    }

    /**
     * Most recent share; assumes at least one share has been recorded.
     */
    private static ShareArgs lastShared() {
        List<ShareArgs> shared = ShareMgr.getInst().getShared();
        return shared.get(shared.size() - 1);
    }

    @Test
    public void shareReachesTheSdkAndEndsInTheGame() throws Exception {
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        // Once a package with that name is installed, platform 1 is expected to count as
        // available, while 0 and 2 stay unavailable.
        assertTrue(ShareController.hasPlatform(1));
        assertFalse(ShareController.hasPlatform(0));
        assertFalse(ShareController.hasPlatform(2));

        // Writes a real 4x4 PNG into the cache directory so the share can decode it into img_data.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShareController.share(1, 1, "title", "text", image.getPath());
        ShareArgs args = lastShared();
        assertEquals("title", args.getValue("title"));
        assertEquals("text", args.getValue("text"));
        assertTrue(args.getValue("img_data") instanceof Bitmap);
        // A second argument of 1 gives to_blog the value 1; a second argument of 0 gives an empty
        // string, as checked below.
        assertEquals("1", args.getValue("to_blog"));
        assertEquals("平台:Weixin 结果:1 错误:Weixin can't be reached",
                ShadowLog.getLogsForTag("ntsharesdk").get(0).msg);
    }

    @Test
    public void shareRules() {
        int count = ShareMgr.getInst().getShared().size();
        // A missing image file leaves img_data null instead of failing the share.
        ShareController.share(0, 0, "t", "x", "/no/such.png");
        assertNull(lastShared().getValue("img_data"));
        assertEquals("", lastShared().getValue("to_blog"));
        ShareController.share(2, 0, "t", "x", "");
        assertNull(lastShared().getValue("img_data"));
        assertTrue(lastShared().getFailMsg().startsWith("Weibo"));
        // Neither of these two calls records a share, so the count ends only two above its start
        // after four calls.
        ShareController.share(0, 2, "t", "x", "");
        ShareController.share(5, 0, "t", "x", "");
        assertEquals(count + 2, ShareMgr.getInst().getShared().size());
        assertFalse(ShareController.hasPlatform(5));
    }

    @Test
    public void entryActivitiesOpenAndFinish() {
        for (Class<? extends Activity> entry : List.of(WXEntryActivity.class, YXEntryActivity.class, WBShareActivity.class)) {
            // Built with no intent data, each entry activity is expected to finish during create.
            assertTrue(Robolectric.buildActivity(entry).create().get().isFinishing());
        }
    }

    @Test
    public void browserCustomerServiceAndDeepLink() {
        Activity activity = (Activity) game.get();
        LocalNotification.openURL("http://www.site.example/news");
        // The browser is expected as a VIEW intent carrying the address unchanged.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.site.example/news", browser.getDataString());

        LocalNotification.openCustomerService("token", "http://gm.site.example/");
        // Customer service is expected to start an activity for the given address.
        assertEquals("http://gm.site.example/", shadowOf(activity).getNextStartedActivity().getDataString());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("maimeng://gift"));
        // A new intent must reach the GM bridge after the launch intent, so the last two bridge
        // intents are the launch intent and then the link.
        game.newIntent(link);
        List<Intent> handed = UnisdkNtGmBridge.getInst().getIntents();
        assertEquals(link, handed.get(handed.size() - 1));
        assertEquals(activity.getIntent(), handed.get(handed.size() - 2));
    }
}
