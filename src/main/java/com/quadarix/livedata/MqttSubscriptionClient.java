/*
 * Wraps an asynchronous Paho MQTT client that connects to the live data broker, subscribes and
 * unsubscribes topics, and turns arriving messages into LiveUpdate objects. connect creates the
 * client and its callback on the first call only, then connectMqtt connects and blocks until the
 * attempt finishes. subscribeTopic connects first when needed. Every state change, result and
 * error goes to the single listener field, which is null-checked each time because it can be set
 * or replaced at any moment.
 */
package com.quadarix.livedata;

import com.quadarix.core.MPJsonParser;
import com.quadarix.core.MPSharedConfig;
import com.quadarix.core.errors.MIError;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;

/**
 * Wrapper for the MQTT client
 */
public class MqttSubscriptionClient extends SubscriptionClient {

    /**
     * Null until the first connect and never recreated. disconnect and unsubscribeTopic
     * dereference it directly, so connect must have run before either is called.
     */
    private MqttAsyncClient mqttClient;
    /**
     * Generated once per instance, so every reconnect uses the same client id. With cleanSession
     * false, this lets the broker resume the earlier session.
     */
    private final String clientId = MqttAsyncClient.generateClientId();
    /**
     * Keeps in-flight message state in memory only, so that state is lost when the process ends.
     */
    private final MemoryPersistence persistence = new MemoryPersistence();
    private SubscriptionClientListener listener;

    MqttSubscriptionClient() {
    }

    @Override
    public void connect(boolean cleanSession) throws MqttException {
        // The callback is installed only when the client is created. Later calls skip straight to
        // connectMqtt and keep the same callback.
        if (mqttClient == null) {
            mqttClient = new MqttAsyncClient(MPSharedConfig.liveDataMqtt, clientId, persistence);

            mqttClient.setCallback(new MqttCallback() {

                @Override
                public void connectionLost(Throwable cause) {
                    if (listener != null) {
                        listener.onError(new MIError(6000, "Lost connection to server"));
                    }
                }

                @Override
                public void messageArrived(String s, MqttMessage mqttMessage) {
                    try {
                        // Decodes the payload bytes with the platform default charset.
                        String json = new String(mqttMessage.getPayload());
                        LiveTopic topic = new LiveTopic(s);
                        // Every message is first parsed as a plain LiveUpdate. For the "ciscodna"
                        // dataset, the same JSON is parsed again as a CiscoDNAEntry and wrapped,
                        // so the update carries its position and device id.
                        LiveUpdate liveUpdate = MPJsonParser.parse(json, LiveUpdate.class);

                        if (topic.getDataset().equals("ciscodna")) {
                            CiscoDNAEntry cdEntry = MPJsonParser.parse(json, CiscoDNAEntry.class);
                            liveUpdate = new LiveUpdate(cdEntry);
                        }

                        if (listener != null) {
                            listener.onLiveUpdateReceived(topic, liveUpdate);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

                }
            });
        }

        connectMqtt(cleanSession);
    }

    @Override
    public void disconnect() throws MqttException {

        // When not connected, nothing happens and no state change is reported.
        if (mqttClient.isConnected()) {

            if (listener != null) {
                listener.onSubscriptionClientStateChanged(SubscriptionClientState.DISCONNECTING);
            }

            // Uses a quiesce timeout of 1 ms. waitForCompletion blocks the caller until the
            // disconnect succeeds or fails.
            mqttClient.disconnect(1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    if (listener != null) {
                        listener.onSubscriptionClientStateChanged(SubscriptionClientState.DISCONNECTED);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    if (listener != null) {
                        listener.onError(new MIError(6001, "Failed to disconnect to server"));
                    }
                }
            }).waitForCompletion();
        }
    }

    @Override
    public SubscriptionClientListener getSubscriptionListener() {
        return listener;
    }

    @Override
    boolean hasClient() {
        return mqttClient != null;
    }

    @Override
    public boolean isConnected() {

        if (mqttClient == null) {
            return false;
        }
        return mqttClient.isConnected();
    }

    @Override
    public void setSubscriptionListener(SubscriptionClientListener subscriptionListener) {
        this.listener = subscriptionListener;
    }

    @Override
    public void subscribeTopic(final MPLiveTopic topic) throws MqttException {

        // Connects with cleanSession false. This blocks, because connectMqtt waits for the connect
        // to finish.
        if (!isConnected()) {
            connect(false);
        }

        // Subscribes at QoS 1. The outcome arrives asynchronously through the action listener.
        mqttClient.subscribe(topic.topicString(), 1, null, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                if (listener != null) {
                    listener.onTopicSubscribed(topic);
                }
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                if (listener != null) {
                    listener.onTopicSubscribeError(new MIError(6002, String.format("Unable to subscribe to topic '%s'", topic.topicString())), topic);
                }
            }
        });
    }

    @Override
    public void unsubscribeTopic(final MPLiveTopic topic) throws MqttException {
        // Unlike subscribeTopic, this does not check the connection first.
        mqttClient.unsubscribe(topic.topicString(), null, new IMqttActionListener() {

            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                if (listener != null) {
                    listener.onTopicUnsubscribed(topic);
                }
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                if (listener != null) {
                    listener.onTopicUnsubscribeError(new MIError(6003, String.format("Unable to unsubscribe to topic '%s'", topic.topicString())), topic);
                }
            }
        });
    }

    private static boolean verifyHostname(String hostname, SSLSession sslSession) {
        // Defer to the platform's default hostname verification
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }

    private void connectMqtt(boolean cleanSession) throws MqttException {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(cleanSession);
        // Allows up to 2000 unacknowledged messages, reconnects automatically after a lost
        // connection, and gives up a connect attempt after 10 seconds.
        options.setMaxInflight(2000);
        options.setAutomaticReconnect(true);
        options.setConnectionTimeout(10);

        if (listener != null) {
            listener.onSubscriptionClientStateChanged(SubscriptionClientState.CONNECTING);
        }

        // waitForCompletion blocks until the connect finishes. When the connect fails, the
        // listener gets DISCONNECTED and error 6001, and waitForCompletion throws MqttException to
        // the caller.
        mqttClient.connect(options, null, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                if (listener != null) {
                    listener.onSubscriptionClientStateChanged(SubscriptionClientState.CONNECTED);
                }
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                if (listener != null) {
                    listener.onSubscriptionClientStateChanged(SubscriptionClientState.DISCONNECTED);
                }
                if (listener != null) {
                    listener.onError(new MIError(6001, "Failed to disconnect to server"));
                }
            }
        }).waitForCompletion();
    }
}
