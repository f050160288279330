/*
 * Holds a connection's note, scanned flag and tag list as fragment data; each tag requires an id,
 * a type and a value.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_TagTypeEnum

public data class ConnectionFragment(
  public val note: String,
  public val isScanned: Boolean?,
  public val tags: List<Tag?>?,
) : Fragment.Data {
  public data class Tag(
    public val id: String,
    public val type: Core_TagTypeEnum,
    public val value: String,
  )
}
