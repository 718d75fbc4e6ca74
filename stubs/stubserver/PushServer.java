/*
 * Stand-in for the push server (plain, not rebuilt): a TCP server on 127.0.0.1 with a free port.
 * It keeps each device that registers with a "REG <devid>" line and, when a run or test asks it
 * to, sends one a "MSG <title> <text>" line (both url-encoded). drop() closes every connection.
 */
package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushServer {
    private ServerSocket server;
    private final Map<String, Socket> devices = new HashMap<>();
    private final List<Socket> connections = new ArrayList<>();
    /** Every registration seen, in order. */
    public final List<String> registrations = new ArrayList<>();

    /** Starts and returns the address, host:port, for the setting push.server. */
    public String start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    synchronized (this) {
                        connections.add(socket);
                    }
                    new Thread(() -> read(socket)).start();
                }
            } catch (IOException e) {
                // closed
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
        return "127.0.0.1:" + server.getLocalPort();
    }

    private void read(Socket socket) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("REG ")) {
                    synchronized (this) {
                        devices.put(line.substring(4), socket);
                        registrations.add(line.substring(4));
                        notifyAll();
                    }
                }
            }
        } catch (IOException e) {
            // connection gone
        }
    }

    /** Waits up to timeoutMs until registrations holds count entries. */
    public synchronized boolean awaitRegistrations(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (registrations.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return registrations.size() >= count;
    }

    public synchronized void send(String devId, String title, String text) throws IOException {
        OutputStream out = devices.get(devId).getOutputStream();
        out.write(("MSG " + URLEncoder.encode(title, "UTF-8") + " " + URLEncoder.encode(text, "UTF-8") + "\n")
                .getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    public synchronized void drop() throws IOException {
        for (Socket socket : connections) {
            socket.close();
        }
        connections.clear();
        devices.clear();
    }

    public void stop() throws IOException {
        drop();
        server.close();
    }
}
