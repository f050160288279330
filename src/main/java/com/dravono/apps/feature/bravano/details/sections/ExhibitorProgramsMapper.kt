/*
 * Builds the program card of an exhibitor from the query's program connection, converting each
 * program with ProgramItemMapper for the event.
 */
package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.feature.bravano.ExhibitorStrings
import app.model.list.ProgramCard
import app.model.list.ProgramItemMapper
import app.home.sections.ProgramCardSection
import javax.inject.Inject

class ExhibitorProgramsMapper @Inject constructor(
    private val programApiToUiDataConverter: ProgramItemMapper
) {
    fun mapPrograms(
        data: ExhibitorQuery.Program?,
        eventId: String
    ): ProgramCardSection? {
        // Null entries and entries lacking programBasicInfo are skipped, and a null connection
        // gives an empty list.
        val programs = data?.nodes
            ?.mapNotNull { it?.programBasicInfo }
            ?.map { program ->
                programApiToUiDataConverter.toProgramItem(
                    program = program,
                    eventId = eventId
                )
            } ?: emptyList()

        // No card is built without programs. Without page info the card falls back to totalCount 0
        // and hasMore false. Unlike the on-demand card, no programFormat is passed.
        if (programs.isEmpty()) return null
        val pageInfo = data?.pageInfo?.pageInfo

        return ProgramCardSection(
            ProgramCard(
                header = ExhibitorStrings.programTitle,
                program = programs,
                totalCount = pageInfo?.totalEdges ?: 0,
                hasMore = pageInfo?.hasNextPage ?: false
            )
        )
    }
}
