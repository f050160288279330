/*
 * Maps the feature's layout resources to field names; each field holds an R.layout id whose
 * resource name ends in an underscore.
 */
package com.dravono.apps.feature.bravano;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class BravanoLayouts {
  /**
   * Upper-case fields sort before camel-case ones, and field names differ from their R names, so
   * search R by the value side.
   */
  public static final int ADVERTISEMENT = R.layout.advertisement_;
  public static final int LINKED_BRAVANO = R.layout.linked_bravano_;
  public static final int PRODUCTS_SIMPLE = R.layout.products_simple_;
  public static final int SECTION_DETAILS = R.layout.section_details_;
  public static final int bravanoFragment = R.layout.bravano_fragment_;
  public static final int exhibitorProduct = R.layout.exhibitor_product_;
  public static final int exhibitorShimmer = R.layout.exhibitor_shimmer_;
  public static final int exhibitorTitle = R.layout.exhibitor_title_;
  public static final int recyclerFrame = R.layout.recycler_frame_;
}
