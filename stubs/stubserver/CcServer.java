/*
 * Stand-in for the recorder's servers, on one HTTP port (setting cc.server). Sign-in (plain, not
 * rebuilt): /msdk/login and /msdk/silentlogin answer from the accounts it is given, /msdk/get_token
 * renews a token it issued. The video server (small working replacement): /progress/upload_state
 * hands out the upload URL and the position to start from, and /upload keeps the bytes it receives
 * per file md5, answering the completed upload from what it stored.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class CcServer extends StubServer {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Integer> uids = new HashMap<>();
    /** The bytes received so far, per file md5. */
    public final Map<String, ByteArrayOutputStream> files = new HashMap<>();
    /** The fields of each completed upload, per record id. */
    public final Map<String, Map<String, String>> videos = new HashMap<>();
    /** The md5 of each completed upload, in order. */
    public final List<String> completed = new ArrayList<>();
    /** Uploads that arrived while held. */
    public final AtomicInteger held = new AtomicInteger();
    private volatile CountDownLatch gate;
    private int next = 1;

    /** Uploads that arrive from now on wait, their bodies unread, until release(). */
    public void hold() {
        gate = new CountDownLatch(1);
    }

    public void release() {
        if (gate != null) {
            gate.countDown();
        }
        gate = null;
    }

    @Override
    protected void arrived(String path) throws InterruptedException {
        CountDownLatch waitFor = gate;
        if (path.equals("/upload") && waitFor != null) {
            held.incrementAndGet();
            waitFor.await();
        }
    }

    /** Signs the account in as the clients would; returns its uid and token. */
    public synchronized String[] signIn(String account) {
        return new String[]{String.valueOf(uids.get(account)), issue(uids.get(account))};
    }

    /** Gives the server an account; the clients send the password's md5. */
    public synchronized void addAccount(String account, String password) throws Exception {
        passwords.put(account, md5(password.getBytes("UTF-8")));
        uids.put(account, 1000 + uids.size());
    }

    /** Keeps the first bytes of a file, as an upload cut off part way would have. */
    public synchronized void storePart(String md5, byte[] bytes) {
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        stored.write(bytes, 0, bytes.length);
        files.put(md5, stored);
    }

    @Override
    protected synchronized void handle(HttpExchange exchange, String path, Map<String, Part> fields) throws Exception {
        switch (path) {
            case "/msdk/login":
            case "/msdk/silentlogin": {
                String account = text(fields, path.endsWith("silentlogin") ? "account" : "usr");
                String pwd = passwords.get(account);
                if (pwd == null || !pwd.equals(text(fields, "pwd"))) {
                    respond(exchange, 200, "{\"code\":1,\"reason\":\"wrong account or password\"}");
                } else {
                    respond(exchange, 200, "{\"code\":0,\"uid\":" + uids.get(account) + ",\"token\":\"" + issue(uids.get(account))
                            + "\",\"src\":\"cc\",\"nickname\":\"" + account.split("@")[0] + "\"}");
                }
                break;
            }
            case "/msdk/get_token":
                if (!valid(fields)) {
                    respond(exchange, 200, "{\"code\":2,\"reason\":\"token expired\"}");
                } else {
                    int uid = Integer.parseInt(text(fields, "uid"));
                    respond(exchange, 200, "{\"code\":0,\"uid\":" + uid + ",\"token\":\"" + issue(uid) + "\",\"src\":\"cc\"}");
                }
                break;
            case "/progress/upload_state": {
                if (!valid(fields)) {
                    respond(exchange, 200, "{\"file_state\":3}");
                    break;
                }
                ByteArrayOutputStream stored = files.get(text(fields, "md5"));
                long start = stored == null ? 0 : stored.size();
                respond(exchange, 200, "{\"file_state\":" + (start == 0 ? 0 : 1) + ",\"upload_url\":\"" + url()
                        + "/upload\",\"start_pos\":" + start + "}");
                break;
            }
            case "/upload":
                upload(exchange, fields);
                break;
            default:
                respond(exchange, 404, "{\"code\":404,\"reason\":\"no such path\"}");
        }
    }

    private void upload(HttpExchange exchange, Map<String, Part> fields) throws Exception {
        String md5 = text(fields, "md5");
        ByteArrayOutputStream stored = files.computeIfAbsent(md5, k -> new ByteArrayOutputStream());
        if (!valid(fields) || Long.parseLong(text(fields, "start")) != stored.size() || fields.get("file") == null) {
            respond(exchange, 200, "{\"result\":1,\"reason\":\"refused\"}");
            return;
        }
        byte[] data = fields.get("file").data;
        stored.write(data, 0, data.length);
        if (!md5(stored.toByteArray()).equals(md5)) {
            respond(exchange, 200, "{\"result\":2,\"reason\":\"md5 mismatch\"}");
            return;
        }
        String id = String.valueOf(next++);
        Map<String, String> video = new HashMap<>();
        for (Map.Entry<String, Part> field : fields.entrySet()) {
            if (!field.getKey().equals("file")) {
                video.put(field.getKey(), field.getValue().text());
            }
        }
        videos.put(id, video);
        completed.add(md5);
        respond(exchange, 200, "{\"result\":0,\"id\":\"" + id + "\",\"url\":\"" + url() + "/v/" + id + ".mp4\",\"flv\":\""
                + url() + "/v/" + id + ".flv\",\"m3u8\":\"" + url() + "/v/" + id + ".m3u8\"}");
    }

    private String issue(int uid) {
        String token = "t" + uid + "-" + (next++);
        tokens.put(String.valueOf(uid), token);
        return token;
    }

    private boolean valid(Map<String, Part> fields) {
        return text(fields, "token") != null && text(fields, "token").equals(tokens.get(text(fields, "uid")));
    }

    public static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
