/*
 * Pairs a response object's __typename with the EventView fragment data read from that same
 * object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
  "UnusedImport",
)

public data class FeedEventView(
  public val __typename: String,
  public val eventView: EventView,
) : Fragment.Data
