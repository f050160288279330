/*
 * Holds a parsed program event view: its typename, its display mode and the shared EventView
 * fields.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode

data class ProgramEventView(
  val __typename: String,
  val displayMode: Core_EventPlanningListViewDisplayMode,
  val eventView: EventView
) : Fragment.Data
