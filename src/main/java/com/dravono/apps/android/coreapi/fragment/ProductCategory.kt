/*
 * Parsed product category fragment; color and imageUrl may be absent.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductCategory(
  val id: String,
  val name: String,
  val color: String?,
  val imageUrl: String?
) : Fragment.Data
