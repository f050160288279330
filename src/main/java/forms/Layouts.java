/*
 * Exposes layout resource ids as constants under camel-case names. Each R.layout entry it copies
 * ends in an underscore, as constraint_form_ does for constraintForm.
 */
package forms;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class Layouts {
  public static final int constraintForm = R.layout.constraint_form_;
  public static final int coordinatorToolbar = R.layout.coordinator_toolbar_;
  public static final int frameButtons = R.layout.frame_buttons_;
  public static final int linearInputs = R.layout.linear_inputs_;
  public static final int linearLottie = R.layout.linear_lottie_;
  public static final int linearTexts = R.layout.linear_texts_;
  public static final int relativeAutoComplete = R.layout.relative_auto_complete_;
}
