/*
 * Maps basic event person info into PersonData tagged with the given event id, deriving contact
 * status and online presence from nested user info and running aggregation through the aggregation
 * mapper.
 */
package app.event2

import app.database.ContactStatus
import app.presentation.mapping.AggregationMapper
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import javax.inject.Inject

class EventPersonConverter @Inject constructor(
    private val aggregationConverter: AggregationMapper
) {
    fun convert(info: BasicEventPersonInfo, eventId: String): PersonData {
        // Nested user info may be absent at either level; then status is null and isOnline is
        // false.
        val userInfo = info.userInfo?.userInfo
        // Aggregation stays null unless both the wrapper and its inner value exist.
        val aggregation = info.aggregation?.aggregation?.let {
            aggregationConverter.toAggregationValue(it)
        }

        return PersonData(
            personId = info.id,
            userId = info.userId,
            eventId = eventId,
            firstName = info.firstName,
            lastName = info.lastName,
            position = info.jobTitle,
            company = info.organization,
            imageUrl = info.photoUrl,
            status = userInfo?.let(ContactStatus::fromUserInfo),
            isOnline = userInfo?.presenceStatus == Core_UserPresenceStatusEnum.ONLINE,
            type = info.type?.value,
            aggregation = aggregation
        )
    }
}
