/*
 * Builds Apollo GraphQL queries that look up an event person, either by person id with an optional
 * event or by user id within an event, and returns their results as flows. The user-id lookup
 * wraps the query's flow in a private Flow whose collector reduces each response to the first
 * person's basic info before passing it downstream.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery
import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventPersonRemoteSource @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient
) {
    fun fetchEventPerson(personId: String, eventId: String?): Flow<EventPersonQuery.Data> {
        // A null or empty eventId is sent as "" with eventIdExists false, so the query always gets
        // a non-null id plus a flag saying whether it is real; null gives ("", false), "e1" gives
        // ("e1", true).
        val query = EventPersonQuery(
            id = personId,
            eventId = eventId ?: "",
            eventIdExists = !eventId.isNullOrEmpty()
        )
        return apolloClient.query(query).asFlow()
    }

    fun fetchEventPersonByUserId(userId: String, eventId: String): Flow<BasicEventPersonInfo?> {
        val query = EventPersonFromUserIdQuery(
            userId = userId,
            eventId = eventId
        )
        return EventPersonInfoFlow(apolloClient.query(query).asFlow())
    }

    private class EventPersonInfoFlow(
        private val upstream: Flow<EventPersonFromUserIdQuery.Data>
    ) : Flow<BasicEventPersonInfo?> {
        override suspend fun collect(collector: FlowCollector<BasicEventPersonInfo?>) {
            upstream.collect(UserIdEventPersonCollector(collector))
        }

        private class UserIdEventPersonCollector(
            private val collector: FlowCollector<BasicEventPersonInfo?>
        ) : FlowCollector<EventPersonFromUserIdQuery.Data> {
            override suspend fun emit(value: EventPersonFromUserIdQuery.Data) {
                // Only the first node is used; an empty node list, or a person without basic info,
                // emits null.
                val person = value.people.nodes.firstOrNull()
                val eventPerson = person?.basicEventPersonInfo
                collector.emit(eventPerson)
            }
        }
    }
}
