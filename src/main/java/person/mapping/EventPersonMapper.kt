/*
 * Maps a BasicEventPersonInfo fragment to a SimpleEventPerson tagged with the event or community
 * it belongs to. Both public methods only wrap their id in the matching ScopeId and delegate to
 * buildPerson. buildPerson fills in the person data, the connection status through
 * PersonStatusConverter and the aggregation through AggregationMapper.
 */
package person.mapping

import app.contacts.SimpleEventPerson
import app.contacts.SimplePersonData
import app.presentation.mapping.AggregationMapper
import app.util.ScopeId
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import javax.inject.Inject

class EventPersonMapper @Inject constructor(
    private val personStatusConverter: PersonStatusConverter,
    private val aggregationConverter: AggregationMapper
) {
    /**
     * Without user info, status is null and isOnline is false. Without aggregation, aggregation is
     * null and AggregationMapper is never called. A missing type gives a null type. The names, job
     * title, organization and photo are copied unchanged, with no empty-string fallback.
     */
    private fun buildPerson(personInfo: BasicEventPersonInfo, personContext: ScopeId): SimpleEventPerson {
        val userInfo = personInfo.userInfo?.userInfo
        val connectionStatus = userInfo?.let { personStatusConverter.toConnectionStatus(it) }
        val isOnline = userInfo?.presenceStatus == Core_UserPresenceStatusEnum.ONLINE
        val aggregationInfo = personInfo.aggregation?.aggregation
        val aggregation = aggregationInfo?.let { aggregationConverter.toAggregationValue(it) }
        return SimpleEventPerson(
            personId = personInfo.id,
            userId = personInfo.userId,
            personContext = personContext,
            data = SimplePersonData(
                firstName = personInfo.firstName,
                lastName = personInfo.lastName,
                position = personInfo.jobTitle,
                company = personInfo.organization,
                image = personInfo.photoUrl
            ),
            status = connectionStatus,
            isOnline = isOnline,
            type = personInfo.type?.value,
            aggregation = aggregation
        )
    }

    fun mapForCommunity(personInfo: BasicEventPersonInfo, communityId: String): SimpleEventPerson {
        return buildPerson(personInfo, ScopeId.Community2(communityId))
    }

    fun mapForEvent(personInfo: BasicEventPersonInfo, eventId: String): SimpleEventPerson {
        return buildPerson(personInfo, ScopeId.Event2(eventId))
    }
}
