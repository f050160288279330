/*
 * Pairs an identifier with a display title for one aggregation group.
 */
package com.dravono.apps.feature.sessions.list

internal data class AggregationHeader(val id: String, val title: String)
