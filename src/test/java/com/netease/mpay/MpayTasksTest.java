/*
 * Robolectric tests for the asynchronous mpay tasks, each test running against a fresh local
 * MpayServer with a LoginController bound to a FragmentActivity. Tasks are started with execute
 * and awaited through GameHost.idleUntil on something they change: the controller's deviceId, the
 * shared callback's user or failed fields, flags on PointsController and PayContext, or the latest
 * alert dialog. Each test registers the device first, and logins then report the id of that stored
 * device. The tests check the callbacks and also what the controller's accountStore keeps
 * afterwards: the device, each account's token and the current account.
 */
package com.netease.mpay;

import android.app.Application;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.netease.mpay.support.v7.app.ActionBarActivity;
import com.netease.mpay.widget.R;
import com.unionpay.uppay.PayActivity;

import com.netease.em.GameHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import stubserver.MpayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MpayTasksTest {
    private final MpayServer server = new MpayServer();
    private Application app;
    private FragmentActivity screen;
    private LoginController host;
    private User user;
    private String failed;
    /**
     * On success this callback stores the user, and on failure the message. Waits check either
     * field, so a test must reset the field to null before reusing the callback.
     */
    private final BackgroundAuthenticationCallback game = new BackgroundAuthenticationCallback() {
        public void onLoginSuccess(User u) { user = u; }
        public void onLoginFailed(String message) { failed = message; }
    };

    @Before
    public void setUp() throws Exception {
        // ServerConfig.baseUrl is static, so every task in the test reaches this server, which
        // tearDown stops.
        ServerConfig.baseUrl = server.start();
        server.addAccount("player@163.com", "secret");
        app = RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host = new LoginController(screen, "g7");
        // The controller reports to the same callback, so a LoginTask2 success also lands in user.
        host.loginListener = game;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String text(int id) {
        return app.getString(id);
    }

    /**
     * Waits for either outcome so that a failed login does not make the wait time out. Callers
     * check user or failed afterwards, as the device-unknown case does.
     */
    private void logIn() throws Exception {
        new LoginTask(app, "g7", "player@163.com", "secret", game).execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> user != null || failed != null));
    }

    @Test
    public void registerLogInByPasswordThenByTokenAndLogOut() throws Exception {
        new LoginPrepareTask(host).execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> host.deviceId != null));
        String prepared = host.deviceId;
        // LoginPrepareTask saves the registered device in the store as well as on the controller.
        assertEquals(prepared, host.accountStore.loadUserInfo().deviceId);
        // the stored device is reused; one stored without an imei gets it, still not registered anew
        UserInfo device = host.accountStore.loadUserInfo();
        for (int i = 0; i < 2; i++) {
            host.accountStore.saveUserInfo(device.deviceId, device.deviceKey, device.deviceUdid, i == 0 ? device.imei : null);
            // Clearing deviceId gives idleUntil something to wait for. Both times, DeviceLoginTask
            // must restore the first registration's id and not a new one.
            host.deviceId = null;
            new DeviceLoginTask(host).execute();
            assertTrue(GameHost.idleUntil(() -> host.deviceId != null));
            assertEquals(prepared, host.deviceId);
            assertEquals(prepared, host.accountStore.loadUserInfo().deviceId);
            assertNotNull(host.accountStore.loadUserInfo().imei);
        }
        assertEquals(16, device.deviceKey.length);

        logIn();
        assertEquals(device.deviceId, user.deviceId);
        // The password login records the account under login type 1 with its token and makes it
        // the current account.
        AccountRecord account = host.accountStore.findAccount("player@163.com", 1);
        assertEquals(user.token, account.token);
        assertEquals(account.uid, host.accountStore.getCurrentAccount().uid);

        User[] byToken = new User[1];
        // This constructor logs in with the stored device and the account's stored token instead
        // of a password. On success it returns that same token.
        new LoginTask(app, "g7", device.deviceId, device.deviceKey, "player@163.com", 1, account.token, false, new LoginListener() {
            public void onLoginSuccess(LoginResult result) { byToken[0] = new User(null, result.id, result.token, result.loginType, null); }
            public void onLoginFailed(String message) { failed = message; }
        }).execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> byToken[0] != null));
        assertEquals(account.token, byToken[0].token);

        // LoginTask2 reads the name and password from the controller's input fields. On success it
        // finishes the screen and remembers the name for login type 1.
        host.userNameInput.setText("player@163.com");
        host.passwordInput.setText("secret");
        user = null;
        new LoginTask2(host).execute();
        assertTrue(GameHost.idleUntil(() -> user != null));
        assertTrue(screen.isFinishing());
        assertEquals("player@163.com", host.accountStore.getLastUserName(1));

        AccountRecord current = host.accountStore.findAccount("player@163.com", 1);
        // BindTask clears the account's stored token. The second wait polls until the server no
        // longer verifies the old token, and an ApiException while checking counts as not yet
        // done.
        new BindTask(host, current, host.accountStore.loadUserInfo(), false).execute();
        assertTrue(GameHost.idleUntil(() -> host.accountStore.findAccount("player@163.com", 1).token == null));
        assertTrue(GameHost.idleUntil(() -> {
            try {
                return !new GameApi(app, "g7").verifyUser(current.uid, device.deviceId, current.token, "player@163.com", 1);
            } catch (ApiException e) {
                return false;
            }
        }));
    }

    @Test
    public void configAndPointsSession() throws Exception {
        Requester requester = new Requester(app, "g7");
        // RequestRunnable runs the requester synchronously; a requester cancelled before running
        // leaves result null.
        new RequestRunnable(requester).run();
        assertTrue(((GameConfig) requester.result.data).pointsEnabled);
        Requester cancelled = new Requester(app, "g7");
        cancelled.cancel();
        new RequestRunnable(cancelled).run();
        assertNull(cancelled.result);

        new LoginPrepareTask(host).execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> host.deviceId != null));
        logIn();
        PointsController points = new PointsController(screen, "g7", Collections.singletonMap("role", "mage"));
        new PointsSessionTask(points, null, "x").execute();
        assertTrue(GameHost.idleUntil(() -> points.sessionReady));
        // The expected session id is "ps-" plus the user id plus the role entry from the map
        // passed to the controller.
        assertEquals("ps-" + user.userId + "-role=mage", points.pointsSessionId);

        // a later password login's sync clears the account's old token
        new BindSyncTask(new LoginTask(app, "g7", "player@163.com", "secret", game), app, "g7",
                host.accountStore.findAccount("player@163.com", 1), host.accountStore.loadUserInfo()).execute();
        // The sync task has finished once the account's stored token is cleared.
        assertTrue(GameHost.idleUntil(() -> host.accountStore.findAccount("player@163.com", 1).token == null));

        // After the server expires the user's token, a session request asks for a relogin instead
        // of opening a session.
        server.expireToken(user.userId);
        PointsController expired = new PointsController(screen, "g7", Collections.singletonMap("role", "mage"));
        new PointsSessionTask(expired, "t", null).execute();
        assertTrue(GameHost.idleUntil(() -> expired.reloginRequested));
    }

    @Test
    public void deviceTheServerNoLongerKnowsExpiredTokenAndEmptyInput() throws Exception {
        new LoginPrepareTask(host).execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> host.deviceId != null));
        logIn();
        UserInfo device = host.accountStore.loadUserInfo();
        AccountRecord account = host.accountStore.findAccount("player@163.com", 1);

        // With an expired token, the token login fails with the token-expired message and the
        // stored token for the account is cleared.
        server.expireToken(account.uid);
        new LoginTask(app, "g7", device.deviceId, device.deviceKey, "player@163.com", 1, account.token, false, new LoginListener() {
            public void onLoginSuccess(LoginResult result) { }
            public void onLoginFailed(String message) { failed = message; }
        }).execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> failed != null));
        assertEquals(text(R.string.netease_mpay__login_login_failed_token_expired), failed);
        assertNull(host.accountStore.findAccount("player@163.com", 1).token);

        // After the server forgets the device, a password login fails with the server's message,
        // and the store loses both the device and the account.
        server.forgetDevice(device.deviceId);
        user = null;
        failed = null;
        logIn();
        assertEquals("device unknown", failed);
        assertNull(host.accountStore.loadUserInfo());
        assertNull(host.accountStore.findAccount("player@163.com", 1));

        failed = null;
        // A null name and then a null password each fail with their own resource message, still
        // reported through the callback, so the waits apply.
        new LoginTask(app, "g7", null, "secret", game).execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> failed != null));
        assertEquals(text(R.string.netease_mpay__login_login_failed_urs_empty), failed);
        failed = null;
        new LoginTask(app, "g7", "player@163.com", null, game).execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> failed != null));
        assertEquals(text(R.string.netease_mpay__login_login_failed_password_empty), failed);
    }

    @Test
    public void mobileCardAndUnionPay() throws Exception {
        new LoginPrepareTask(host).execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> host.deviceId != null));
        logIn();
        ActionBarActivity payScreen = Robolectric.buildActivity(ActionBarActivity.class).setup().get();
        PayContext pay = new PayContext(payScreen, "g7", user.userId, user.token, "o1", "30");

        // On an unpaid order the card payment ends in an alert dialog and leaves the pay context
        // open. After setOrderPaid, the same task closes the context and saves the card number in
        // SharedPreferences.
        new McardPayTask(pay, "card-1", "pwd-1", "o1").execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("the card payment did not go through", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(pay.isClosed());

        server.setOrderPaid("o1");
        new McardPayTask(pay, "card-1", "pwd-1", "o1").execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(pay::isClosed));
        assertEquals("card-1", app.getSharedPreferences("com.netease.mpay.credentials", 0).getString("card_number", null));

        // A fresh pay screen means getNextStartedActivityForResult sees only the UnionPay launch.
        payScreen = Robolectric.buildActivity(ActionBarActivity.class).setup().get();
        PayContext union = new PayContext(payScreen, "g7", user.userId, user.token, "o2", "30");
        // UnionPayTask launches PayActivity for a result, with the server's trade number and the
        // mode extra in the intent.
        new UnionPayTask(union, payScreen).execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> union.payStarted));
        ShadowActivity.IntentForResult started = shadowOf(payScreen).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("tn-o2", started.intent.getStringExtra("tn"));
        assertEquals("00", started.intent.getStringExtra("mode"));

        // With a stale token, the expected outcome is the token-expired dialog, and its positive
        // button closes the pay context.
        PayContext stale = new PayContext(payScreen, "g7", user.userId, "stale", "o3", "30");
        new UnionPayTask(stale, payScreen).execute(new Integer[0]);
        assertTrue(GameHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && text(R.string.netease_mpay__login_login_failed_token_expired).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(GameHost.idleUntil(stale::isClosed));
    }
}
