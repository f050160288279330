/*
 * Holds one field definition as Apollo fragment data; placeholder and section may be null, while
 * id, name and isEditable are always present.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
  "UnusedImport",
)

public data class FieldDefinition(
  public val id: String,
  public val name: String,
  public val placeholder: String?,
  public val section: Section?,
  public val isEditable: Boolean,
) : Fragment.Data {
  public data class Section(
    public val description: String?,
    public val id: String,
    public val name: String,
  )
}
