/*
 * Carries a field definition with a list of TreeField.Value entries from the core API fragment.
 */
package app.customfields

import com.dravono.apps.android.coreapi.fragment.TreeField

data class TreeCustomFieldDomainData(
    override val baseDefinition: FieldDefinitionData,
    val values: List<TreeField.Value>
) : CustomFieldDomainData()
