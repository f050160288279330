/*
 * Holds the id of the app's wrongPhoneFormat string resource.
 */
package res;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ScanStrings {
  public static final int wrongPhoneFormat = R.string.wrongPhoneFormat;
}
