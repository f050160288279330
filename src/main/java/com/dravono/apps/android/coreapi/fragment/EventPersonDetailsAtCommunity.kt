/*
 * Holds a person's details at a community as immutable data classes that implement Apollo's
 * Fragment.Data. The nested types pair each object's __typename with reused fragments, such as
 * EventPersonBasicConnectionInfo and BasicExhibitorInfo.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * connectionInfo may be null. fields and memberOnBravano are never null but may be empty.
 */
public data class EventPersonDetailsAtCommunity(
  public val connectionInfo: ConnectionInfo?,
  public val fields: List<Field>,
  public val memberOnBravano: List<MemberOnExhibitor>,
) : Fragment.Data {
  /**
   * The embedded basic connection data is required, while the community reference is optional.
   */
  public data class ConnectionInfo(
    public val __typename: String,
    public val connectedAtCommunity: ConnectedAtCommunity?,
    public val eventPersonBasicConnectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo,
  )

  public data class Field(
    public val __typename: String,
    public val fieldUnion: FieldUnion,
  )

  public data class MemberOnExhibitor(
    public val __typename: String,
    public val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
  )

  /**
   * Only the id of the community is kept.
   */
  public data class ConnectedAtCommunity(
    public val id: String,
  )
}
