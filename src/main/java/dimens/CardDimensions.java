/*
 * Exposes the card minimum height dimension resource id as a constant.
 */
package dimens;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class CardDimensions {
  public static final int minHeight = R.dimen.card_min_height;
}
