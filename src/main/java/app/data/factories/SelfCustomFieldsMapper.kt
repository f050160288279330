/*
 * Turns a fetched self custom fields query result into a SelfCustomFieldsFromEventData by copying
 * the event id and title and building person fields from the event person. Each field union goes
 * through the injected CustomFieldConverter, and any it returns null for are dropped.
 */
package app.data.factories

import app.customfields.CustomFieldConverter
import com.dravono.apps.android.coreapi.FetchSelfCustomFieldsQuery
import javax.inject.Inject

class SelfCustomFieldsMapper @Inject constructor(
    private val fieldDomainConverter: CustomFieldConverter,
) {
    fun mapSelfCustomFields(data: FetchSelfCustomFieldsQuery.Data): SelfCustomFieldsFromEventData =
        with(data.event) {
            SelfCustomFieldsFromEventData(
                eventId = _id,
                eventTitle = title,
                eventPersonFields =
                    with(eventPerson) {
                        // With no event person, eventPersonFields is null rather than an object
                        // with an empty field list.
                        if (this != null) {
                            // Converted fields keep the query's order, because mapNotNull only
                            // skips entries without reordering.
                            EventPersonFields(
                                id,
                                (this.fields.mapNotNull { fieldDomainConverter.convert(it.fieldUnion) }),
                            )
                        } else {
                            null
                        }
                    },
            )
        }
}
