/*
 * Holds the R.id value of actionFromCropToOcr, under the same name.
 */
package res;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class CropActionIds {
  public static final int actionFromCropToOcr = R.id.actionFromCropToOcr;
}
