/*
 * Holds an external event's id, display name and optional picture URL.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExternalEventFragment(
  val id: String,
  val displayName: String,
  val pictureUrl: String?
) : Fragment.Data
