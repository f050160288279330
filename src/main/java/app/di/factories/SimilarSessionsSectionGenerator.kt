/*
 * Shows all similar programs in one titled card marked SIMILAR, or gives null when the list is
 * empty.
 */
package app.di.factories

import app.model.list.Program
import app.model.list.ProgramCard
import app.model.list.RelatedType
import app.navigation.AppResources
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.sessions.details.SessionsSection
import javax.inject.Inject

class SimilarSessionsSectionGenerator @Inject constructor() {

    fun buildSimilarSessionsSection(programs: List<Program>): SessionsSection? =
        programs.nullIfEmptyCollection()?.let {
            // No cap is applied, so totalCount is the list size and hasMore is always false: seven
            // programs give totalCount 7.
            SessionsSection(
                ProgramCard(
                    header = AppResources.similarSessionsTitle,
                    type = RelatedType.SIMILAR,
                    program = it,
                    totalCount = it.size,
                    hasMore = false
                )
            )
        }
}
