/*
 * Wraps one socket.io client Socket for a given URL and forwards its connection events and the
 * server's "updateStatus" event to a single SocketConnectionListener. The constructor builds the
 * socket and registers the event handlers at once. Callers then add a listener, call
 * socketInitConnection with a user name so transport requests carry a "userId" header, and call
 * socketConnect. Handlers read the listener field at event time, so a listener set after
 * construction still gets events. If the socket cannot be created, connect, disconnect and status
 * checks do nothing or return false.
 */
package com.lorbetix.app.utils;

import android.util.Log;

import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.util.List;
import java.util.Map;

public class SocketManager {

    private static final String TAG = "SocketManager";

    /**
     * Null when IO.socket failed in the constructor; each method checks for that.
     */
    private Socket socket;
    /**
     * Only one listener is held; addSocketConnectionListener replaces any earlier one.
     */
    private SocketConnectionListener socketConnectionListener;

    /**
     * IO.socket throws on a malformed URL; the exception is logged, and listenConnectionEvents
     * then registers nothing.
     */
    public SocketManager(String url) {
        try {
            socket = IO.socket(url, new IO.Options());
        } catch (Exception e) {
            Log.e(TAG, "SocketLogs Socket Error initializing socket", e);
        }
        listenConnectionEvents();
    }

    public boolean isSocketConnected() {
        if (socket != null) {
            return socket.connected();
        }
        return false;
    }

    public void addSocketConnectionListener(SocketConnectionListener socketConnectionListener) {
        this.socketConnectionListener = socketConnectionListener;
    }

    /**
     * Call before socketConnect so the first transport already gets the header. List.of throws
     * NullPointerException for a null userName once headers are built. If the socket is null, the
     * error reaches only a listener added before this call.
     */
    public void socketInitConnection(String userName) {
        if (socket != null) {
            socket.io().on(Manager.EVENT_TRANSPORT, args -> {
                Transport transport = (Transport) args[0];
                transport.on(Transport.EVENT_REQUEST_HEADERS, args1 -> {
                    @SuppressWarnings("unchecked")
                    Map<String, List<String>> mHeaders = (Map<String, List<String>>) args1[0];
                    // put replaces any existing "userId" header value with a one-element list.
                    mHeaders.put("userId", List.of(userName));
                });
                Log.e(TAG, "SocketLogs Socket EVENT_TRANSPORT");
            });
        } else {
            if (socketConnectionListener != null) {
                socketConnectionListener.onConnectionError(new Exception("Socket Connection Error"));
            }
        }
    }

    public void socketConnect() {
        // Skips connect() when the socket is already connected.
        if (socket != null && !isSocketConnected()) {
            socket.connect();
        }
    }

    public void socketDisconnect() {
        if (socket != null) {
            socket.disconnect();
        }
    }

    private void listenConnectionEvents() {
        if (socket != null) {
            // The manager's open event is reported as onConnectionSuccessful, separately from the
            // socket's connect event below, which maps to onConnectionInitialized.
            socket.io().on(Manager.EVENT_OPEN, args -> {
                if (socketConnectionListener != null) {
                    socketConnectionListener.onConnectionSuccessful();
                }
                Log.e(TAG, "SocketLogs Socket EVENT_OPEN");
            });

            socket.on(Socket.EVENT_CONNECT, args -> {
                if (socketConnectionListener != null) {
                    socketConnectionListener.onConnectionInitialized();
                }
                Log.e(TAG, "SocketLogs Socket EVENT_CONNECT");
            });

            socket.on(Socket.EVENT_DISCONNECT, args -> {
                if (socketConnectionListener != null) {
                    socketConnectionListener.onConnectionDisconnected();
                }
                Log.e(TAG, "SocketLogs Socket EVENT_DISCONNECT");
            });

            socket.on(Socket.EVENT_CONNECT_ERROR, args -> {
                if (socketConnectionListener != null) {
                    // The error arguments are turned into JSON, and that text is used as the
                    // exception message.
                    socketConnectionListener.onConnectionError(new Exception(new Gson().toJson(args)));
                }
                Log.e(TAG, "SocketLogs Socket EVENT_CONNECT_ERROR: " + new Gson().toJson(args));
            });

            // Drops any handler already on this socket for "updateStatus", so the one below is the
            // only one and each event is delivered once.
            socket.off("updateStatus");
            socket.on("updateStatus", args -> {
                if (socketConnectionListener != null) {
                    // The listener gets the event arguments as a JSON array string.
                    socketConnectionListener.onUpdateStatusAlert(new Gson().toJson(args));
                }
                Log.e(TAG, "SocketLogs Socket onUpdateStatusAlert: " + new Gson().toJson(args));
            });
        }
    }

    public interface SocketConnectionListener {
        void onConnectionInitialized();

        void onConnectionSuccessful();

        void onConnectionDisconnected();

        void onConnectionError(Exception e);

        void onUpdateStatusAlert(String updateStatusAlert);
    }

    /**
     * Builds a separate local socket with its own options and handlers that only log; neither the
     * socket field nor the listener is involved.
     */
    private void establishSocket() {
        try {
            String DRIVER_ACTUAL_URL = "wss://api.appserver.example";
            Log.e(TAG, "SocketLogs establishSocket: called...");

            IO.Options options = new IO.Options();
            options.transports = new String[]{"websocket"}; // use WebSocket transport
            options.reconnection = true;
            // forceNew makes IO.socket create a new Manager instead of reusing a cached one for
            // the same URL.
            options.forceNew = true;
            // Reconnection is retried up to Integer.MAX_VALUE times, and timeout 1000 * 100 gives
            // 100000 ms, that is 100 seconds.
            options.reconnectionAttempts = Integer.MAX_VALUE;
            options.timeout = 1000 * 100;

            Socket socket = IO.socket(DRIVER_ACTUAL_URL, options);

            // Connection events
            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Reads the id from the local socket captured by this anonymous listener.
                    String socket_id = socket.id();
                    Log.e(TAG, "SocketLogs connect: socket id: " + socket_id);
                }
            });
            socket.on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.e(TAG, "SocketLogs Connect Error: " + args[0]);
                }
            });
            socket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.e(TAG, "SocketLogs DisConnect : " + args[0]);
                }
            });

            // Listen for updateStatus event
            socket.on("updateStatus", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.e(TAG, "SocketLogs Received event: ");
                }
            });
            // Connect to the socket
            socket.connect();
            Log.e(TAG, "SocketLogs connect execute: ");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
