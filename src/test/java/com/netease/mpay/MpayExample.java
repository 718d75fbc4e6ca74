package com.netease.mpay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MpayServer;

/**
 * Example of the caller's part: an account screen registers the device, logs a user in, reads
 * the game's config and asks for a UnionPay trade number, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MpayExample {
    @Test
    public void accountAndPayment() throws Exception {
        MpayServer server = new MpayServer();
        ServerConfig.baseUrl = server.start();
        server.addAccount("player@163.com", "secret");

        GameApi api = new GameApi(RuntimeEnvironment.getApplication(), "g7");
        DeviceInfo device = api.registerDevice(1, "mac", android.os.Build.MODEL, 35, "1080x1920", "");
        System.out.println("device " + device.deviceId + ", URS device " + device.deviceUdid);
        LoginResult login = api.login(device.deviceId, device.deviceKey, "player@163.com", "secret", "", -1);
        System.out.println("logged in as " + login.id + " with token " + login.token);
        System.out.println("guest login enabled: " + api.getGameConfig().loginGuestEnabled);
        System.out.println("UnionPay trade number: " + api.requestUnionpayPayment(login.id, login.token, "order-1"));
        server.stop();
    }
}
