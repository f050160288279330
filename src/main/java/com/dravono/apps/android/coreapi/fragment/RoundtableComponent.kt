/*
 * Holds the roundtable component fields read from a GraphQL response; only audioOnly and
 * moderatedStage are non-null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class RoundtableComponent(
  val availableAt: ZonedDateTime?,
  val availableUntil: ZonedDateTime?,
  val canJoin: Boolean?,
  val audioOnly: Boolean,
  val canModerate: Boolean?,
  val moderatedStage: Boolean,
  val videoBackgroundImageUrl: String?,
) : Fragment.Data
