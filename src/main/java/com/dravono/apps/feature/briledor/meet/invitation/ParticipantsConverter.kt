/*
 * Turns one paginated section of invitable people into flat list rows. The output is an optional
 * header, then one PersonRow per person, then an optional see-more or loading row chosen from the
 * pagination state. Checked marks come only from the passed id set.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.PaginatedListWithState
import com.dravono.apps.core.data.pagination.PaginationState
import javax.inject.Inject
import meeting.invite.MeetingInvitablePerson

internal class ParticipantsConverter
    @Inject
    constructor() {
        private fun toPersonRows(
            elements: List<MeetingInvitablePerson>,
            selectedPersonIds: Set<String>,
        ): List<PersonRow> {
            // The full name is the first and last name joined by a space and trimmed, so first
            // "Ana" with an empty last name gives "Ana".
            return elements.map {
                PersonRow(
                    personId = it.person.personId,
                    name = "${it.person.firstName} ${it.person.lastName}".trim(),
                    photoUrl = it.person.photoUrl,
                    companyName = it.person.organization,
                    checked = it.person.personId in selectedPersonIds,
                )
            }
        }

        private fun sectionFor(
            sectionType: SeeMoreType,
            state: PaginationState,
        ): InvitationRow? {
            // NoNextPage gives no trailing row, HasNextPage gives a see-more row with the flag
            // false, and both error states give a see-more row with the flag true.
            return when (state) {
                PaginationState.NoNextPage -> null
                PaginationState.HasNextPage -> SeeMoreRow(sectionType, false)
                // Both loading states share the single LoadingItem row instead of a see-more row.
                PaginationState.LoadingFirstPage, PaginationState.LoadingNextPage -> LoadingItem
                is PaginationState.LoadingInitialDataError -> SeeMoreRow(sectionType, true)
                is PaginationState.LoadingNextPageDataError -> SeeMoreRow(sectionType, true)
            }
        }

        fun convert(
            sectionType: SeeMoreType,
            paginationResult: PaginatedListWithState<MeetingInvitablePerson>,
            selectedPersonIds: Set<String>,
        ): List<InvitationRow> {
            val elements = paginationResult.data
            val pageState = paginationResult.state
            val seeMoreOrLoadingItem = sectionFor(sectionType, pageState)
            val headerItem =
                when {
                    // With no people and NoNextPage there is no trailing row and no header, so the
                    // result is empty; with no people and LoadingFirstPage it is a header plus
                    // LoadingItem.
                    seeMoreOrLoadingItem != null || elements.isNotEmpty() -> HeaderRow(sectionType)
                    else -> null
                }
            // Nulls from a missing header or trailing row are dropped only after the list is
            // built, so the order stays header, people, trailing row.
            return listOf(
                headerItem,
                *(toPersonRows(elements, selectedPersonIds).toTypedArray()),
                seeMoreOrLoadingItem,
            ).filterNotNull()
        }
    }
