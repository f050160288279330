package com.dravono.apps.feature.briledor;

import com.dravono.apps.android.kfg2020.R;

/**
 * Constant values get copied into each referencing class when compiled.
 */
public final class BrileDorStrings {
    public static final int stringMessage = 2131689478;
    public static final int stringTitle = 2131689475;

    // Resources read by name; their ids come from R.
    public static final int empty_list_title = R.string.empty_list_title;
    public static final int errorMessage = R.string.errorMessage;
    public static final int errorTitle = R.string.errorTitle;
    public static final int lottie_event_loading = R.string.lottie_event_loading;
    public static final int lottie_no_meetings = R.string.lottie_no_meetings;
    public static final int noResultsAnim = R.string.lottie_no_meetings;
    public static final int noResultsMessage = R.string.noResultsMessage;
    public static final int noResultsTitle = R.string.noResultsTitle;
    public static final int no_events_text = R.string.no_events_text;
    public static final int no_results_appointments_text = R.string.no_results_appointments_text;
}
