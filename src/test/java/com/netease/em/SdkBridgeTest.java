/*
 * Checks how SdkController relays sign-in, properties, purchases and exit between the game and
 * SdkMgr. What each step did is read back from SdkMgr's recorded calls() and from
 * GameHost.luaCalls(). Each test launches the game first. Channel and pay channel come from the
 * sdk.channel and sdk.payChannel system properties. useChannel sets both and nulls
 * SdkController.inst so the next getInst() builds the controller for that channel, and tearDown
 * clears both properties.
 */
package com.netease.em;

import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.inmobi.commons.InMobi;
import com.netease.em.sdkctl.coolpaySdkCtl;
import com.netease.em.sdkctl.dangleSdkCtl;
import com.netease.em.sdkctl.huaweiSdkCtl;
import com.netease.em.sdkctl.miSdkCtl;
import com.netease.em.sdkctl.mm10086SdkCtl;
import com.netease.em.sdkctl.neteaseSdkCtl;
import com.netease.em.sdkctl.oppoSdkCtl;
import com.netease.em.sdkctl.telecomSdkCtl;
import com.netease.em.sdkctl.ucSdkCtl;
import com.netease.em.sdkctl.woappSdkCtl;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SdkBridgeTest {
    private ActivityController<?> game;

    @Before
    public void setUp() throws Exception {
        game = GameHost.launch();
    }

    @After
    public void tearDown() {
        System.clearProperty("sdk.channel");
        System.clearProperty("sdk.payChannel");
    }

    private static void useChannel(String channel, String payChannel) {
        System.setProperty("sdk.channel", channel);
        System.setProperty("sdk.payChannel", payChannel);
        SdkController.inst = null;
    }

    @Test
    public void signInAndOut() {
        SdkController.openLoginView();
        // Opening the login view is expected to finish sign-in at once and tell the game through
        // exactly one Lua call.
        assertEquals("SdkLoginSuccessfully()\n", GameHost.luaCalls());
        assertTrue(SdkController.isLogined());
        assertTrue(SdkMgr.getInst().isFloatBtnVisible());
        SdkController.setUin("42");
        assertEquals("42", SdkController.getLoginUin());
        assertEquals(SdkMgr.getInst().getPropStr("DEVICE_ID"), SdkController.getDeviceId());
        assertEquals("netease", SdkController.getChannel());
        assertEquals("ad", SdkController.getPlatform());
        SdkController.openAccountView();
        SdkController.openPauseView();
        // The user info string is JSON with single quotes, and its fields are expected to reach
        // SdkMgr's user info.
        SdkController.setUserInfo("{'level':'10','count':'5'}");
        assertEquals("5", SdkMgr.getInst().getUserInfo().get("count"));
        assertTrue(SdkMgr.getInst().calls().contains("ntOpenManager"));
        assertTrue(SdkMgr.getInst().calls().contains("ntOpenPauseView"));

        SdkController.logout();
        // Logging out tells the game last and hides the floating button.
        assertTrue(GameHost.luaCalls().endsWith("LogOffSdkPlatform()\n"));
        assertFalse(SdkController.isLogined());
        assertFalse(SdkMgr.getInst().isFloatBtnVisible());
    }

    @Test
    public void signInRules() {
        // A failing login code reaches the game as a quoted string argument.
        SdkController.getInst().loginDone(7);
        assertEquals("SdkLoginFail(\"7\")\n", GameHost.luaCalls());

        SdkController.openLoginView();
        // An empty access token leaves the player not logged in.
        SdkController.setAccessToken("");
        assertFalse(SdkController.isLogined());
        // code 3 while not logged in: the game is told, no new logout
        SdkController.getInst().logoutDone(3);
        assertTrue(GameHost.luaCalls().endsWith("LogOffSdkPlatform()\n"));
        assertFalse(SdkMgr.getInst().calls().contains("ntLogout"));

        // While the activity is paused, these open calls are expected to be ignored, so SdkMgr's
        // call count does not change.
        game.pause();
        int calls = SdkMgr.getInst().calls().size();
        SdkController.openLoginView();
        SdkController.openAccountView();
        assertEquals(calls, SdkMgr.getInst().calls().size());

        int uploads = SdkMgr.getInst().calls().size();
        // Input that is not JSON is dropped, and no call is made.
        SdkController.setUserInfo("not json");
        assertEquals(uploads, SdkMgr.getInst().calls().size());

        SdkController.setProp("FEATURE_HAS_LOGOUT", "1");
        SdkController.setProp("FEATURE_NEED_UNITED_LOGIN", "1");
        assertTrue(SdkController.hasFeature("FEATURE_HAS_LOGOUT"));
        // The mode is a bit set: 1|2 is 3 here. After the manager feature is set and united login
        // is set back to 0, it is 1|2|4|8, which is 15. Which bit stands for which feature is
        // decided inside getSdkMode.
        assertEquals(1 | 2, SdkController.getSdkMode());
        SdkController.setProp("FEATURE_HAS_MANAGER", "1");
        SdkController.setProp("FEATURE_NEED_UNITED_LOGIN", "0");
        assertEquals(1 | 2 | 4 | 8, SdkController.getSdkMode());
    }

    @Test
    public void purchaseGoesThroughTheChannelControllerToTheGame() {
        SdkController.appendProductItem("gem60", "60 gems", 6f, 10);
        // An empty product id is skipped, so nothing is stored under it.
        SdkController.appendProductItem("", "skipped", 1f, 1);
        assertNull(OrderInfo.getProduct(""));
        SdkController.buyProduct("order-1", "gem60", "60 gems", 6, 6, 1, "etc");
        // The order was not marked paid, so the purchase ends in paymentFailed with the order id.
        assertEquals("paymentFailed(\"order-1\")\n", GameHost.luaCalls());

        // Marking the order paid in SdkMgr first makes the same purchase end in
        // buyADResultCallback.
        SdkMgr.setOrderPaid("order-2");
        SdkController.buyProduct("order-2", "gem60", "60 gems", 6, 6, 1, "etc");
        assertTrue(GameHost.luaCalls().endsWith("buyADResultCallback(\"order-2\")\n"));
        assertEquals("netease", SdkController.getPayChannelById("gem60"));

        SdkController.buyProduct("order-3", "unknown", "x", 1, 1, 1, "");
        // For an unknown product, the failure carries the product id rather than the order id.
        assertTrue(GameHost.luaCalls().endsWith("paymentFailed(\"unknown\")\n"));
    }

    @Test
    public void orderStatusesAndCarrierPriceSplit() {
        // Each status passes through orderCheckDone in loop order. The expected output shows 2, 5
        // and 1 reported as success and 3 and 7 as failure.
        for (int status : new int[]{2, 5, 3, 7, 1}) {
            OrderInfo.regProduct("p", "p", 1f, 1);
            OrderInfo order = new OrderInfo("p");
            order.setOrderId("o" + status);
            order.setOrderStatus(status);
            SdkController.getInst().orderCheckDone(order);
        }
        assertEquals("buyADResultCallback(\"o2\")\nbuyADResultCallback(\"o5\")\npaymentFailed(\"o3\")\n"
                + "paymentFailed(\"o7\")\nbuyADResultCallback(\"o1\")\n", GameHost.luaCalls());

        // Under this pay channel, a product priced 30 is expected to gain ids for the two carrier
        // pay channels. One priced 30.5 keeps a single id under the app channel, so the price
        // decides whether carrier ids are added.
        useChannel("netease", "mm_10086");
        SdkController.getInst().regProduct("cheap", "c", 30f, 1);
        SdkController.getInst().regProduct("dear", "d", 30.5f, 1);
        assertEquals("001,1", OrderInfo.getProduct("cheap").getSdkPids().get("wo_app"));
        assertEquals("cheap", OrderInfo.getProduct("cheap").getSdkPids().get("play_telecom"));
        assertEquals("{netease=dear}", OrderInfo.getProduct("dear").getSdkPids().toString());
        // Under each single carrier pay channel, the product keeps only that channel's id, in the
        // form the expected map shows.
        useChannel("netease", "wo_app");
        SdkController.getInst().regProduct("cheap", "c", 6f, 1);
        assertEquals("{wo_app=cheap,1}", OrderInfo.getProduct("cheap").getSdkPids().toString());
        useChannel("netease", "play_telecom");
        SdkController.getInst().regProduct("cheap", "c", 6f, 1);
        assertEquals("{play_telecom=cheap}", OrderInfo.getProduct("cheap").getSdkPids().toString());
        // getPayChannelById returns the pay channel under which the product holds its id.
        assertEquals("play_telecom", SdkController.getPayChannelById("cheap"));

        useChannel("oppo", "oppo");
        // A new controller for this channel is built and init() is called on it. The product name
        // then gains a prefix, and the order check sends that prefixed name to SdkMgr.
        SdkController.getInst().init();
        SdkController.getInst().regProduct("gem", "gem", 6f, 1);
        assertEquals("次gem", OrderInfo.getProduct("gem").getProductName());
        SdkController.buyProduct("o9", "gem", "gem", 6, 6, 1, "");
        assertTrue(SdkMgr.getInst().calls().contains("ntCheckOrder o9 次gem"));
    }

    @Test
    public void getInstPicksTheControllerOfEachChannel() {
        // Each row pairs a channel and pay channel with the controller class getInst() must build.
        // The x_play_telecom row shows a pay channel that only contains play_telecom still picks
        // the telecom controller. An unlisted channel falls back to the base SdkController.
        Object[][] cases = {
                {"netease", "mm_10086", mm10086SdkCtl.class}, {"netease", "x_play_telecom", telecomSdkCtl.class},
                {"netease", "wo_app", woappSdkCtl.class}, {"netease", "netease", neteaseSdkCtl.class},
                {"xiaomi_app", "", miSdkCtl.class}, {"uc_platform", "", ucSdkCtl.class}, {"oppo", "", oppoSdkCtl.class},
                {"coolpad_sdk", "", coolpaySdkCtl.class}, {"huawei", "", huaweiSdkCtl.class},
                {"dangle", "", dangleSdkCtl.class}, {"other", "", SdkController.class}};
        for (Object[] c : cases) {
            useChannel((String) c[0], (String) c[1]);
            assertEquals(c[0] + "/" + c[1], c[2], SdkController.getInst().getClass());
        }
        // With appChannel nulled, getAppChannel is expected to give other, the channel set last.
        SdkController.appChannel = null;
        assertEquals("other", SdkController.getAppChannel());
    }

    @Test
    public void exitAdsAndVersion() {
        // openExitView returns false until FEATURE_EXIT_VIEW is set, and false again once the
        // activity is paused.
        assertFalse(SdkController.openExitView());
        SdkController.setProp("FEATURE_EXIT_VIEW", "1");
        assertTrue(SdkController.openExitView());
        assertTrue(SdkMgr.getInst().calls().contains("ntOpenExitView"));
        // When the SDK's exit view fails to open, the game exits through its own path: exitGame,
        // then SdkOpenGameExitView.
        SdkMgr.getInst().getExitListener().onOpenExitViewFailed();
        assertEquals("exitGame()\nSdkOpenGameExitView()\n", GameHost.luaCalls());
        assertTrue(SdkMgr.getInst().calls().contains("exit"));
        game.pause();
        assertFalse(SdkController.openExitView());

        // Counts reports to the two ad reporters. Login adds none, and CreateRole adds one to
        // each. Under the dangle channel, CreateRole adds none to the first reporter.
        int adwords = AdWordsConversionReporter.REPORTS.size();
        int inmobi = InMobi.REPORTS.size();
        assertEquals(0, maimeng.sendEvent("Login", "", 0));
        assertEquals(adwords, AdWordsConversionReporter.REPORTS.size());
        assertEquals(0, maimeng.sendEvent("CreateRole", "", 0));
        assertEquals(adwords + 1, AdWordsConversionReporter.REPORTS.size());
        assertEquals(inmobi + 1, InMobi.REPORTS.size());
        useChannel("dangle", "");
        assertEquals(0, maimeng.sendEvent("CreateRole", "", 0));
        assertEquals(adwords + 1, AdWordsConversionReporter.REPORTS.size());

        assertEquals("1.0.1", maimeng.getVersion());
        assertEquals("", maimeng.getValue("any"));
    }
}
