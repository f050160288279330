/*
 * Exposes the default scan message string resource id as a constant.
 */
package strings;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ScanStrings {
  public static final int defaultScanMessage = R.string.defaultScanMessage;
}
