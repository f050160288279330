/*
 * Guards that test SDK initialization state and the calling thread before work goes on. A failing
 * check throws only when MPDebugLog reports developer mode. Otherwise the boolean checks return
 * false and the thread checks do nothing, so callers must branch on the returned value.
 * Initialization means QuadaRix.instance is non-null and QuadaRix.isInitialized() is true; isReady
 * is the exception and asks only that initialization has not failed.
 */
package com.quadarix.core;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.quadarix.core.errors.QuadaRixException;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class SdkStateChecks {

    /**
     * Returns assertion unchanged so it can serve as an if condition. For example,
     * checkArgument(false, msg) throws IllegalArgumentException with String.valueOf(msg) in
     * developer mode and returns false otherwise.
     */
    static boolean checkArgument(boolean assertion, Object errorMessage) {
        if (MPDebugLog.isDeveloperMode()) {
            if (!assertion) {
                throw new IllegalArgumentException(String.valueOf(errorMessage));
            }
        }
        /* NB: Still return the boolean to be able to use this as a regular if-clause as well. */
        return assertion;
    }

    static boolean checkInitialized() {
        if (QuadaRix.instance == null || !QuadaRix.isInitialized()) {
            if (MPDebugLog.isDeveloperMode()) {
                throw new QuadaRixException(MPDebugLog.sGeneralTag + " -  QuadaRix SDK hasn't been initialized");
            }
            return false;
        }
        return true;
    }

    static void checkLocationOrRenderThread() {
        if (MPDebugLog.isDeveloperMode()) {
            if (!ThreadManager.isLocationThread() && !ThreadManager.isRenderThread()) {
                // The message names the current thread and says whether its looper is the main
                // looper, which identifies the offending caller.
                throw new IllegalStateException("Not on the SDK Location Service or render thread: "
                        + LogMessageBuilder.create("Thread Name: ")
                        .append(Thread.currentThread().getName())
                        .append(", isMain: ")
                        .append(Looper.myLooper() == Looper.getMainLooper())
                        .toString());
            }
        }
    }

    static void checkMainThread() {
        if (MPDebugLog.isDeveloperMode()) {
            if (!ThreadManager.isMainThread()) {
                throw new IllegalStateException("Not on the main thread");
            }
        }
    }

    /**
     * Unlike checkInitialized, this is already true while initialization is pending, as long as an
     * instance exists and init has not failed.
     */
    static boolean isReady() {
        return QuadaRix.instance != null && !QuadaRix.hasInitFailed();
    }

    /**
     * Run only if, at this moment, the SDK is initialized and ready. Else: don't.
     */
    static boolean runIfReady(@NonNull NotReadyCallback notReadyCallback) {
        if (QuadaRix.instance == null || !QuadaRix.isInitialized()) {
            // The callback runs synchronously on the caller's thread before false is returned.
            notReadyCallback.onNotReady();
            return false;
        }
        return true;
    }

    static boolean requireInitialized(@NonNull String errorMessage) throws QuadaRixException {
        if (QuadaRix.instance == null || !QuadaRix.isInitialized()) {
            if (MPDebugLog.isDeveloperMode()) {
                // errorMessage is appended straight after the tag with no separator, so it must
                // carry its own leading spacing.
                throw new QuadaRixException(MPDebugLog.sGeneralTag + errorMessage);
            }
            return false;
        }
        return true;
    }

    interface NotReadyCallback {
        void onNotReady();
    }
}
