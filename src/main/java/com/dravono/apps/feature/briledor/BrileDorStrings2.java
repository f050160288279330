package com.dravono.apps.feature.briledor;

import com.dravono.apps.android.kfg2020.R;

/**
 * Static final int constants are copied into callers at compile time.
 */
public final class BrileDorStrings2 {
    // Resources read by name; their ids come from R.
    public static final int bravanoNoResultsAnim = R.string.bravanoNoResultsAnim;
    public static final int bravanoNoResultsMessage = R.string.bravanoNoResultsMessage;
    public static final int bravanoNoResultsTitle = R.string.bravanoNoResultsTitle;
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
