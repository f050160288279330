/*
 * Adapts a Flow of event query data into a Flow of EventBasicInfo. Each collect call collects the
 * wrapped flow again and passes every upstream value through EventBasicInfoCollector, which takes
 * out the event's basic-info fragment before emitting it downstream.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.EventBasicInfoQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventBasicInfoFlow(private val flow: Flow<EventBasicInfoQuery.Data>) : Flow<EventBasicInfo> {
    override suspend fun collect(collector: FlowCollector<EventBasicInfo>) {
        flow.collect(EventBasicInfoCollector(collector))
    }

    /**
     * It runs inside the upstream collect, so downstream suspension and exceptions reach the
     * upstream collection directly.
     */
    internal class EventBasicInfoCollector(private val collector: FlowCollector<EventBasicInfo>) : FlowCollector<EventBasicInfoQuery.Data> {
        override suspend fun emit(value: EventBasicInfoQuery.Data) {
            collector.emit(value.event.eventBasicInfo)
        }
    }
}
