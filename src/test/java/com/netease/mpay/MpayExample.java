/*
 * Shows the order of calls a caller makes against a local MpayServer. A LoginPrepareTask registers
 * the device on a LoginController, and a LoginTask logs in by password and reports through a
 * callback. A Requester then fetches the game config through RequestRunnable, and a UnionPayTask
 * starts the payment activity. GameHost.idleUntil waits for each asynchronous task on the field
 * that task sets, and later steps reuse the user id and token from the login.
 */
package com.netease.mpay;

import android.support.v4.app.FragmentActivity;

import com.netease.em.GameHost;
import com.netease.mpay.support.v7.app.ActionBarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MpayServer;

/**
 * Example of the caller's part: the account screens create the task hosts and start the tasks,
 * against the server stand-in: device registration, login, the game's config and a UnionPay
 * payment start.
 */
@RunWith(RobolectricTestRunner.class)
public class MpayExample {
    @Test
    public void accountAndPayment() throws Exception {
        MpayServer server = new MpayServer();
        ServerConfig.baseUrl = server.start();
        server.addAccount("player@163.com", "secret");

        LoginController login = new LoginController(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "g7");
        new LoginPrepareTask(login).execute(new Integer[0]);
        GameHost.idleUntil(() -> login.deviceId != null);
        System.out.println("device registered: " + login.deviceId);

        // A one-element array lets the anonymous callback store a value that the method reads
        // after waiting.
        User[] user = new User[1];
        new LoginTask(RuntimeEnvironment.getApplication(), "g7", "player@163.com", "secret", new BackgroundAuthenticationCallback() {
            public void onLoginSuccess(User u) { user[0] = u; }
            public void onLoginFailed(String message) { System.out.println("login failed: " + message); }
        }).execute(new Integer[0]);
        GameHost.idleUntil(() -> user[0] != null);
        System.out.println("logged in as " + user[0].userId + " with token " + user[0].token);

        // RequestRunnable.run is called on this thread, so config.result is already filled when it
        // returns and no waiting is needed.
        Requester config = new Requester(RuntimeEnvironment.getApplication(), "g7");
        new RequestRunnable(config).run();
        System.out.println("guest login enabled: " + ((GameConfig) config.result.data).loginGuestEnabled);

        ActionBarActivity payScreen = Robolectric.buildActivity(ActionBarActivity.class).setup().get();
        // The pay context carries the logged-in user's id and token together with the order id.
        PayContext pay = new PayContext(payScreen, "g7", user[0].userId, user[0].token, "order-1", "30");
        new UnionPayTask(pay, payScreen).execute(new Integer[0]);
        GameHost.idleUntil(() -> pay.payStarted);
        // The trade number is read from the intent that the pay screen launched for a result.
        System.out.println("UnionPay opened with trade number "
                + org.robolectric.Shadows.shadowOf(payScreen).getNextStartedActivityForResult().intent.getStringExtra("tn"));
        server.stop();
    }
}
