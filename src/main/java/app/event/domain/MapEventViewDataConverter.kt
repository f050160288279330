/*
 * Builds map domain data only when the provider is QUADARIX and both the API key and venue id are
 * present; any other case yields null.
 */
package app.event.domain

import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.type.Core_MapsProviderEnum
import javax.inject.Inject

/**
 * Converter of a map event view data from entry point fragment data to domain one
 */
class MapEventViewDataConverter @Inject constructor(
    private val baseViewDataConverter: BaseViewDataConverter
) {

    fun convert(mapsView: MapsEventView): MapEventViewDomainData? {
        return with(mapsView) {
            when (mapsProvider) {
                Core_MapsProviderEnum.QUADARIX -> {
                    // These values are copied into locals so the null check can smart-cast them to
                    // non-null String.
                    val apiKey = mapsApiKey
                    val venueId = mapsVenueId
                    if (apiKey != null && venueId != null) {
                        MapEventViewDomainData(
                            baseData = baseViewDataConverter.convert(eventView),
                            mapApiKey = apiKey,
                            mapVenueId = venueId
                        )
                    } else {
                        null
                    }
                }
                // Because when is used as an expression over a nullable enum, a new provider
                // constant needs its own branch.
                Core_MapsProviderEnum.UNKNOWN__ -> null
                null -> null
            }
        }
    }
}
