/*
 * Despite its name, productCarouselLayout is a navigation resource id,
 * R.navigation.product_carousel_layout.
 */
package resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ResourceIds {
  public static final int productCarouselLayout = R.navigation.product_carousel_layout;
}
