/*
 * Builds the on-demand program card of an exhibitor from the query's on-demand connection,
 * converting each program with ProgramItemMapper and marking the card with the ON_DEMAND format.
 */
package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.feature.bravano.ExhibitorStrings
import app.model.list.ProgramCard
import app.model.list.ProgramItemMapper
import app.home.sections.ProgramCardSection
import javax.inject.Inject

class ExhibitorOnDemandProgramMapper @Inject constructor(
    private val programApiToUiDataConverter: ProgramItemMapper
) {
    fun mapOnDemandPrograms(
        data: ExhibitorQuery.OnDemand?,
        eventId: String
    ): ProgramCardSection? {
        // A null connection, a null entry or an entry without programBasicInfo contributes
        // nothing, so programs may end up empty.
        val programs = data?.nodes
            ?.mapNotNull { it?.programBasicInfo }
            ?.map { onDemandProgram ->
                programApiToUiDataConverter.toProgramItem(
                    program = onDemandProgram,
                    eventId = eventId
                )
            } ?: emptyList()

        // No card is built without programs. Missing page info falls back to a totalCount of 0 and
        // hasMore false, so three programs without page info show three rows with totalCount 0.
        if (programs.isEmpty()) return null
        val pageInfo = data?.pageInfo?.pageInfo

        return ProgramCardSection(
            ProgramCard(
                header = ExhibitorStrings.onDemandTitle,
                program = programs,
                totalCount = pageInfo?.totalEdges ?: 0,
                hasMore = pageInfo?.hasNextPage ?: false,
                programFormat = ProgramFormat.ON_DEMAND
            )
        )
    }
}
