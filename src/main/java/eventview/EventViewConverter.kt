package eventview

import app.event.domain.BaseViewData
import com.dravono.apps.feature.community.event.details.ViewMode
import eventpage.EventView
import javax.inject.Inject
import program.ProgramService

/**
 * Converts the common data of an event or community view into the EventView its button shows.
 * The layout mode (list or grid) does not change the converted data: both layouts show the same
 * name, colour, icon and background image.
 */
class EventViewConverter @Inject constructor(
    private val viewColorResolver: ProgramService
) {
    fun convert(baseData: BaseViewData, mode: ViewMode): EventView {
        // A missing name becomes an empty string.
        return EventView(
            baseData.id,
            baseData.name ?: "",
            viewColorResolver.resolveColor(baseData.hexColor),
            baseData.iconUrl,
            baseData.backgroundImageUrl
        )
    }
}
