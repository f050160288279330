package maps

import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.type.Core_MapsProviderEnum
import javax.inject.Inject

class MapDataGenerator @Inject constructor() {

    /**
     * The first maps view of a supported provider that carries both an API key and a venue id;
     * null when there is none.
     */
    fun generate(views: List<MapsEventView?>): MapData? = views.firstNotNullOfOrNull { view ->
        val apiKey = view?.mapsApiKey
        val venueId = view?.mapsVenueId
        if (view?.mapsProvider == Core_MapsProviderEnum.QUADARIX && apiKey != null && venueId != null) {
            MapData.Venue(apiKey, venueId)
        } else {
            null
        }
    }
}
