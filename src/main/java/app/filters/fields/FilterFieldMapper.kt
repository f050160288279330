/*
 * Turns domain custom-field data into the form field models used by filters, choosing the builder
 * by the concrete subtype in toFilterField. Text, long text, multiple text, number, date, media
 * and URL fields are built here by copying id, name and editability from baseDefinition plus their
 * own value. Single-select, multi-select and tree fields go to the injected converters. Only the
 * two select converters can return null (when a field has no options), which is why the result is
 * nullable.
 */
package app.filters.fields

import app.customfields.CustomFieldDomainData
import app.customfields.DateCustomFieldDomainData
import app.customfields.LongTextCustomFieldDomainData
import app.customfields.MediaCustomFieldDomainData
import app.customfields.MultiSelectCustomFieldDomainData
import app.customfields.MultipleTextCustomFieldDomainData
import app.customfields.NumberCustomFieldDomainData
import app.customfields.SingleSelectCustomFieldDomainData
import app.customfields.TextCustomFieldDomainData
import app.customfields.TreeCustomFieldDomainData
import app.customfields.UrlCustomFieldDomainData
import app.form.field.CustomField
import app.form.field.DateCustomField
import app.form.field.ImageCustomField
import app.form.field.LongTextCustomField
import app.form.field.MultipleTextCustomField
import app.form.field.NumberCustomField
import app.form.field.TextCustomField2
import app.form.field.UrlCustomField
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * The three injected converters hold no fields, so this mapper keeps no state between calls and
 * each call depends only on its arguments.
 */
class FilterFieldMapper @Inject constructor(
    private val multiSelectFieldConverter: MultiSelectFieldConverter,
    private val singleSelectFieldConverter: SingleSelectFieldConverter,
    private val treeFieldConverter: TreeFieldConverter
) {
    /**
     * The raw date is passed through unchanged, and currentValue holds its text in the caller's
     * formatter, or an empty string when there is no date; the formatter is only used in that
     * case.
     */
    private fun toDateField(field: DateCustomFieldDomainData, dateFormatter: DateTimeFormatter) =
        DateCustomField(
            id = field.baseDefinition.id,
            title = field.baseDefinition.name,
            isEditable = field.baseDefinition.isEditable,
            date = field.date,
            currentValue = field.date?.let(dateFormatter::format) ?: ""
        )

    private fun toSimpleField(field: MediaCustomFieldDomainData) = ImageCustomField(
        id = field.baseDefinition.id,
        title = field.baseDefinition.name,
        isEditable = field.baseDefinition.isEditable,
        url = field.imageUrl
    )

    /**
     * A null maxCharacters becomes -1 rather than staying null, because maxLength takes a plain
     * value.
     */
    private fun toRangeField(field: LongTextCustomFieldDomainData) = LongTextCustomField(
        id = field.baseDefinition.id,
        title = field.baseDefinition.name,
        isEditable = field.baseDefinition.isEditable,
        text = field.text,
        hint = field.baseDefinition.hint,
        maxLength = field.maxCharacters ?: -1
    )

    /**
     * maxCharacters and maxChoices fall back to -1 separately, so a field can have one limit set
     * and the other defaulted.
     */
    private fun toIntRangeField(field: MultipleTextCustomFieldDomainData) = MultipleTextCustomField(
        id = field.baseDefinition.id,
        title = field.baseDefinition.name,
        isEditable = field.baseDefinition.isEditable,
        values = field.values,
        maxCharacters = field.maxCharacters ?: -1,
        maxChoices = field.maxChoices ?: -1,
    )

    /**
     * Unlike the text helpers, there is no default here; number is copied exactly as it is, null
     * included.
     */
    private fun toTextField(field: NumberCustomFieldDomainData) = NumberCustomField(
        id = field.baseDefinition.id,
        title = field.baseDefinition.name,
        isEditable = field.baseDefinition.isEditable,
        number = field.number,
        hint = field.baseDefinition.hint
    )

    private fun toSelectField(field: TextCustomFieldDomainData) = TextCustomField2(
        id = field.baseDefinition.id,
        title = field.baseDefinition.name,
        isEditable = field.baseDefinition.isEditable,
        text = field.text,
        hint = field.baseDefinition.hint,
        maxLength = field.maxCharacters ?: -1
    )

    /**
     * The url is copied as is, with no check or normalisation.
     */
    private fun toLinkField(field: UrlCustomFieldDomainData) = UrlCustomField(
        id = field.baseDefinition.id,
        title = field.baseDefinition.name,
        url = field.url,
        isEditable = field.baseDefinition.isEditable,
        hint = field.baseDefinition.hint
    )

    /**
     * The when is used as a value and has no else branch, so it must cover every subtype of
     * CustomFieldDomainData. A new subtype will stop this from compiling until it gets a branch. A
     * null result only comes from the single- or multi-select converters.
     */
    fun toFilterField(
        field: CustomFieldDomainData, dateFormatter: DateTimeFormatter
    ): CustomField? = when (field) {
        is TextCustomFieldDomainData -> toSelectField(field)
        is LongTextCustomFieldDomainData -> toRangeField(field)
        is MultipleTextCustomFieldDomainData -> toIntRangeField(field)
        is NumberCustomFieldDomainData -> toTextField(field)
        is DateCustomFieldDomainData -> toDateField(field, dateFormatter)
        is MediaCustomFieldDomainData -> toSimpleField(field)
        is SingleSelectCustomFieldDomainData -> singleSelectFieldConverter.toSingleSelectField(field)
        is MultiSelectCustomFieldDomainData -> multiSelectFieldConverter.toMultiSelectField(field)
        is UrlCustomFieldDomainData -> toLinkField(field)
        is TreeCustomFieldDomainData -> treeFieldConverter.toTreeField(field)
    }

    companion object
}
