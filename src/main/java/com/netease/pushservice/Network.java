/*
 * Keeps at most one socket to the push server, and every change to it goes through this object's
 * lock. Each socket gets its own reader thread, which decodes MSG lines and hands them to
 * PushServiceHelper. connectAuto connects if needed and then sends REG with the helper's device
 * id; registered records which id this socket has already sent. A failed connect, or a reader that
 * loses the current socket, closes the socket and hands the retry to a separate thread that calls
 * the service's connect. Nothing connects until setEnable(true) is called, and disconnect turns
 * the retries off.
 */
package com.netease.pushservice;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * TCP client of the push server (setting push.server, host:port). The wire format is one line per
 * message: the client sends "REG <devid>", the server sends "MSG <title> <text>" with both parts
 * url-encoded. While enabled, a dropped or failed connection is tried again after a second.
 */
public class Network {
    private static final String TAG = "PushNetwork";
    static final long RECONNECT_DELAY_MS = 1000;

    private final PushService service;
    /**
     * This is volatile because the retry thread reads it without taking the lock.
     */
    private volatile boolean enabled = false;
    private Socket socket;
    private String registered;

    public Network(PushService service) {
        this.service = service;
    }

    public void setEnable(boolean enable) {
        enabled = enable;
    }

    public synchronized boolean isConnected() {
        return socket != null && !socket.isClosed();
    }

    /** Connects when not connected, then registers the device id the helper knows, once. */
    public synchronized void connectAuto(PushService pushService) {
        if (!enabled) {
            return;
        }
        try {
            if (!isConnected()) {
                // A value such as host:6002 splits into the host name and the port number; the
                // connect gives up after 10000 ms.
                String[] address = System.getProperty("push.server", "push.service.example:6002").split(":");
                Socket s = new Socket();
                s.connect(new InetSocketAddress(address[0], Integer.parseInt(address[1])), 10000);
                socket = s;
                // A fresh socket has registered nothing yet, so clearing this makes every
                // reconnect send REG again.
                registered = null;
                startReader(s);
            }
            String devId = PushServiceHelper.getInstance().getDevId();
            // REG is skipped when the helper has no id yet or when this socket already sent the
            // same id, so calling connectAuto again on a live connection writes nothing.
            if (devId != null && !devId.equals(registered)) {
                OutputStream out = socket.getOutputStream();
                out.write(("REG " + devId + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                registered = devId;
                // The client app hears about the id only after the REG line has been flushed.
                PushServiceHelper.getInstance().onRegistered(devId);
            }
        } catch (IOException e) {
            Log.d(TAG, "connect failed: " + e);
            // Dropping the half-made socket makes isConnected false, so the retry starts a new
            // connection.
            close();
            reconnectLater();
        }
    }

    public synchronized void disconnect() {
        enabled = false;
        close();
    }

    /**
     * This is reached with the lock already held, from connectAuto and disconnect. Setting socket
     * to null is what makes isConnected report false, and an error while closing changes nothing.
     */
    private synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // closing anyway
            }
            socket = null;
        }
    }

    /**
     * The sleep runs on its own thread, so a caller that holds this object's lock never blocks for
     * RECONNECT_DELAY_MS.
     */
    private void reconnectLater() {
        if (!enabled) {
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(RECONNECT_DELAY_MS);
                } catch (InterruptedException e) {
                    return;
                }
                service.connect();
            }
        }).start();
    }

    private void startReader(final Socket s) throws IOException {
        final BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
        new Thread(new Runnable() {
            public void run() {
                try {
                    for (String line; (line = in.readLine()) != null; ) {
                        // URL-encoding turns spaces into '+', so a well-formed message splits into
                        // exactly three parts. Any other line, including one with extra spaces, is
                        // skipped.
                        String[] parts = line.split(" ");
                        if (parts.length == 3 && parts[0].equals("MSG")) {
                            PushServiceHelper.getInstance().onMessage(URLDecoder.decode(parts[1], "UTF-8"),
                                    URLDecoder.decode(parts[2], "UTF-8"));
                        }
                    }
                } catch (IOException e) {
                    Log.d(TAG, "connection lost: " + e);
                }
                // Only the reader of the current socket closes it and asks for a retry. A reader
                // whose socket was already replaced, or set to null by disconnect, returns
                // quietly, so one drop never starts two reconnects.
                synchronized (Network.this) {
                    if (socket != s) {
                        return;
                    }
                    close();
                }
                reconnectLater();
            }
        }).start();
    }
}
