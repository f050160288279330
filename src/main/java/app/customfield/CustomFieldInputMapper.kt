/*
 * Turns a form's custom field into the union input that API mutations take, keyed by the field's
 * definition id. Date, number and the four text-like kinds go to the injected converters, while
 * multiple-text and both select kinds are built here. Tree fields give null, so callers must
 * handle a missing input.
 */
package app.customfield

import com.apollographql.apollo3.api.Optional
import app.form.field.CustomField
import app.form.field.DateCustomField
import app.form.field.ImageCustomField
import app.form.field.LongTextCustomField
import app.form.field.MultiSelectCustomField
import app.form.field.MultipleTextCustomField
import app.form.field.NumberCustomField
import app.form.field.SingleSelectCustomField
import app.form.field.TextCustomField2
import app.form.field.TreeCustomField
import app.form.field.UrlCustomField
import com.dravono.apps.android.coreapi.type.Core_CustomFieldChoicesInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextsInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import javax.inject.Inject

class CustomFieldInputMapper @Inject constructor(
    private val dateFieldConverter: DateFieldConverter,
    private val numberFieldConverter: NumberFieldConverter,
    private val textFieldConverter: TextFieldConverter
    ) {

    /**
     * Wraps the single selection as a key list: a choice with id "a" gives ["a"], and no choice
     * gives an empty list rather than null.
     */
    private fun SingleSelectCustomField.singleIdList() = listOfNotNull(selectedValue?.id)

    /**
     * Map polymorphic types returned by API to corresponding input values.
     */
    fun toUnionInput(customField: CustomField): Core_CustomFieldUnionInput? {
        // The when is an expression with no else branch, so it must cover every CustomField
        // subtype; a new subtype stops compiling here until it gets a branch. Url and image fields
        // send their url through the text converter, so an empty url is sent as a null text like
        // empty text.
        return when(customField) {
            is DateCustomField -> dateFieldConverter.toUnionInput(customField)
            is NumberCustomField -> numberFieldConverter.toUnionInput(customField)
            is TextCustomField2 -> textFieldConverter.toUnionInput(customField.id, customField.text)
            is LongTextCustomField -> textFieldConverter.toUnionInput(customField.id, customField.text)
            is UrlCustomField -> textFieldConverter.toUnionInput(customField.id, customField.url)
            is ImageCustomField -> textFieldConverter.toUnionInput(customField.id, customField.url)
            is MultipleTextCustomField -> Core_CustomFieldUnionInput(
                definitionId = customField.id,
                texts = Optional.Present(
                    listOf(
                        Core_CustomFieldTextsInput(values = Optional.Present(customField.values))
                    )
                )
            )
            is SingleSelectCustomField -> Core_CustomFieldUnionInput(
                definitionId = customField.id,
                choices = Optional.Present(
                    Core_CustomFieldChoicesInput(keys = customField.singleIdList())
                )
            )
            is MultiSelectCustomField -> Core_CustomFieldUnionInput(
                definitionId = customField.id,
                choices = Optional.Present(
                    Core_CustomFieldChoicesInput(keys = customField.selectedValues.map { it.id })
                )
            )
            is TreeCustomField -> null
        }
    }
}
