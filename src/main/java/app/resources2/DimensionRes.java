package app.resources2;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class DimensionRes {
  /**
   * The value is inlined into callers. dimenEnd is 9 above dimenStart (2131165392 - 2131165383).
   */
  public static final int dimenStart = 2131165383;
  public static final int dimenEnd = 2131165392;

  // Resources read by name; their ids come from R.
  public static final int pageImageSize = R.dimen.pageImageSize;
}
