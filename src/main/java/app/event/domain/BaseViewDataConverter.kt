package app.event.domain

import com.dravono.apps.android.coreapi.fragment.EventView
import javax.inject.Inject

/**
 * Convert the base data of an event view from [EventView] fragment into a [BaseViewData] domain Object.
 */
class BaseViewDataConverter @Inject constructor() {

    /**
     * Copies fields unchanged; only the source color is renamed to hexColor, with no format check.
     */
    fun convert(eventView: EventView): BaseViewData {
        with(eventView) {
            return BaseViewData(
                id = id,
                name = name,
                hexColor = color,
                iconUrl = iconUrl,
                backgroundImageUrl = backgroundImageUrl
            )
        }
    }
}
