package com.elbetec.merchant.services;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.MessageModel;
import com.elbetec.merchant.model.WebSocketReturnModel;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Keeps one websocket to the backend while the agent is logged in. Each text message is a
 * WebSocketReturnModel in JSON; it is handed on as an in-app broadcast with action "message" (the
 * action HomeFragment and PosHomeFragment register again on start and resume), the event in the
 * extra "popup_message".
 * The URL comes from the preference "websocket_url" with the given default, and the socket is
 * opened as <url>?phone=<phone>&token=<token>.
 */
public class WebSocketService extends Service {
    private static final String TAG = "WebSocketService";
    private static final String WEBSOCKET_URL = "websocket_url";
    private static final String DEFAULT_WEBSOCKET_URL = "wss://ws.backend-api.example/ws";
    private static final String EXTRA_PHONE = "phone";
    private static final String EXTRA_TOKEN = "token";
    private static final String POPUP_MESSAGE = "popup_message";
    private static final String MESSAGE = "message";
    private static final int NOTIFICATION_ID = 2001;

    private static WebSocket webSocket;
    private static boolean connected = false;
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    /**
     * Connects with the token of a sign-up that has just been paid for, before the agent is
     * logged in.
     */
    public static void tokenConnect(Context context, String phone, String token) {
        Intent intent = new Intent(context, WebSocketService.class);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_TOKEN, token);
        context.startService(intent);
    }

    public static void disconnect(Context context) {
        if (webSocket != null) {
            webSocket.close(1000, "logout");
            webSocket = null;
        }
        connected = false;
        context.stopService(new Intent(context, WebSocketService.class));
    }

    public static boolean isConnected() {
        return connected;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // connectWebsocket starts this service in the foreground from API 28 on
        if (Build.VERSION.SDK_INT >= 28) {
            startInForeground();
        }
        if (!connected) {
            Utility utility = new Utility(this);
            String phone;
            String token;
            if (intent != null && intent.hasExtra(EXTRA_TOKEN)) {
                phone = intent.getStringExtra(EXTRA_PHONE);
                token = intent.getStringExtra(EXTRA_TOKEN);
            } else {
                // The logged-in agent: the token is the device token that login registered
                phone = utility.getPref(Constants.agent_phone_number);
                token = FirebaseInstanceId.getInstance().getToken() == null ? "unknown" : FirebaseInstanceId.getInstance().getToken();
            }
            connect(ElbeTecCore.url(WEBSOCKET_URL, DEFAULT_WEBSOCKET_URL), phone, token);
        }
        return START_STICKY;
    }

    private void startInForeground() {
        Notification.Builder builder = new NotificationHelper(this).getNotification(
                getApplicationInfo().loadLabel(getPackageManager()).toString(), "", null, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, builder.build());
        }
    }

    private void connect(String url, String phone, String token) {
        log("Connecting " + url + " as " + phone);
        Request request = new Request.Builder()
                .url(url + "?phone=" + Uri.encode(phone) + "&token=" + Uri.encode(token))
                .build();
        connected = true;
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                log("Connected");
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                log("Message " + text);
                try {
                    WebSocketReturnModel model = gson.fromJson(text, WebSocketReturnModel.class);
                    if (model != null) {
                        broadcastMessage(model);
                    }
                } catch (JsonSyntaxException e) {
                    log("Not a message " + e.getMessage());
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                log("Closed " + code + " " + reason);
                dropped(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                log("Failure " + t.getMessage());
                dropped(socket);
            }
        });
    }

    /**
     * Only the current socket counts; the next start of the service connects again.
     */
    private static synchronized void dropped(WebSocket socket) {
        if (socket == webSocket) {
            webSocket = null;
            connected = false;
        }
    }

    /**
     * HomeFragment and PosHomeFragment register their receivers on the context, not on
     * LocalBroadcastManager, so the broadcast goes through the context, limited to this app.
     */
    private void broadcastMessage(WebSocketReturnModel model) {
        String event = model.getEvent();
        MessageModel payload = model.getPayload();
        Intent intent = new Intent(MESSAGE);
        intent.setPackage(getPackageName());
        intent.putExtra(POPUP_MESSAGE, event);
        if (payload != null) {
            intent.putExtra("title", payload.getTitle());
            intent.putExtra(MESSAGE, payload.getMessage());
            intent.putExtra("username", payload.getFrom());
            intent.putExtra("end_message", payload.is_end());
        }
        sendBroadcast(intent);
        if ("activation_confirmation".equals(event)) {
            // WaitingConfirmation waits for this local broadcast once the sign-up fee is paid.
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                    new Intent("activation_confirmation").putExtra("activation_confirmation", true));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("onDestroy");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void log(String s) {
        Log.d(TAG, s);
    }
}
