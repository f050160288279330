/*
 * Defines a GraphQL query, run through Apollo Kotlin, that fetches one location of an event by the
 * two IDs it holds. The variables adapter writes eventId and locationId into the request, and the
 * response adapter parses the reply into Data, then Event, Locations and Node. Each node carries
 * the location's fields as a LocationFragment, which includes the booth's exhibitor details. The
 * eventId is used twice: it selects the event and also feeds the exhibitor's withEvent field.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventLocationQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventLocationQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.LocationFragment
import com.dravono.apps.android.coreapi.selections.EventLocationQuerySelections

@Suppress("RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "IMPLICIT_NOTHING_RETURN_TYPE_WARNING", "PropertyName", "RemoveExplicitTypeArguments", "FunctionName")
public data class EventLocationQuery(
  public val eventId: String,
  public val locationId: String,
) : Query<EventLocationQuery.Data> {

  /**
   * Returns the query together with every fragment it spreads, because the server needs them all
   * in one text.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Parses response JSON through the generated Data adapter, wrapped by obj() as an object
   * adapter.
   */
  public override fun adapter(): Adapter<Data> = EventLocationQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree rooted at the schema's Query type, which Apollo uses to walk the
   * response, for example when caching it.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type).selections(EventLocationQuerySelections.__root).build()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The variable names written here must match $eventId and $locationId in OPERATION_DOCUMENT.
    EventLocationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() =
        "query EventLocationQuery(\$eventId: ID!, \$locationId: ID!) { event: Core_event(_id: \$eventId) { id: _id locations(cursor: { first: 1 } , filters: { ids: [\$locationId] } ) { nodes { __typename ...LocationFragment } } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) { __typename ...BasicExhibitorWithEvent } }  fragment LocationFragment on Core_Location { id name boothOfBravano { __typename ...BasicEventExhibitorInfo } capacity category isVirtual }"

    /**
     * Returned by id(), so Apollo can refer to the operation without sending its text.
     */
    public const val OPERATION_ID: String = "b3cb756ce34135c75e3576b7fca678839fd0fb6bd7bfecb05f546544923d66c3"

    public const val OPERATION_NAME: String = "EventLocationQuery"
  }

  public data class Data(
    public val event: Event,
  ) : Query.Data

  public data class Event(
    public val id: String,
    public val locations: Locations,
  )

  /**
   * The query asks for only the first location whose ID is in [locationId], so this list holds at
   * most one node.
   */
  public data class Locations(
    public val nodes: List<Node>,
  )

  /**
   * The __typename is fetched next to the fragment spread, and the fragment's fields are grouped
   * into locationFragment.
   */
  public data class Node(
    public val __typename: String,
    public val locationFragment: LocationFragment,
  )
}
