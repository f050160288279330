/*
 * Loads one location of an event by calling the core locations API and turning its result into
 * LocationData. The call and the conversion both run on the injected IO dispatcher, so callers can
 * await it from any coroutine.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.graphql.core.EventLocationRepository as CoreLocationsApi
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.event2.LocationConverter
import app.event2.LocationData

@AppSingleton
class EventLocationRepository @Inject constructor(
		private val coreLocationsApi: CoreLocationsApi,
		private val dataConverter: LocationConverter,
		@IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun getEventLocation(eventId: String, locationId: String): LocationData {
        return withContext(ioDispatcher) {
            val data = coreLocationsApi.getEventLocation(eventId, locationId)
            // Only the first node in the returned locations list is converted, and any others are
            // ignored. If the list is empty, first() throws, and getEventLocation fails with that
            // exception.
            dataConverter.convert(data.event.locations.nodes.first().locationFragment, eventId)
        }
    }
}
