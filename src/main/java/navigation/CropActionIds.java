/*
 * Navigation action ids from the app's R.id; res.CropActionIds is a separate class holding
 * actionFromCropToOcr, so the import decides which one is used.
 */
package navigation;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class CropActionIds {
  public static final int actionFromOcrToCrop = R.id.actionFromOcrToCrop;
  public static final int actionFromScanToCrop = R.id.actionFromScanToCrop;
  public static final int actionFromScanToOfflineDialog = R.id.actionFromScanToOfflineDialog;
  public static final int actionFromScanToScanError = R.id.actionFromScanToScanError;
}
