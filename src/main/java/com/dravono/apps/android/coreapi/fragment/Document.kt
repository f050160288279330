/*
 * Holds one document's id, name, url, optional description and type as returned for the Document
 * fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum

public data class Document(
  public val id: String,
  public val name: String,
  public val url: String,
  public val description: String?,
  public val type: Core_DocumentTypeEnum
) : Fragment.Data
