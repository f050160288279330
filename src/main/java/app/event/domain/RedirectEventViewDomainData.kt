/*
 * Event view data for a redirect, holding the target URL and how to open it.
 */
package app.event.domain

import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum

data class RedirectEventViewDomainData(
    override val baseData: BaseViewData,
    val redirectUrl: String,
    val redirectUrlOpenAs: Core_RedirectUrlOpenAsEnum
) : EventViewDomainData()
