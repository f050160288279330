/*
 * String ids of the app's R.string: the card scan hint title and description and the permission
 * denied and blocked texts, names unchanged.
 */
package resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ScanStrings {
  public static final int cardScanHintDescription = R.string.cardScanHintDescription;
  public static final int cardScanHintTitle = R.string.cardScanHintTitle;
  public static final int permissionBlockedMessage = R.string.permissionBlockedMessage;
  public static final int permissionDeniedTitle = R.string.permissionDeniedTitle;
}
