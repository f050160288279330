/*
 * Gathers drawable resource ids as int constants: three are literal numbers fixed in the source,
 * and four are copied from fields of R.
 */
package com.dravono.apps.feature.briledor;

import com.dravono.apps.android.kfg2020.R;

public final class BrileDorDrawables {
    /**
     * These three values are fixed literals, and nothing in this class derives them from R.
     */
    public static final int drawableBanner = 2131165884;
    public static final int drawableEmpty = 2131165658;
    public static final int drawableIcon = 2131165875;

    // Resources read by name; their ids come from R.
    public static final int rangeEndDrawable = R.drawable.range_end_drawable_;
    public static final int rangeMiddleDrawable = R.drawable.range_middle_drawable_;
    public static final int rangeStartDrawable = R.drawable.range_start_drawable_;
    public static final int selectedDayDrawable = R.drawable.selected_day_drawable_;
}
