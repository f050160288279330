/*
 * Holds an event's id and optional name, color, icon and background URLs.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventView(
    val id: String,
    val name: String?,
    val color: String?,
    val iconUrl: String?,
    val backgroundImageUrl: String?,
) : Fragment.Data
