/*
 * Drawable ids image_error_ and image_placeholder__ of the app's R, under camel-case names.
 */
package resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class Drawables {
  public static final int imageError = R.drawable.image_error_;
  public static final int imagePlaceholder = R.drawable.image_placeholder__;
}
