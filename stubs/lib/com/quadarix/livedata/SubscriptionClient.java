// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

import org.eclipse.paho.client.mqttv3.MqttException;

/** A client that subscribes to live-data topics (MQTT in MqttSubscriptionClient). */
public abstract class SubscriptionClient {
    public abstract void connect(boolean cleanSession) throws MqttException;

    public abstract void disconnect() throws MqttException;

    public abstract SubscriptionClientListener getSubscriptionListener();

    abstract boolean hasClient();

    public abstract boolean isConnected();

    public abstract void setSubscriptionListener(SubscriptionClientListener subscriptionListener);

    public abstract void subscribeTopic(MPLiveTopic topic) throws MqttException;

    public abstract void unsubscribeTopic(MPLiveTopic topic) throws MqttException;
}
