/*
 * Holds a category's required name and an optional color string.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class Category(
  val color: String?,
  val name: String
) : Fragment.Data
