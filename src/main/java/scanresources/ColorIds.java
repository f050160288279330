/*
 * Color ids TORCH_OFF and TORCH_ON_FALLBACK from the app's R.color; DrawableIds has a TORCH_OFF
 * too.
 */
package scanresources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ColorIds {
  public static final int TORCH_OFF = R.color.TORCH_OFF;
  public static final int TORCH_ON_FALLBACK = R.color.TORCH_ON_FALLBACK;
}
