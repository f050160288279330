/*
 * Converts ad event type names into the event names the script handler expects, so AdManagerBridge
 * can forward Java events to JavaScript.
 */
package com.valsafen.android.internal.ima.bridge;

class AdEventNameMapper {

    /**
     * Matching is exact and case-sensitive, and a null name throws NullPointerException from the
     * String switch. A null return tells the caller not to dispatch the event.
     */
    static String toJsEventName(String androidName) {
        switch (androidName) {
            case "CONTENT_RESUME_REQUESTED":
                return "contentResumeRequested";
            case "LOG":
                return "log";
            // AD_CAN_PLAY is a made-up name that AdManagerBridge passes in just before each
            // STARTED event.
            case "AD_CAN_PLAY":
                return "adCanPlay";
            case "LOADED":
                return "loaded";
            case "AD_BREAK_READY":
                return "adBreakReady";
            case "ALL_ADS_COMPLETED":
                return "allAdsCompleted";
            case "AD_PROGRESS":
                return "adProgress";
            case "AD_BUFFERING":
                return "adBuffering";
            // Past-tense names become present verbs: STARTED becomes "start", and COMPLETED,
            // SKIPPED, CLICKED, PAUSED, RESUMED and VOLUME_MUTED follow the same pattern.
            case "STARTED":
                return "start";
            case "FIRST_QUARTILE":
                return "firstQuartile";
            case "MIDPOINT":
                return "midpoint";
            case "THIRD_QUARTILE":
                return "thirdQuartile";
            case "COMPLETED":
                return "complete";
            case "DURATION_CHANGE":
                return "durationChange";
            case "SKIPPED":
                return "skip";
            case "SKIPPABLE_STATE_CHANGED":
                return "skippableStateChanged";
            case "CLICKED":
                return "click";
            case "PAUSED":
                return "pause";
            case "RESUMED":
                return "resume";
            case "VOLUME_MUTED":
                return "mute";
            case "VOLUME_CHANGED":
                return "volumeChange";
            case "CONTENT_PAUSE_REQUESTED":
                return "contentPauseRequested";
            // Any other name, in any case, gets null and is never sent to the script.
            default:
                return null;
        }
    }
}
