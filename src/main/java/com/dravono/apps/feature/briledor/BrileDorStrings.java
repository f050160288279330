/*
 * Collects string resource ids as int constants, two as literal numbers and the rest copied from
 * string fields of R. Most prefixed groups (bravano, people, products, myVideos) come as a title,
 * message and animation entry, and a screen picks the group that matches its empty or error state.
 */
package com.dravono.apps.feature.briledor;

import com.dravono.apps.android.kfg2020.R;

public final class BrileDorStrings {
    /**
     * Unlike the fields below, these two literal ids are not read from R and will not follow
     * changes to it.
     */
    public static final int stringMessage = 2131689478;
    public static final int stringTitle = 2131689475;

    // Resources read by name; their ids come from R.
    public static final int empty_list_title = R.string.empty_list_title;
    public static final int errorMessage = R.string.errorMessage;
    public static final int errorTitle = R.string.errorTitle;
    public static final int lottie_event_loading = R.string.lottie_event_loading;
    public static final int lottie_no_meetings = R.string.lottie_no_meetings;
    /**
     * noResultsAnim reads the same R entry as lottie_no_meetings, so both fields hold one id and
     * editing that string changes both.
     */
    public static final int noResultsAnim = R.string.lottie_no_meetings;
    public static final int noResultsMessage = R.string.noResultsMessage;
    public static final int noResultsTitle = R.string.noResultsTitle;
    public static final int no_events_text = R.string.no_events_text;
    public static final int no_results_appointments_text = R.string.no_results_appointments_text;
    /**
     * The bravano, people and products groups share one naming scheme: the Anim, Message and Title
     * suffixes for the same empty state.
     */
    public static final int bravanoNoResultsAnim = R.string.bravanoNoResultsAnim;
    public static final int bravanoNoResultsMessage = R.string.bravanoNoResultsMessage;
    public static final int bravanoNoResultsTitle = R.string.bravanoNoResultsTitle;
    /**
     * This group spells Animation instead of Anim and adds error title and message entries beyond
     * the empty-state triple.
     */
    public static final int myVideosEmptyAnimation = R.string.myVideosEmptyAnimation;
    public static final int myVideosEmptyMessage = R.string.myVideosEmptyMessage;
    public static final int myVideosEmptyTitle = R.string.myVideosEmptyTitle;
    public static final int myVideosErrorMessage = R.string.myVideosErrorMessage;
    public static final int myVideosErrorTitle = R.string.myVideosErrorTitle;
    public static final int peopleNoResultsAnim = R.string.peopleNoResultsAnim;
    public static final int peopleNoResultsMessage = R.string.peopleNoResultsMessage;
    public static final int peopleNoResultsTitle = R.string.peopleNoResultsTitle;
    public static final int productsNoResultsAnim = R.string.productsNoResultsAnim;
    public static final int productsNoResultsMessage = R.string.productsNoResultsMessage;
    public static final int productsNoResultsTitle = R.string.productsNoResultsTitle;
}
