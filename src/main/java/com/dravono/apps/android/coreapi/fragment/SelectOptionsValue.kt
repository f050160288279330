/*
 * Holds one option's display text and value as fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class SelectOptionsValue(
  val text: String,
  val `value`: String
) : Fragment.Data
