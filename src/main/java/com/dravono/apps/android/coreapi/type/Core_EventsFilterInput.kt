/*
 * Describes an events filter that can nest itself through OR and AND lists, so conditions combine
 * into trees; fields left Absent are not sent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_EventsFilterInput(
        val timeStatus: Optional<Core_EventStatusEnum?> = Optional.Absent,
        val isOrganizationMember: Optional<Boolean?> = Optional.Absent,
        val OR: Optional<List<Core_EventsFilterInput>?> = Optional.Absent,
        val AND: Optional<List<Core_EventsFilterInput>?> = Optional.Absent
)
