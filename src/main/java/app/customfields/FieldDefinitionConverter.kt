/*
 * Maps an API field definition into FieldDefinitionData, copying id, name, placeholder and
 * editability, and converting the optional section separately.
 */
package app.customfields

import com.dravono.apps.android.coreapi.fragment.FieldDefinition
import javax.inject.Inject

class FieldDefinitionConverter @Inject constructor() {

  /**
   * A null section stays null; otherwise description, id and name are copied field by field.
   */
  private fun convertSection(section: FieldDefinition.Section?): FieldDefinitionData.Section? {
    return section?.let {
      FieldDefinitionData.Section(
          section.description,
          section.id,
          section.name
      )
    }
  }

  fun convert(fieldDefinition: FieldDefinition): FieldDefinitionData {
    return FieldDefinitionData(
        fieldDefinition.id,
        fieldDefinition.name,
        fieldDefinition.placeholder,
        convertSection(fieldDefinition.section),
        fieldDefinition.isEditable
    )
  }
}
