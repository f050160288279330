package app.sessions.mapping

import app.event.domain.BaseViewData
import eventpage.EventView2
import javax.inject.Inject
import colors.ProgramService

class ProgramViewMapper @Inject constructor(
        private val viewColorResolver: ProgramService
) {
    fun map(viewData: BaseViewData): EventView2 {
        // A missing name becomes an empty string; the hex color is resolved through
        // ProgramService.
        return EventView2(
                viewData.id,
                viewData.name ?: "",
                viewColorResolver.resolveColor(viewData.hexColor),
                viewData.iconUrl,
                viewData.backgroundImageUrl
        )
    }
}
