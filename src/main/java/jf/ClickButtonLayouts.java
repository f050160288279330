/*
 * Exposes the layout resource id layout_id_ as the constant layoutId.
 */
package jf;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ClickButtonLayouts {
  public static final int layoutId = R.layout.layout_id_;
}
