/*
 * Tracks which activities have been created, started or resumed and not yet paused, stopped or
 * destroyed, and tells a listener whether any remain. Each lifecycle callback calls either
 * addActivity or removeActivity, and both work on the shared activities list. The listener
 * receives true after every add and false after any removal that leaves the list empty.
 */
package com.quadarix.livedata;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.MPDebugLog;

import java.util.ArrayList;
import java.util.List;

class ActiveActivityTracker implements Application.ActivityLifecycleCallbacks {
    private final static String TAG = "a";

    interface ApplicationStateListener {
        void onApplicationStateChanged(boolean hasActiveActivity);
    }

    private final ApplicationStateListener listener;

    /**
     * Holds each activity at most once, because addActivity checks contains before adding.
     */
    private final List<Activity> activities = new ArrayList<>();

    ActiveActivityTracker(ApplicationStateListener listener) {
        this.listener = listener;
    }

    private int addActivity(Activity activity) {

        if (!activities.contains(activity)) {
            activities.add(activity);
        }

        // After an add the list is never empty, so every add call reports true, even when the
        // activity was already present.
        if (activities.size() > 0) {
            MPDebugLog.LogI(TAG, "Has active activity");
            listener.onApplicationStateChanged(true);
        }
        return activities.size();
    }

    private int removeActivity(Activity activity) {

        activities.remove(activity);

        // Reports false on every removal that leaves the list empty, even if the activity was
        // already gone. For example, after a pause emptied the list, the stop that follows reports
        // false a second time.
        if (activities.size() <= 0) {
            MPDebugLog.LogW(TAG, "No active activity");
            listener.onApplicationStateChanged(false);
        }
        return activities.size();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        removeActivity(activity);
    }

    /**
     * A paused activity no longer counts, so a paused but still visible activity is treated as
     * inactive.
     */
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        removeActivity(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        addActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        addActivity(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        removeActivity(activity);
    }
}
