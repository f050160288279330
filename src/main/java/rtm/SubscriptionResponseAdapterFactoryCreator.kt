package rtm

import app.di.factory2.SubscriptionMessageType
import com.dravono.apps.socket.model.DataUpdateResponse
import com.dravono.apps.socket.model.RtmMessage
import com.dravono.apps.socket.model.SubscribedResponse
import javax.inject.Inject
import typeadapters.RuntimeTypeAdapterFactory

/**
 * Builds the Moshi factory for incoming RTM messages: the "type" field selects
 * SubscribedResponse ("subscribed") or DataUpdateResponse ("data").
 */
class SubscriptionResponseAdapterFactoryCreator @Inject constructor() {

    fun buildTypeAdapterFactory(): RuntimeTypeAdapterFactory<RtmMessage> {
        return RuntimeTypeAdapterFactory.of(RtmMessage::class.java, "type")
            .registerSubtype(SubscribedResponse::class.java, SubscriptionMessageType.SUBSCRIBED.value)
            .registerSubtype(DataUpdateResponse::class.java, SubscriptionMessageType.DATA.value)
    }
}
