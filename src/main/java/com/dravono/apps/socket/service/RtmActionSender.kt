/*
 * Turns each RtmAction into a concrete RtmRequest and pushes it through RtmService. sendAction
 * builds the request, hands it to the socket and then logs it. buildRequest first draws a fresh id
 * from UuidGenerator, then picks the request class with two nested whens: the outer one chooses
 * watch or leave, and the inner one chooses which of the five element kinds is targeted. The
 * element's own id goes into the payload type for that kind, so watch and leave requests for the
 * same element share a payload class.
 */
package com.dravono.apps.socket.service

import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.socket.model.CommunityRequestPayload
import com.dravono.apps.socket.model.EventRequestPayload
import com.dravono.apps.socket.model.ExhibitorRequestPayload
import com.dravono.apps.socket.model.LeaveCommunityRequest
import com.dravono.apps.socket.model.LeaveEventRequest
import com.dravono.apps.socket.model.LeaveExhibitorRequest
import com.dravono.apps.socket.model.LeavePlanningRequest
import com.dravono.apps.socket.model.LeaveStreamRequest
import com.dravono.apps.socket.model.PlanningRequestPayload
import com.dravono.apps.socket.model.StreamRequestPayload
import com.dravono.apps.socket.model.WatchCommunityRequest
import com.dravono.apps.socket.model.WatchEventRequest
import com.dravono.apps.socket.model.WatchExhibitorRequest
import com.dravono.apps.socket.model.WatchPlanningRequest
import com.dravono.apps.socket.model.WatchStreamRequest
import javax.inject.Inject
import logging.Logger
import app.di.factory2.ElementToWatch
import app.di.factory2.LeaveRtmAction
import app.di.factory2.RtmAction
import com.dravono.apps.socket.model.RtmRequest
import app.di.factory2.WatchAction

/**
 * Holds no mutable state of its own, so concurrent sendAction calls share only the injected
 * services.
 */
@AppSingleton
class RtmActionSender @Inject constructor(
    private val rtmService: RtmService,
    private val uuidGenerator: UuidGenerator,
) : RtmActionSendService {

    override fun sendAction(action: RtmAction) {
        val request = buildRequest(action = action)
        // The Boolean returned by sendRequest is not read, so the log line below is written
        // whether or not the socket accepted the request.
        rtmService.sendRequest(request)
        Logger.log("RTM_sendAction: $request")
    }

    private fun buildRequest(action: RtmAction): RtmRequest<*> {
        // Drawn once per call, before branching, so every request gets its own id, even when the
        // same action is sent twice.
        val requestUuid = uuidGenerator.generateId()
        // Both when levels are expressions, so they must cover every RtmAction and ElementToWatch
        // subtype, and a new subtype fails compilation here until it gets a branch. For example, a
        // LeaveRtmAction for ElementToWatch.Stream2 yields a LeaveStreamRequest with the fresh id
        // and a StreamRequestPayload holding that streamId.
        return when (action) {
            is WatchAction ->
                when (val elementToWatch = action.elementToWatch) {
                    is ElementToWatch.Event2 -> WatchEventRequest(
                        id = requestUuid,
                        payload = EventRequestPayload(elementToWatch.eventId),
                    )
                    is ElementToWatch.Exhibitor -> WatchExhibitorRequest(
                        id = requestUuid,
                        payload = ExhibitorRequestPayload(elementToWatch.exhibitorId),
                    )
                    is ElementToWatch.Planning -> WatchPlanningRequest(
                        id = requestUuid,
                        payload = PlanningRequestPayload(elementToWatch.planningId),
                    )
                    is ElementToWatch.Stream2 -> WatchStreamRequest(
                        id = requestUuid,
                        payload = StreamRequestPayload(elementToWatch.streamId),
                    )
                    is ElementToWatch.Community2 -> WatchCommunityRequest(
                        id = requestUuid,
                        payload = CommunityRequestPayload(elementToWatch.communityId),
                    )
                }
            is LeaveRtmAction ->
                when (val elementToWatch = action.elementToWatch) {
                    is ElementToWatch.Event2 -> LeaveEventRequest(
                        id = requestUuid,
                        payload = EventRequestPayload(elementToWatch.eventId),
                    )
                    is ElementToWatch.Exhibitor -> LeaveExhibitorRequest(
                        id = requestUuid,
                        payload = ExhibitorRequestPayload(elementToWatch.exhibitorId),
                    )
                    is ElementToWatch.Planning -> LeavePlanningRequest(
                        id = requestUuid,
                        payload = PlanningRequestPayload(elementToWatch.planningId),
                    )
                    is ElementToWatch.Stream2 -> LeaveStreamRequest(
                        id = requestUuid,
                        payload = StreamRequestPayload(elementToWatch.streamId),
                    )
                    is ElementToWatch.Community2 -> LeaveCommunityRequest(
                        id = requestUuid,
                        payload = CommunityRequestPayload(elementToWatch.communityId),
                    )
                }
        }
    }
}
