/*
 * Turns a FieldUnion into the CustomFieldDomainData subclass for whichever field variant it holds.
 * The public convert checks the union's nullable members in a fixed order and hands the first
 * present one to a private per-type method. Each per-type method first passes the variant's shared
 * fieldDefinition through the injected FieldDefinitionConverter to build baseDefinition. It then
 * copies the type-specific value and limits. The class holds no state beyond that injected
 * converter.
 */
package app.customfields

import com.dravono.apps.android.coreapi.fragment.DateField
import com.dravono.apps.android.coreapi.fragment.FieldUnion
import com.dravono.apps.android.coreapi.fragment.LongTextField
import com.dravono.apps.android.coreapi.fragment.MediaField
import com.dravono.apps.android.coreapi.fragment.MultipleSelectField
import com.dravono.apps.android.coreapi.fragment.MultipleTextField
import com.dravono.apps.android.coreapi.fragment.NumberField
import com.dravono.apps.android.coreapi.fragment.SelectField
import com.dravono.apps.android.coreapi.fragment.TextField
import com.dravono.apps.android.coreapi.fragment.TreeField
import com.dravono.apps.android.coreapi.fragment.UrlField
import javax.inject.Inject

class CustomFieldConverter @Inject constructor(private val fieldDefinitionConverter: FieldDefinitionConverter) {

  private fun convertDateField(dateField: DateField): DateCustomFieldDomainData {
    return DateCustomFieldDomainData(
        fieldDefinitionConverter.convert(dateField.definition.fieldDefinition),
        dateField.value?.date
    )
  }

  /**
   * An absent value becomes an empty string, so text is never null; maxCharacters is passed
   * through and may be null.
   */
  private fun convertLongTextField(longTextField: LongTextField): LongTextCustomFieldDomainData {
    return LongTextCustomFieldDomainData(
        fieldDefinitionConverter.convert(longTextField.definition.fieldDefinition),
        longTextField.value?.longText ?: "",
        longTextField.definition.maxCharacters
    )
  }

  private fun convertMediaField(mediaField: MediaField): MediaCustomFieldDomainData {
    return MediaCustomFieldDomainData(
        fieldDefinitionConverter.convert(mediaField.definition.fieldDefinition),
        mediaField.value?.url
    )
  }

  /**
   * Selected values keep id, text and value, while the offered options drop the id, so the two
   * lists can only be matched by text or value.
   */
  private fun convertMultipleSelectField(multipleSelectField: MultipleSelectField): MultiSelectCustomFieldDomainData {
    val baseDefinition = fieldDefinitionConverter.convert(multipleSelectField.definition.fieldDefinition)
    val selectedOptions = multipleSelectField.values.map { selectOption ->
      SelectedOption(
          selectOption.id,
          selectOption.text,
          selectOption.value
      )
    }
    val options = multipleSelectField.definition.selectOptions.map { selectOption ->
      Option(selectOption.text, selectOption.value)
    }
    val maxChoices = multipleSelectField.definition.maxChoices
    return MultiSelectCustomFieldDomainData(
        baseDefinition,
        selectedOptions,
        options,
        maxChoices
    )
  }

  /**
   * Each entry keeps only its text, and an empty values list yields an empty list; both limits
   * come from the definition unchanged.
   */
  private fun convertMultipleTextField(multipleTextField: MultipleTextField): MultipleTextCustomFieldDomainData {
    val baseDefinition = fieldDefinitionConverter.convert(multipleTextField.definition.fieldDefinition)
    val values = multipleTextField.values.map { item ->
      item.text
    }
    val maxCharacters = multipleTextField.definition.maxCharacters
    val maxChoices = multipleTextField.definition.maxChoices
    return MultipleTextCustomFieldDomainData(baseDefinition, values, maxCharacters, maxChoices)
  }

  /**
   * A missing value maps to a null number here, unlike the text variants, which default to an
   * empty string.
   */
  private fun convertNumberField(numberField: NumberField): NumberCustomFieldDomainData {
    return NumberCustomFieldDomainData(
        fieldDefinitionConverter.convert(numberField.definition.fieldDefinition),
        numberField.value?.number
    )
  }

  /**
   * With no current value selectedOption is null, while options still lists every choice from the
   * definition.
   */
  private fun convertSelectField(selectField: SelectField): SingleSelectCustomFieldDomainData {
    val baseDefinition = fieldDefinitionConverter.convert(selectField.definition.fieldDefinition)
    val selectedOption = selectField.value?.let {
      SelectedOption(
          it.id,
          it.text,
          it.value
      )
    }
    val options = selectField.definition.selectOptions.map { selectOption ->
      Option(selectOption.text, selectOption.value)
    }
    return SingleSelectCustomFieldDomainData(baseDefinition, selectedOption, options)
  }

  /**
   * Same empty-string fallback as the long text case: a field with no value yields text "" and
   * keeps its maxCharacters.
   */
  private fun convertTextField(textField: TextField): TextCustomFieldDomainData {
    return TextCustomFieldDomainData(
        fieldDefinitionConverter.convert(textField.definition.fieldDefinition),
        textField.value?.text ?: "",
        textField.definition.maxCharacters
    )
  }

  /**
   * Unlike the other variants, values are handed over as they are, without mapping each element.
   */
  private fun convertTreeField(treeField: TreeField): TreeCustomFieldDomainData {
    return TreeCustomFieldDomainData(
        fieldDefinitionConverter.convert(treeField.definition.fieldDefinition),
        treeField.values
    )
  }

  private fun convertUrlField(urlField: UrlField): UrlCustomFieldDomainData {
    return UrlCustomFieldDomainData(
        fieldDefinitionConverter.convert(urlField.definition.fieldDefinition),
        urlField.value?.url
    )
  }

  /**
   * Returns the result for the first non-null member in the order written, or null when none is
   * set. Every per-type method returns a non-null object, so the elvis chain stops at the first
   * present member. For example, a union with both dateField and urlField set yields a
   * DateCustomFieldDomainData, and the URL is ignored.
   */
  fun convert(fieldUnion: FieldUnion): CustomFieldDomainData? {
    return fieldUnion.textField?.let { this.convertTextField(it) }
        ?: fieldUnion.longTextField?.let { this.convertLongTextField(it) }
        ?: fieldUnion.dateField?.let { this.convertDateField(it) }
        ?: fieldUnion.urlField?.let { this.convertUrlField(it) }
        ?: fieldUnion.mediaField?.let { this.convertMediaField(it) }
        ?: fieldUnion.numberField?.let { this.convertNumberField(it) }
        ?: fieldUnion.selectField?.let { this.convertSelectField(it) }
        ?: fieldUnion.multipleTextField?.let { this.convertMultipleTextField(it) }
        ?: fieldUnion.multipleSelectField?.let { this.convertMultipleSelectField(it) }
        ?: fieldUnion.treeField?.let { this.convertTreeField(it) }
  }
}
