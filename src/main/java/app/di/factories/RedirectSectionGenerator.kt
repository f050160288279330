/*
 * Maps each redirect view's base data through ProgramViewMapper into one events section, or gives
 * null for an empty list so the builder drops it.
 */
package app.di.factories

import app.event.domain.RedirectEventViewDomainData
import app.sessions.mapping.ProgramViewMapper
import com.dravono.apps.feature.sessions.details.EventViewsSection
import javax.inject.Inject

class RedirectSectionGenerator @Inject constructor(
    private val converter: ProgramViewMapper
) {
    fun buildRedirectSection(
        redirectViews: List<RedirectEventViewDomainData>
    ): EventViewsSection? =
        if (redirectViews.isNotEmpty())
            EventViewsSection(redirectViews.map { converter.map(it.baseData) })
        else
            null
}
