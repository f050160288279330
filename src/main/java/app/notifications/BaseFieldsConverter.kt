/*
 * Copies id, date and seen flag from the fragment's base fields. eventInfo stays null unless both
 * the event and its basic info are present; otherwise it is converted through
 * BasicEventDataConverter.
 */
package app.notifications

import app.event2.BasicEventDataConverter
import com.dravono.apps.android.coreapi.fragment.ActivityBaseFields
import javax.inject.Inject

class BaseFieldsConverter @Inject constructor(private val eventDataConverter: BasicEventDataConverter) {
    fun convert(fields: ActivityBaseFields): BaseActivityFields {
        return BaseActivityFields(
            id = fields.id,
            sentAtDateTime = fields.date,
            seen = fields.seen,
            eventInfo = fields.event?.eventBasicInfo?.let { eventInfo ->
                eventDataConverter.convert(eventInfo)
            }
        )
    }
}
