/*
 * Builds the linked programs section from at most ten programs, grouped under headers by
 * ListWithGroupHeadersGenerator, or gives null when there are none.
 */
package app.di.factories

import app.model.list.ProgramCard
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.sessions.details.ProgramsWithTotalCount
import com.dravono.apps.feature.sessions.details.SessionsSection
import javax.inject.Inject

class LinkedProgramSectionGenerator @Inject constructor(
    private val listWithGroupHeadersGenerator: ListWithGroupHeadersGenerator
) {
    fun buildLinkedProgramSection(
        programsWithTotalCount: ProgramsWithTotalCount
    ): SessionsSection? {

        // totalCount comes from the input, not the shown list, and true forces headers even for
        // one group: 12 programs with totalCount 12 show 10 and set hasMore.
        return programsWithTotalCount.programs.nullIfEmptyCollection()?.let { programs ->
            SessionsSection(
                ProgramCard(
                    header = null,
                    program = listWithGroupHeadersGenerator.buildProgramGroups(
                        programs.take(10), true
                    ),
                    totalCount = programsWithTotalCount.totalCount,
                    hasMore = programsWithTotalCount.totalCount > 10
                )
            )
        }
    }

    companion object
}
