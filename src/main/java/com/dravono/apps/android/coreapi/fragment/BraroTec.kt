/*
 * Holds one BraroTec fragment: an id, a description text and a required flag.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BraroTec(
  val id: String,
  val description: String,
  val isRequired: Boolean
) : Fragment.Data
