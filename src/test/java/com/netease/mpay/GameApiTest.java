/*
 * Robolectric tests that call GameApi directly against a local MpayServer, whose URL is written
 * into the static ServerConfig.baseUrl before each test. setUp registers one device and adds one
 * account, and the id and key of that device are passed to nearly every later call. The tests walk
 * guest login, password login, binding, logout, config and payments. Then they point baseUrl at
 * one-answer StubServers, or at a stopped server, to check how status, body shape and network type
 * become ApiException messages and kinds. Because baseUrl is static, it keeps whatever value a
 * test last set until setUp writes it again.
 */
package com.netease.mpay;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netease.mpay.widget.HttpUtil;
import com.netease.mpay.widget.R;
import com.sun.net.httpserver.HttpExchange;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import stubserver.MpayServer;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class GameApiTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server with
     * its own accounts and devices.
     */
    private final MpayServer server = new MpayServer();
    private Application app;
    private GameApi api;
    private DeviceInfo device;

    @Before
    public void setUp() throws Exception {
        // start() returns the base URL from which GameApi builds its requests. It has to be set
        // before registerDevice below, which already talks to the server.
        ServerConfig.baseUrl = server.start();
        server.addAccount("player@163.com", "secret");
        app = RuntimeEnvironment.getApplication();
        api = new GameApi(app, "g7");
        // The id and key of the registered device are the credentials most calls below need, so
        // setUp fails outright if registration fails.
        device = api.registerDevice(1, "mac", "Pixel", 35, "1080x1920", "imei");
    }

    /**
     * Runs a call that is expected to throw and returns its ApiException so the test can inspect
     * the message and kind. If the call returns normally, fail throws, so the final return null is
     * only there for the compiler.
     */
    private ApiException failure(ThrowingCall call) {
        try {
            call.run();
        } catch (ApiException e) {
            return e;
        }
        fail("no ApiException");
        return null;
    }

    /**
     * Lets lambdas that throw the checked ApiException be passed to failure(), which a plain
     * Runnable could not declare.
     */
    interface ThrowingCall {
        void run() throws ApiException;
    }

    /** A server that answers every request with one status and body. */
    private static String answering(int status, String body) throws Exception {
        // Each call starts another server with its own URL that ignores the path and fields. The
        // tests usually write that URL into ServerConfig.baseUrl so that GameApi's next request
        // goes there.
        return new StubServer() {
            @Override
            protected void handle(HttpExchange exchange, String path, Map<String, Part> fields) throws Exception {
                respond(exchange, status, body);
            }
        }.start();
    }

    @Test
    public void deviceLoginTokenAndLogout() throws Exception {
        // Registration yields a 16-byte key and a udid expected to be "urs-" followed by the imei
        // passed in setUp.
        assertEquals(16, device.deviceKey.length);
        assertEquals("urs-imei", device.deviceUdid);

        LoginUser guest = api.requestGuestUser(device.deviceId, device.deviceKey, "udid-1");
        assertEquals("udid-1", guest.udid);
        assertEquals(2, guest.loginType);

        // A password login reports login type 1, while the guest above reported 2, and with no
        // guest to bind bindUserId stays null.
        LoginResult login = api.login(device.deviceId, device.deviceKey, "player@163.com", "secret", "imei", -1);
        assertEquals(1, login.loginType);
        assertNull(login.bindUserId);
        assertTrue(api.verifyUser(login.id, device.deviceId, login.token, "player@163.com", 1));
        VipInfo vip = api.getUserInfo(login.id, device.deviceId, login.token, "player@163.com", 1);
        assertEquals(100, vip.rangeMax);
        // The query string holds a value that itself contains '=' (b=2=3); the returned URL must
        // still contain the /out/forum path.
        assertTrue(api.requestOutgoingUrl(login.id, device.deviceId, login.token, "forum", "a=1&b=2=3").contains("/out/forum"));

        // Passing the guest's id and token binds the two, so bindUserId comes back as the guest
        // id.
        LoginResult bound = api.loginWithBind(device.deviceId, device.deviceKey, "player@163.com", "secret", "imei", 0, guest.id, guest.token);
        assertEquals(guest.id, bound.bindUserId);

        // After logout the same token no longer verifies, and verifyUser returns false rather than
        // throwing. getUserInfo with that token throws an ApiException flagged as token expired,
        // even with an empty name and login type 2.
        api.logoutUser(device.deviceId, device.deviceKey, bound.token, bound.id);
        assertFalse(api.verifyUser(bound.id, device.deviceId, bound.token, "player@163.com", 1));
        assertTrue(failure(() -> api.getUserInfo(bound.id, device.deviceId, bound.token, "", 2)).isTokenExpired());
    }

    @Test
    public void configAndPayments() throws Exception {
        GameConfig config = api.getGameConfig();
        assertEquals(3600, config.expireTime);
        assertTrue(config.unionpayEnabled && config.loginGuestEnabled);
        // The expected URL is built from server.url() instead of being fixed, because the register
        // URL is based on the server's own address.
        assertEquals(server.url() + "/register/urs", config.registerUrsUrl);

        LoginResult login = api.login(device.deviceId, device.deviceKey, "player@163.com", "secret", "imei", 1);
        // The payment answers echo the order: UnionPay gives "tn-" plus the order id, and Alipay
        // gives a query string holding the order and the user id.
        assertEquals("tn-o1", api.requestUnionpayPayment(login.id, login.token, "o1"));
        assertEquals("order=o1&user=" + login.id, api.requestAlipayPayment(login.id, login.token, "o1"));
        // getEcardBalance returns a boxed Integer. A valid token gives 0, and the stale token at
        // the end of this test gives null rather than an exception.
        assertEquals(Integer.valueOf(0), api.getEcardBalance(login.id, login.token, "6"));
        assertEquals(0, api.getOrderStatus(login.id, login.token, "o1"));
        // Until setOrderPaid runs, the card payment fails with a retryable ApiException.
        // Afterwards the same call succeeds and the order status moves from 0 to 1.
        ApiException unpaid = failure(() -> api.submitMobileCardPayment(login.id, login.token, "o1", "30", "card", "pwd", ""));
        assertTrue(unpaid.isRetryable());
        server.setOrderPaid("o1");
        api.submitMobileCardPayment(login.id, login.token, "o1", "30", "card", "pwd", "");
        assertEquals(1, api.getOrderStatus(login.id, login.token, "o1"));
        // With a stale token, getOrderStatus throws with the token-expired flag, unlike
        // getEcardBalance on the next line.
        assertTrue(failure(() -> api.getOrderStatus(login.id, "stale", "o1")).isTokenExpired());
        assertNull(api.getEcardBalance(login.id, "stale", "6"));
    }

    @Test
    public void errorsAndTheirKinds() throws Exception {
        // The message comes from the server's reason for the wrong password.
        assertEquals("wrong user name or password",
                failure(() -> api.login(device.deviceId, device.deviceKey, "player@163.com", "bad", "imei", -1)).getErrorMessage());
        byte[] wrongKey = new byte[16];
        // A key that differs from the registered one is refused as an invalid device, and so is
        // the correct key once the server has forgotten the device.
        assertTrue(failure(() -> api.login(device.deviceId, wrongKey, "player@163.com", "secret", "imei", -1)).isDeviceInvalid());
        server.forgetDevice(device.deviceId);
        assertTrue(failure(() -> api.requestGuestUser(device.deviceId, device.deviceKey, null)).isDeviceInvalid());

        // From here on, every request goes to a server with one fixed answer. The code arrives as
        // a JSON number here and as a string in the next case, and the two map to kinds 5 and 6.
        ServerConfig.baseUrl = answering(400, "{\"code\":1312,\"reason\":\"guest closed\"}");
        ApiException guest = failure(() -> api.requestGuestUser("d", device.deviceKey, null));
        assertEquals("guest closed", guest.getErrorMessage());
        assertEquals(5, guest.getKind());
        ServerConfig.baseUrl = answering(400, "{\"code\":\"1314\",\"reason\":\"banned\"}");
        assertEquals(6, failure(() -> api.requestGuestUser("d", device.deviceKey, null)).getKind());
        // A non-JSON body gives the data-parsing message and kind 0, even with status 500.
        ServerConfig.baseUrl = answering(500, "<html>oops</html>");
        ApiException unparsed = failure(() -> api.getGameConfig());
        assertEquals(app.getString(R.string.netease_mpay__login_network_err_data_parsing), unparsed.getErrorMessage());
        assertEquals(0, unparsed.getKind());
        // HttpUtil.request is called directly: a 204 with an empty body still returns its status
        // code rather than failing.
        assertEquals(204, HttpUtil.request(0, answering(204, ""), null, null, 1000, 1000).statusCode);
        // A 201 answer whose JSON holds only a device id gets the generic server-error message,
        // not the parsing one.
        ServerConfig.baseUrl = answering(201, "{\"device\":{\"id\":\"d\"}}");
        assertEquals(app.getString(R.string.netease_mpay__login_network_err_server),
                failure(() -> api.registerDevice(1, "mac", "Pixel", 35, "1x1", "imei")).getErrorMessage());

        // Starting this server and stopping it at once leaves a URL that nothing listens on, so
        // requests fail at the transport level.
        StubServer closed = new StubServer() {
            @Override
            protected void handle(HttpExchange exchange, String path, Map<String, Part> fields) {
            }
        };
        ServerConfig.baseUrl = closed.start();
        closed.stop();
        // The transport-failure message depends on the active network. Robolectric's NetworkInfo
        // is edited by reflection to look first like WIFI, then like a mobile network with extra
        // info cmwap, and each gives a different message.
        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        ReflectionHelpers.setField(network, "mTypeName", "WIFI");
        ApiException transport = failure(() -> api.getGameConfig());
        assertEquals(app.getString(R.string.netease_mpay__login_network_err_server_read), transport.getErrorMessage());
        ReflectionHelpers.setField(network, "mTypeName", "mobile");
        ReflectionHelpers.setField(network, "mExtraInfo", "cmwap");
        assertEquals(app.getString(R.string.netease_mpay__login_network_err_cmwap_bad_network), failure(() -> api.getGameConfig()).getErrorMessage());
        // A transport failure during a card payment is flagged as retryable.
        assertTrue(failure(() -> api.submitMobileCardPayment("u", "t", "o", "1", "c", "p", "")).isRetryable());
    }
}
