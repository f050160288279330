/*
 * Holds an event view's map settings and name, plus the EventView fragment data read from the same
 * object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_MapsProviderEnum

data class MapsEventView(
  val __typename: String,
  val id: String,
  val mapsApiKey: String?,
  val mapsVenueId: String?,
  val mapsProvider: Core_MapsProviderEnum?,
  val name: String?,
  val eventView: EventView,
) : Fragment.Data
