/*
 * Holds the three fields read for an exhibitor; only pictureUrl may be null.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExternalExhibitorFragment(
  val id: String,
  val displayName: String,
  val pictureUrl: String?
) : Fragment.Data
