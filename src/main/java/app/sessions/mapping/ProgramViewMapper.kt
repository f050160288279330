/*
 * Converts BaseViewData to EventView, using an empty name when the name is null. The hex color is
 * resolved through ProgramService, and the URLs pass through unchanged.
 */
package app.sessions.mapping

import app.event.domain.BaseViewData
import eventpage.EventView
import javax.inject.Inject
import program.ProgramService

class ProgramViewMapper @Inject constructor(
        private val viewColorResolver: ProgramService
) {
    fun map(viewData: BaseViewData): EventView {
        return EventView(
                viewData.id,
                viewData.name ?: "",
                viewColorResolver.resolveColor(viewData.hexColor),
                viewData.iconUrl,
                viewData.backgroundImageUrl
        )
    }
}
