// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/** Told of a subscription client's connection, subscriptions and received updates. */
public interface SubscriptionClientListener {
    void onSubscriptionClientStateChanged(@NonNull SubscriptionClientState state);

    void onLiveUpdateReceived(@NonNull LiveTopic topic, @NonNull LiveUpdate liveUpdate);

    void onTopicSubscribed(@NonNull MPLiveTopic topic);

    void onTopicSubscribeError(@Nullable MIError error, @NonNull MPLiveTopic topic);

    void onTopicUnsubscribed(@NonNull MPLiveTopic topic);

    void onTopicUnsubscribeError(@Nullable MIError error, @NonNull MPLiveTopic topic);

    void onError(@Nullable MIError error);
}
