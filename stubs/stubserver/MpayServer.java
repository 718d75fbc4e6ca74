/*
 * Stand-in for the account and payment server (sign-in and billing: plain, not rebuilt), on the
 * setting mpay.server. It answers every path GameApi calls from what it was sent and what it
 * keeps: devices and the keys it issued (encrypted params are decrypted with the device's key, so
 * a wrong key fails), the accounts it is given, the tokens it issued, and orders, which stay
 * unpaid unless a test's own call to setOrderPaid marked one paid. Errors are {code, reason}.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MpayServer extends StubServer {
    private final Map<String, byte[]> deviceKeys = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> userIds = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> paidOrders = new HashSet<>();
    private int next = 1;

    public synchronized void addAccount(String username, String password) {
        passwords.put(username, password);
        userIds.put(username, "u" + (100 + userIds.size()));
    }

    /** Test hook: the order with this id is paid from now on. */
    public synchronized void setOrderPaid(String orderId) {
        paidOrders.add(orderId);
    }

    /** Test hook: the server forgets a device, as when it was removed on its side. */
    public synchronized void forgetDevice(String deviceId) {
        deviceKeys.remove(deviceId);
    }

    /** Test hook: the user's token is no longer valid. */
    public synchronized void expireToken(String userId) {
        tokens.remove(userId);
    }

    private static void error(HttpExchange exchange, int status, int code, String reason) throws Exception {
        respond(exchange, status, new JSONObject().put("code", code).put("reason", reason).toString());
    }

    @Override
    protected synchronized void handle(HttpExchange exchange, String path, Map<String, Part> fields) throws Exception {
        String[] p = path.substring(path.indexOf("/games/") + 7).split("/");
        // p: [game, "devices"|"config"|"orders"|"pay_methods", ...]
        if (p.length == 2 && p[1].equals("config")) {
            respond(exchange, 200, config());
        } else if (p.length == 2 && p[1].equals("devices")) {
            String id = "d" + next++;
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            deviceKeys.put(id, key);
            respond(exchange, 201, new JSONObject().put("device", new JSONObject().put("id", id)
                    .put("urs_device_id", "urs-" + text(fields, "unique_id")).put("key", Base64.getEncoder().encodeToString(key))).toString());
        } else if (p[1].equals("devices")) {
            devices(exchange, p, fields);
        } else if (p[1].equals("pay_methods")) {
            if (!validToken(text(fields, "id"), text(fields, "token"))) {
                error(exchange, 400, 1306, "token expired");
            } else {
                respond(exchange, 200, "{\"pay_methods\":{\"ecard\":{\"enabled\":true,\"balance\":0}}}");
            }
        } else if (p[1].equals("orders")) {
            orders(exchange, p, fields);
        } else {
            error(exchange, 404, 404, "no such path");
        }
    }

    private void devices(HttpExchange exchange, String[] p, Map<String, Part> fields) throws Exception {
        String device = p[2];
        if (!deviceKeys.containsKey(device)) {
            error(exchange, 404, 1311, "device unknown");
            return;
        }
        if (p.length == 4 || (p.length == 5 && p[4].equals("by_guest")) || (p.length == 6 && p[5].equals("logout"))) {
            JSONObject params;
            try {
                params = decrypt(text(fields, "params"), deviceKeys.get(device));
            } catch (Exception e) {
                error(exchange, 400, 1311, "params do not decrypt with the device key");
                return;
            }
            if (p.length == 4) {
                login(exchange, params);
            } else if (p.length == 5) {
                String id = "g-" + device;
                respond(exchange, 201, new JSONObject().put("user", new JSONObject().put("id", id).put("token", issue(id))
                        .put("udid", params.optString("udid", device)).put("display_username", "guest").put("login_type", 2)).toString());
            } else {
                if (params.optString("token").equals(tokens.get(p[4]))) {
                    tokens.remove(p[4]);
                }
                respond(exchange, 200, "{}");
            }
            return;
        }
        String user = p[4];
        if (!validToken(user, text(fields, "token"))) {
            error(exchange, 400, 1306, "token expired");
        } else if (p.length == 5) {
            respond(exchange, 200, new JSONObject().put("user", new JSONObject().put("id", user)).toString());
        } else if (p[5].equals("info")) {
            respond(exchange, 200, new JSONObject().put("user", new JSONObject().put("credit", "0").put("vip_info",
                    new JSONObject().put("vip_grade", 1).put("vip_score", 0).put("icon", url() + "/vip1.png")
                            .put("range", new JSONArray().put(0).put(100)))).toString());
        } else if (p[5].equals("outgoings")) {
            respond(exchange, 200, new JSONObject().put("outgoing", new JSONObject().put("url",
                    url() + "/out/" + p[6] + "?user=" + user + "&session=" + issue(user + "/out"))).toString());
        } else if (p[5].equals("points_session")) {
            respond(exchange, 200, new JSONObject().put("points", new JSONObject().put("session_id",
                    "ps-" + user + "-" + text(fields, "session_token"))).toString());
        } else {
            error(exchange, 404, 404, "no such path");
        }
    }

    private void login(HttpExchange exchange, JSONObject params) throws Exception {
        String username = params.optString("username");
        if (!params.optString("password").equals(passwords.get(username))) {
            error(exchange, 400, 1301, "wrong user name or password");
            return;
        }
        JSONObject user = new JSONObject().put("id", userIds.get(username)).put("login_type", 1);
        if (params.has("bind_user_id")) {
            if (!validToken(params.optString("bind_user_id"), params.optString("bind_token"))) {
                error(exchange, 400, 1306, "the guest's token expired");
                return;
            }
            user.put("bind_user_id", params.optString("bind_user_id"));
        }
        respond(exchange, 201, new JSONObject().put("user", user.put("token", issue(userIds.get(username)))).toString());
    }

    private void orders(HttpExchange exchange, String[] p, Map<String, Part> fields) throws Exception {
        String order = p[2].replace(".json", "");
        if (!validToken(text(fields, "id"), text(fields, "token"))) {
            error(exchange, 400, 1306, "token expired");
        } else if (p.length == 3) {
            respond(exchange, 200, new JSONObject().put("order", new JSONObject().put("status", paidOrders.contains(order) ? 1 : 0)).toString());
        } else if (p.length == 5) {
            if (!paidOrders.contains(order)) {
                error(exchange, 400, 1700, "the card payment did not go through");
            } else {
                respond(exchange, 200, new JSONObject().put("order", new JSONObject().put("status", 1)).toString());
            }
        } else if ("unionpay".equals(text(fields, "pay_method"))) {
            respond(exchange, 200, new JSONObject().put("order", new JSONObject().put("serial", "tn-" + order)).toString());
        } else {
            respond(exchange, 200, new JSONObject().put("order", new JSONObject().put("alipay_params", "order=" + order + "&user=" + text(fields, "id"))).toString());
        }
    }

    private String issue(String user) {
        String token = "tok" + next++;
        tokens.put(user, token);
        return token;
    }

    private boolean validToken(String user, String token) {
        return token != null && token.equals(tokens.get(user));
    }

    private static JSONObject decrypt(String params, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new JSONObject(new String(cipher.doFinal(Base64.getDecoder().decode(params)), "UTF-8"));
    }

    private String config() throws Exception {
        JSONObject on = new JSONObject().put("enabled", true);
        JSONObject modules = new JSONObject().put("forum", on).put("points", on).put("share", on).put("mall", on)
                .put("task", on).put("gamecenter", on).put("login.weibo", on).put("login.guest", on)
                .put("register.mobile", new JSONObject().put("url", url() + "/register/mobile"))
                .put("register.urs", new JSONObject().put("url", url() + "/register/urs"));
        JSONObject payments = new JSONObject().put("epay", on).put("ecard", new JSONObject().put("enabled", true).put("only_urs", false))
                .put("mobilecard", on).put("unionpay", on).put("alipay", on);
        JSONObject updates = new JSONObject().put("daren", new JSONObject()).put("share", new JSONObject()).put("mall", new JSONObject())
                .put("task", new JSONObject()).put("gamecenter", new JSONObject());
        return new JSONObject().put("game", new JSONObject().put("config", new JSONObject().put("expire_time", 3600)
                .put("updates", updates).put("modules", modules).put("payments", payments))).toString();
    }
}
