/*
 * Exposes string resource ids for a default label and picto text, a password hint, and the show
 * and hide password icon strings.
 */
package jf;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class StringResources {
  public static final int defaultLabel = R.string.defaultLabel;
  public static final int defaultPictoText = R.string.defaultPictoText;
  public static final int hidePasswordIcon = R.string.hidePasswordIcon;
  public static final int passwordHint = R.string.passwordHint;
  public static final int showPasswordIcon = R.string.showPasswordIcon;
}
