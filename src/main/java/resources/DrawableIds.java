package resources;

import com.dravono.apps.android.kfg2020.R;

public final class DrawableIds {
    /**
     * Compile-time constants, inlined by callers; changing one requires recompiling every user.
     */
    public static final int FIRST = 2131231210;
    public static final int SECOND = 2131231327;
    public static final int THIRD = 2131231414;

    // Resources read by name; their ids come from R.
    public static final int pendingFeedbackIcon = R.drawable.pending_feedback_icon_;
    public static final int selfIndicator = R.drawable.self_indicator_;
}
