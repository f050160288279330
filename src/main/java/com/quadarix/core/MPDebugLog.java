package com.quadarix.core;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The {@link MPDebugLog} enables you to enable various types of developer level logging. Beware that
 * trying to output log messages without checking with {@link #isDeveloperMode()} may not yield the correct
 * result since Android will possibly log your messages since you may have the log level set to Verbose
 * on your device.
 */
@Keep // Keeping the entire class as well since it can be used from the outside
public class MPDebugLog {

    static final boolean ENABLE_ASSERTIONS = true;
    static final String DEFAULT_GENERAL_TAG = "MI_SDK_";
    static String sGeneralTag = DEFAULT_GENERAL_TAG;
    /**
     * Android priorities rise from VERBOSE to ERROR. The default level lets every message through
     * once developer mode is on.
     */
    private static int sLogLevel = Log.VERBOSE;
    private static boolean sDeveloperMode = false;
    private static boolean sRenderAll = false;

    private MPDebugLog() {
        // Not needed
    }

    /**
     * Writes an assertion failure as an exception if the given {@literal condition} is false.
     *
     * @param condition the condition to test
     */
    public static void Assert(boolean condition) {

        // Outside developer mode a false condition is ignored and never throws.
        if (!isDeveloperMode()) {
            return; // Assertions only in developer mode
        }

        if (!condition) {
            // The tag prefix is used as the assertion message.
            Assert(condition, String.valueOf(sGeneralTag));
        }
    }

    /**
     * Logs debug text when developer mode is enabled and the log level allows it.
     *
     * @param tag     the string to be used as a log tag
     * @param message the message to log
     */
    public static void LogD(@NonNull String tag, @NonNull String message) {
        // Messages pass when the level is at or below the message priority. For example, after
        // SetLogLevel(Log.WARN), LogI and LogD are dropped, while LogW and LogE still print.
        if (isDeveloperMode() && (sLogLevel <= Log.DEBUG)) {
            // The tag is the prefix followed by the caller's tag, for example "MI_SDK_" +
            // "MPDataSetCache" gives "MI_SDK_MPDataSetCache".
            Log.d(sGeneralTag + tag, message);
        }
    }

    /**
     * Logs error text when developer mode is enabled and the log level allows it.
     *
     * @param tag     the string to be used as a log tag
     * @param message the message to log
     */
    public static void LogE(@NonNull String tag, @NonNull String message) {
        if (isDeveloperMode() && (sLogLevel <= Log.ERROR)) {
            Log.e(sGeneralTag + tag, message);
        }
    }

    /**
     * Logs info text when developer mode is enabled and the log level allows it.
     *
     * @param tag     the string to be used as a log tag
     * @param message the message to log
     */
    public static void LogI(@NonNull String tag, @NonNull String message) {
        if (isDeveloperMode() && (sLogLevel <= Log.INFO)) {
            Log.i(sGeneralTag + tag, message);
        }
    }

    /**
     * Logs warning text when developer mode is enabled and the log level allows it.
     *
     * @param tag     the string to be used as a log tag
     * @param message the message to log
     */
    public static void LogW(@NonNull String tag, @NonNull String message) {
        if (isDeveloperMode() && (sLogLevel <= Log.WARN)) {
            Log.w(sGeneralTag + tag, message);
        }
    }

    /**
     * Enables you to adjust the log level used by the SDK's internal logging.
     *
     * @param logLevel The minimum {@link Log} priority that will be output.
     */
    public static void SetLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }

    /**
     * Writes an assertion failure as an exception if the given {@literal condition} is false.
     *
     * @param condition the condition to test
     * @param message   the message to use to represent the assertion
     */
    public static void Assert(boolean condition, @NonNull String message) {

        if (!isDeveloperMode()) {
            return; // Assertions only in developer mode
        }

        if (!condition) {
            Throwable error = new AssertionError(message);
            // Assert failures are printed at ASSERT priority regardless of sLogLevel.
            Log.println(Log.ASSERT, sGeneralTag, "ASSERT FAIL: " + message);
            Log.println(Log.ASSERT, sGeneralTag, Log.getStackTraceString(error));

            // AssertionError is an Error, so handlers that catch only Exception do not stop it.
            throw (AssertionError) error;
        }
    }

    /**
     * Enables you to enable debug code that only should be on in debug scenarios. When enabling this mode
     * there is no need to turn on any logging yourself since that will happen automatically.
     *
     * @param debugMode true to enable debug mode, false to disable it.
     * @param action    The action debug string will be appended to the name of the SDK classes
     *                  in the debug output. If omitted the default action of SDK is used.
     */
    public static void enableDeveloperMode(boolean debugMode, @Nullable String action) {
        sDeveloperMode = debugMode;
        // A null or empty action restores the default prefix.
        sGeneralTag = TextUtils.isEmpty(action) ? DEFAULT_GENERAL_TAG : action;
    }

    /**
     * Enables you to render everything on map.
     *
     * @param debugMode true to enable debug mode, false to disable it.
     */
    public static void enableRenderAll(boolean debugMode) {
        sRenderAll = debugMode;
    }

    /**
     * Checks if the the {@link MPDebugLog} is running in debug mode.
     *
     * @return true if the {@link MPDebugLog} is running in debug mode and false if it is not.
     */
    public static boolean isDeveloperMode() {
        return sDeveloperMode;
    }

    /**
     * Checks if feature draw all markers is enabled.
     *
     * @return true if draw all markers is turned on. False if it is not.
     */
    public static boolean isRenderAll() {
        return sRenderAll;
    }

    /**
     * Enables you to set a custom name for a tag prefix in developertools.
     *
     * @param tagPrefix the tag string to be appended to names of SDK classes.
     */
    public static void setCustomTagPrefix(@NonNull String tagPrefix) {
        // A custom prefix lasts only until the next enableDeveloperMode call, which resets it.
        sGeneralTag = tagPrefix;
    }

    /**
     * Enables you to enable debug code that only should be on in debug scenarios. When enabling this mode
     * there is no need to turn on any logging yourself since that will happen automatically.
     *
     * @param debugMode true to enable debug mode, false to disable it.
     */
    public static void enableDeveloperMode(boolean debugMode) {
        sDeveloperMode = debugMode;
        // This overload always discards a custom prefix.
        sGeneralTag = DEFAULT_GENERAL_TAG;
    }
}
