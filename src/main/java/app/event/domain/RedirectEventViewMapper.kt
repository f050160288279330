/*
 * Maps an API redirect event view fragment into domain data. Shared fields go through the base
 * converter; the URL and open-as mode are copied across unchanged.
 */
package app.event.domain

import com.dravono.apps.android.coreapi.fragment.RedirectEventView

import javax.inject.Inject

class RedirectEventViewMapper @Inject constructor(private val baseViewDataConverter: BaseViewDataConverter) {
    fun map(redirectEventView: RedirectEventView): RedirectEventViewDomainData {
        // Only the nested event view goes to the converter; the redirect fields are taken
        // directly.
        val baseViewData = baseViewDataConverter.convert(redirectEventView.eventView)
        return RedirectEventViewDomainData(
            baseData = baseViewData,
            redirectUrl = redirectEventView.redirectUrl,
            redirectUrlOpenAs = redirectEventView.redirectUrlOpenAs
        )
    }
}
