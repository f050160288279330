/*
 * Builds ExternalLinkInput values that tag an id with its link type: planning, event or view.
 */
package app.presentation.mapping

import com.dravono.apps.android.chatapi.type.ExternalLinkInput
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import javax.inject.Inject

class ExternalLinkFactory@Inject constructor() {
    fun createPlanningLinks(
        sessionId: String,
        eventId: String?
    ): List<ExternalLinkInput> {
        // The planning link is always first. An event link follows only when eventId is non-null,
        // giving one or two entries.
        return buildList {
            add(ExternalLinkInput( sessionId, ExternalLinkType.PLANNING))
            eventId?.also {
                add(ExternalLinkInput(it, ExternalLinkType.EVENT))
            }
        }
    }

    fun createViewLink(viewId: String): ExternalLinkInput =
        ExternalLinkInput(viewId, ExternalLinkType.VIEW)
}
