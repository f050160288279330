/*
 * Groups one view id, productsTitle, with three string ids; only the string ids are valid for
 * getString, and title reads products_all_title.
 */
package app.resources.ids;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class SimilarProductsStrings {
  public static final int productsTitle = R.id.productsTitle;
  public static final int recommendationsHeader = R.string.recommendationsHeader;
  public static final int similar_products_title = R.string.similar_products_title;
  public static final int title = R.string.products_all_title;
}
