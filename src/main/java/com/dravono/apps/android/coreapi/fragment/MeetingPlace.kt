/*
 * Holds one parsed meeting place. Group and capacity may be null, and the other fields are
 * required.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MeetingPlace(
  val id: String,
  val name: String,
  val group: String?,
  val capacity: Int?,
  val isVirtual: Boolean
) : Fragment.Data
