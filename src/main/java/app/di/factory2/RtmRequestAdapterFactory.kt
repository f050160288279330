/*
 * Builds the Gson runtime type adapter that converts RtmRequest subtypes to and from JSON, naming
 * each one by a string label in a "type" field. The watch and leave labels come from
 * RtmActionType, and the planning subscription labels come from SubscriptionRequestType, so those
 * enum values form the wire format.
 */
package app.di.factory2

import com.dravono.apps.socket.model.LeaveCommunityRequest
import com.dravono.apps.socket.model.LeaveEventRequest
import com.dravono.apps.socket.model.LeaveExhibitorRequest
import com.dravono.apps.socket.model.LeavePlanningRequest
import com.dravono.apps.socket.model.LeaveStreamRequest
import com.dravono.apps.socket.model.RtmRequest
import com.dravono.apps.socket.model.SubscribePlanningRequest
import com.dravono.apps.socket.model.UnsubscribeRequest
import com.dravono.apps.socket.model.WatchCommunityRequest
import com.dravono.apps.socket.model.WatchEventRequest
import com.dravono.apps.socket.model.WatchExhibitorRequest
import com.dravono.apps.socket.model.WatchPlanningRequest
import com.dravono.apps.socket.model.WatchStreamRequest
import typeadapters.RuntimeTypeAdapterFactory
import javax.inject.Inject

class RtmRequestAdapterFactory @Inject constructor() {

    /**
     * Returns a new factory on each call, which takes effect only once it is registered with a
     * Gson builder. Each label and each class may appear only once, because the library rejects a
     * repeated label or subtype. A request class left out here cannot be written through
     * RtmRequest. For example, WatchEventRequest is written with type set to watch_event, and JSON
     * carrying that label is read back as WatchEventRequest.
     */
    fun buildTypeAdapterFactory(): RuntimeTypeAdapterFactory<RtmRequest<*>> {
        return RuntimeTypeAdapterFactory.of(RtmRequest::class.java, "type")
            .registerSubtype(WatchEventRequest::class.java, RtmActionType.WATCH_EVENT.value)
            .registerSubtype(LeaveEventRequest::class.java, RtmActionType.LEAVE_EVENT.value)
            .registerSubtype(WatchCommunityRequest::class.java, RtmActionType.WATCH_COMMUNITY.value)
            .registerSubtype(LeaveCommunityRequest::class.java, RtmActionType.LEAVE_COMMUNITY.value)
            .registerSubtype(WatchExhibitorRequest::class.java, RtmActionType.WATCH_EXHIBITOR.value)
            .registerSubtype(LeaveExhibitorRequest::class.java, RtmActionType.LEAVE_EXHIBITOR.value)
            .registerSubtype(WatchPlanningRequest::class.java, RtmActionType.WATCH_PLANNING.value)
            .registerSubtype(LeavePlanningRequest::class.java, RtmActionType.LEAVE_PLANNING.value)
            .registerSubtype(WatchStreamRequest::class.java, RtmActionType.WATCH_STREAM.value)
            .registerSubtype(LeaveStreamRequest::class.java, RtmActionType.LEAVE_STREAM.value)
            .registerSubtype(SubscribePlanningRequest::class.java, SubscriptionRequestType.SUBSCRIBE_PLANNING_UPDATE.value)
            .registerSubtype(UnsubscribeRequest::class.java, SubscriptionRequestType.UNSUBSCRIBE.value)
    }

    private companion object
}
