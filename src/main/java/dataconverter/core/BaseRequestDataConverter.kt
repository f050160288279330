/*
 * Turns the API's base request fragment into BaseRequestData. Most fields are copied directly, and
 * a request context is derived from whichever of event or community is attached.
 */
package dataconverter.core

import com.dravono.apps.android.coreapi.fragment.BaseRequest
import javax.inject.Inject

class BaseRequestDataConverter @Inject constructor() {

    /**
     * Event takes priority when both event and community are set. With neither, the context is
     * null.
     */
    private fun toRequestContext(item: BaseRequest): RequestContext? = when {
        item.event != null -> RequestContext.Event(item.event.id)
        item.community != null -> RequestContext.Community(item.community.id)
        else -> null
    }

    fun convert(baseRequest: BaseRequest): BaseRequestData =
        BaseRequestData(
            id = baseRequest.id,
            message = baseRequest.message,
            sentAtDateTime = baseRequest.date,
            seen = baseRequest.seen,
            status = baseRequest.status,
            requestContext = toRequestContext(baseRequest),
            eventPerson = baseRequest.eventPerson?.basicEventPersonInfo,
            user = baseRequest.user.basicUserInfo
        )
}
