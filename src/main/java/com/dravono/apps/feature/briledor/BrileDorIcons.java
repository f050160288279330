/*
 * Exposes the drawable resource ids of the feature's icons as int constants, so code in this
 * package refers to them without naming R directly.
 */
package com.dravono.apps.feature.briledor;

import com.dravono.apps.android.kfg2020.R;

public final class BrileDorIcons {
    // Resources read by name; their ids come from R.
    public static final int EXHIBITOR = R.drawable.exhibitor;
    public static final int MEETING = R.drawable.meeting;
    public static final int PEOPLE = R.drawable.people;
    public static final int PRODUCT = R.drawable.product;
    public static final int SCHEDULE = R.drawable.schedule;
    public static final int VIDEO = R.drawable.video_;
}
