package com.valsafen.android.internal.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread helpers for the player's bridges.
 */
public final class MainThreadUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadUtil() {
    }

    /** Queues the task on the main thread, even when called from it. */
    public static void postToMainThread(Runnable task) {
        MAIN_HANDLER.post(task);
    }

    /** Runs the task at once on the main thread; from another thread it is queued there. */
    public static void runOrPostToMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    /** Throws when called off the main thread. */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
