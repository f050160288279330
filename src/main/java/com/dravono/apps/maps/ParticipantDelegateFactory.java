/*
 * Holds only three drawable resource ids, for enabled, hidden and loading images. Nothing here
 * builds delegates.
 */
package com.dravono.apps.maps;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ParticipantDelegateFactory {
  public static final int ENABLED_IMAGE = R.drawable.enabled_image;
  public static final int HIDDEN_IMAGE = R.drawable.hidden_image;
  public static final int LOADING_IMAGE = R.drawable.loading_image;
}
