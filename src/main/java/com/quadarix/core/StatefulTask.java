package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A task holding a list of {@code DownloadStateListener}s to be notified on state change
 */
abstract class StatefulTask {
    final List<DownloadStateListener> listeners = new ArrayList<>();

    /**
     * Add a {@code DownloadStateListener}
     *
     * @param listener Listener to add
     */
    void addListener(@NonNull DownloadStateListener listener) {
        // Duplicates, judged by equals, are ignored, so a listener is notified once per change.
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    /**
     * Invoked when the task's operating state changes
     *
     * @param newState New state
     */
    void dispatchState(@NonNull TaskState newState) {
        // Listeners are called in the order added, on the calling thread.
        for (DownloadStateListener l : listeners) {
            l.onStateChanged(newState);
        }
    }

    interface FinishedCallback {
        void onFinished();
    }

    interface StartedCallback {
        void onStarted();
    }
}
