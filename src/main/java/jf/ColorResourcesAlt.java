/*
 * Holds the colorPrimary attribute id, which a theme resolves to a colour.
 */
package jf;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ColorResourcesAlt {
  public static final int primaryColorRes = R.attr.colorPrimary;
}
