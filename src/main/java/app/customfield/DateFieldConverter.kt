/*
 * Builds the date slot of the union input for one date field.
 */
package app.customfield

import com.apollographql.apollo3.api.Optional
import app.form.field.DateCustomField
import com.dravono.apps.android.coreapi.type.Core_CustomFieldDateInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import javax.inject.Inject

class DateFieldConverter @Inject constructor() {

    fun toUnionInput(dateField: DateCustomField): Core_CustomFieldUnionInput {
        // The date is always wrapped in Optional.Present, so a null date is sent as an explicit
        // null instead of being left out.
        return Core_CustomFieldUnionInput(
            definitionId = dateField.id,
            date = Optional.Present(
                dateField.date?.let { Core_CustomFieldDateInput(it) })
        )
    }
}
