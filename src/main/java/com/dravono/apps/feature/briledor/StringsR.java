package com.dravono.apps.feature.briledor;

import com.dravono.apps.android.kfg2020.R;

/**
 * Static final int constants are copied into callers at compile time.
 */
public final class StringsR {
    // Resources read by name; their ids come from R.
    public static final int OTHERS = R.string.OTHERS;
}
