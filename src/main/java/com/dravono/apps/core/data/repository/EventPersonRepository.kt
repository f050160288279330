/*
 * Turns event-person data from the core API into domain values for callers. observeEventPerson
 * wraps the API's query flow in EventPersonFlow. For each query result, EventPersonFlow's
 * collector converts it to an EventPersonBase and passes it downstream. fetchEventPersonInfo
 * instead suspends until the API flow yields one non-null BasicEventPersonInfo. None of these
 * classes keep state between collections.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.core.data.graphql.core.EventPersonRemoteSource as CorePersonApiClient
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import app.data.factories.EventPersonBase
import app.data.factories.PersonDomainConverter

class EventPersonRepository @Inject constructor(
		private val corePersonApiClient: CorePersonApiClient,
		private val eventPersonApiToDomainDataConverter: PersonDomainConverter,
		@IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * flowOn moves the upstream fetch and the conversion in EventPersonCollector onto
     * ioDispatcher. The returned flow stays cold, so nothing is fetched until it is collected.
     */
    fun observeEventPerson(personId: String, eventId: String?): Flow<EventPersonBase> {
        return corePersonApiClient.fetchEventPerson(personId, eventId)
                .let { EventPersonFlow(it, eventId) }
                .flowOn(ioDispatcher)
    }

    /**
     * Returns the first BasicEventPersonInfo emitted for the provided [userId] and [eventId]
     */
    suspend fun fetchEventPersonInfo(userId: String, eventId: String): BasicEventPersonInfo {
        // filterNotNull drops null emissions, and first() then cancels the upstream once a value
        // arrives. If the flow completes with only nulls, first() throws NoSuchElementException.
        return corePersonApiClient.fetchEventPersonByUserId(userId, eventId).filterNotNull().first()
    }

    /**
     * Each collect call collects the wrapped flow again, so every collector gets its own run of
     * the API query.
     */
    private inner class EventPersonFlow(
        private val flow: Flow<EventPersonQuery.Data>,
        private val eventId: String?
    ) : Flow<EventPersonBase> {

        override suspend fun collect(collector: FlowCollector<EventPersonBase>) {
            flow.collect(EventPersonCollector(collector, eventId))
        }

        private inner class EventPersonCollector(
            private val collector: FlowCollector<EventPersonBase>,
            private val eventId: String?
        ) : FlowCollector<EventPersonQuery.Data> {
            /**
             * Each query result maps to exactly one EventPersonBase. The eventId, which may be
             * null, is handed to the converter unchanged.
             */
            override suspend fun emit(value: EventPersonQuery.Data) {
                collector.emit(eventPersonApiToDomainDataConverter.toPersonDomainData(value, eventId))
            }
        }
    }
}
