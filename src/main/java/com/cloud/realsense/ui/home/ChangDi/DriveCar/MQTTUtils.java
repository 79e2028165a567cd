/*
 * Wraps one asynchronous MQTT client per drive. initConnect must run first, since it sets the
 * topic prefix and the client that every other method uses; once its listener reports success the
 * caller can subscribe and publish, and destroy ends the link. Lost connections and incoming
 * messages reach the given callback on the main thread, delivery confirmations on the client's own
 * thread.
 */
package com.cloud.realsense.ui.home.ChangDi.DriveCar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

/**
 * The drive's MQTT link to its car, as the device the backend handed out. Topics below
 * /{productKey}/{deviceName}/user/: the car's messages arrive on "get"; commands go to "cmd",
 * the online/offline status to "status" and camera switches to "camera". The connect result and
 * the car's messages are handed to the main thread, where the screen handles them.
 */
public class MQTTUtils {
    private static final String TAG = "MQTTUtils";

    private final Handler main = new Handler(Looper.getMainLooper());
    private MqttAsyncClient client;
    private String topic;

    public void initConnect(Context context, String deviceName, String deviceSecret, String productKey,
                            MqttCallback callback, IMqttActionListener listener) {
        // Prefix shared by subscribeMsg and send; with productKey pk and deviceName d it reads
        // "/pk/d/user/".
        topic = "/" + productKey + "/" + deviceName + "/user/";
        MqttConnectOptions options = new MqttConnectOptions();
        // Logs in as deviceName&productKey with the device secret as password, on a clean session
        // so no subscriptions survive a reconnect, and a connect attempt gives up after 10
        // seconds.
        options.setUserName(deviceName + "&" + productKey);
        options.setPassword(String.valueOf(deviceSecret).toCharArray());
        options.setCleanSession(true);
        options.setConnectionTimeout(10);
        try {
            // The broker is a setting, pointed at this machine by runs and tests.
            String broker = System.getProperty("realsense.mqttBroker", "tcp://mqtt-server.example:1883");
            // Client id is "app_" plus the device name; MemoryPersistence keeps in-flight QoS 1
            // messages only in memory, so they are gone when the process ends.
            client = new MqttAsyncClient(broker, "app_" + deviceName, new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    main.post(() -> callback.connectionLost(cause));
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    main.post(() -> {
                        try {
                            callback.messageArrived(topic, message);
                        } catch (Exception e) {
                            Log.e(TAG, "message " + message, e);
                        }
                    });
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    // Not posted: this runs on the client's thread, so the callback must not touch
                    // views here.
                    callback.deliveryComplete(token);
                }
            });
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    main.post(() -> listener.onSuccess(token));
                }

                @Override
                public void onFailure(IMqttToken token, Throwable exception) {
                    main.post(() -> listener.onFailure(token, exception));
                }
            });
        } catch (MqttException e) {
            Log.e(TAG, "connect", e);
            // A client that could not even be built still reports failure through the listener,
            // with a null token, so the caller needs no separate error path.
            main.post(() -> listener.onFailure(null, e));
        }
    }

    public void startReconnect() {
        try {
            // Needs the client from initConnect; a failure here is only logged, not passed on.
            client.reconnect();
        } catch (MqttException e) {
            Log.e(TAG, "reconnect", e);
        }
    }

    public void subscribeMsg() {
        try {
            // QoS 1 means at-least-once delivery, so the same car message can reach messageArrived
            // twice.
            client.subscribe(topic + "get", 1);
        } catch (MqttException e) {
            Log.e(TAG, "subscribe", e);
        }
    }

    public void publishStatus(String status) {
        send("status", status);
    }

    public void publish(String cmd) {
        send("cmd", cmd);
    }

    public void publishTurnCamera(String cmd) {
        send("camera", cmd);
    }

    public void destroy() {
        try {
            // Waits up to two seconds for the disconnect before closing, so destroy can block its
            // calling thread that long.
            client.disconnect().waitForCompletion(2000);
            client.close();
        } catch (MqttException e) {
            Log.e(TAG, "destroy", e);
        }
    }

    private void send(String kind, String payload) {
        try {
            // Sends the payload as UTF-8 at QoS 1, not retained; a failure is logged, not reported
            // to the caller.
            client.publish(topic + kind, payload.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            Log.e(TAG, "publish " + payload, e);
        }
    }
}
