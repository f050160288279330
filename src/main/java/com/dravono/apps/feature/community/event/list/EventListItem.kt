/*
 * Sealed base type for every row that the event list can hold.
 */
package com.dravono.apps.feature.community.event.list

import com.dravono.apps.core.ui.base.WithId

sealed class EventListItem : WithId
