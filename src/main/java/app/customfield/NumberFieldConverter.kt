/*
 * Builds the number slot of the union input for one number field.
 */
package app.customfield

import com.apollographql.apollo3.api.Optional
import app.form.field.NumberCustomField
import com.dravono.apps.android.coreapi.type.Core_CustomFieldNumberInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import javax.inject.Inject

class NumberFieldConverter @Inject constructor() {

    fun toUnionInput(numberField: NumberCustomField): Core_CustomFieldUnionInput {
        // The number is always wrapped in Optional.Present, so a field without a number sends an
        // explicit null rather than omitting the slot.
        return Core_CustomFieldUnionInput(
            definitionId = numberField.id,
            number = Optional.Present(
                numberField.number?.let { Core_CustomFieldNumberInput(it) }
                )
        )
    }
}
