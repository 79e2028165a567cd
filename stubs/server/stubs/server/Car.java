package stubs.server;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a remote-controlled car (a device): for each drive the backend hands out it connects
 * to the MQTT broker as that car, listens below the drive's device topics, answers the phone's
 * "online" with a status message, joins an RTC channel of its own under the car's device name,
 * sends the meeting message with that channel number and a battery message, and records every
 * command, status and camera switch it receives, as the exact strings sent.
 */
public class Car implements MqttCallback {
    /** Every car that answered a drive, newest last. */
    public static final List<Car> ALL = new CopyOnWriteArrayList<>();
    /** Whether cars send the meeting message; off, the phone waits for a channel in vain. */
    public static volatile boolean sendsMeeting = true;

    public final Spaces.Drive drive;
    public final List<String> received = new CopyOnWriteArrayList<>();
    public AliRtcEngine rtc;
    private final MqttAsyncClient client;
    private final String topic;

    Car(Spaces.Drive drive, String broker) throws MqttException {
        this.drive = drive;
        topic = "/" + drive.productKey + "/" + drive.deviceName + "/user/";
        client = new MqttAsyncClient(broker, "car_" + drive.car.get("deviceName").getAsString() + "_" + drive.no, new MemoryPersistence());
        client.setCallback(this);
        client.connect().waitForCompletion();
        client.subscribe(new String[]{topic + "cmd", topic + "status", topic + "camera"}, new int[]{1, 1, 1}).waitForCompletion();
        ALL.add(this);
    }

    /** Lets the backend's drives reach a car each, on the broker. */
    public static void serve(Backend backend, String broker) {
        backend.spaces.onDrive.add(drive -> {
            try {
                new Car(drive, broker);
            } catch (MqttException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The car that answers the drive no, or null. */
    public static Car of(String driveNo) {
        for (Car car : ALL) {
            if (car.drive.no.equals(driveNo)) {
                return car;
            }
        }
        return null;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws MqttException {
        String text = new String(message.getPayload(), StandardCharsets.UTF_8);
        received.add(text);
        if (topic.endsWith("/status") && "online".equals(text)) {
            send("{\"method\":\"status\",\"params\":{}}");
            if (sendsMeeting) {
                String channel = String.valueOf(100000 + new SecureRandom().nextInt(900000));
                rtc = AliRtcEngine.getInstance(null, "{}");
                rtc.startPreview();
                AliRtcAuthInfo auth = new AliRtcAuthInfo();
                auth.channelId = channel;
                auth.userId = "car_" + drive.no;
                rtc.joinChannel(auth, drive.car.get("deviceName").getAsString());
                send("{\"method\":\"meeting\",\"params\":{\"number\":\"" + channel + "\"}}");
            }
            send("{\"method\":\"batteryinfo\",\"params\":{\"battery\":\"" + drive.car.get("electric").getAsString() + "\"}}");
        }
    }

    private void send(String json) throws MqttException {
        client.publish(topic + "get", json.getBytes(StandardCharsets.UTF_8), 0, false);
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
