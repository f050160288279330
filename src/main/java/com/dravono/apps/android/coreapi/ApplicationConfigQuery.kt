/*
 * Describes one variable-free GraphQL query that fetches the application config, the ids of
 * events, and community ids with their total count. The class hands Apollo the query text, name,
 * id, response adapter and a compiled root field. Responses are parsed into the nested data
 * classes, whose fields follow the aliases in the query text.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ApplicationConfigQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.ApplicationConfigQuerySelections

public class ApplicationConfigQuery : Query<ApplicationConfigQuery.Data> {
  /**
   * The query takes no variables, so any two instances count as equal; hashCode uses the class
   * alone to stay consistent with that.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == ApplicationConfigQuery::class

  public override fun hashCode(): Int = ApplicationConfigQuery::class.hashCode()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = ApplicationConfigQuery_ResponseAdapter.Data.obj(false)

  /**
   * Writes nothing, because the query declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The root field is named "data" and typed as the schema's Query type, with the field selections
   * attached for parsing and caching.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(ApplicationConfigQuerySelections.__root).build()
  /**
   * config and communities are non-null, while events may be null, so a response without events
   * still parses.
   */
  public data class Data(
    public val config: Config,
    public val events: Events?,
    public val communities: Communities,
  ) : Query.Data

  public data class Config(
    public val id: String,
    @Deprecated(message = "Use themes instead")
    public val primaryColor: String?,
    @Deprecated(message = "Use themes instead")
    public val secondaryColor: String?,
    @Deprecated(message = "Use themes instead")
    public val textColor: String?,
    public val teamWebDomain: String?,
    public val appWebDomain: String?,
    public val resourceCenterUrl: String?,
    public val appSupportUrl: String?,
    public val legalNoticeUrl: String?,
    public val termsOfUseUrl: String?,
    public val privacyPolicyUrl: String?,
    public val cookiePolicyUrl: String?,
  )

  public data class Events(
    public val nodes: List<Node>?,
  )

  /**
   * Keeps the raw _id name because the query selects _id under events without an alias.
   */
  public data class Node(
    public val _id: String,
  )

  public data class Communities(
    public val nodes: List<Node1>,
    public val totalCount: Int,
  )

  /**
   * Gets its id from the communities selection, which asks for id directly.
   */
  public data class Node1(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "a2071e84ac18f3965ab6e51b2df105cf68e9481a932a213dfe8ff168dac6cdc9"

    public const val OPERATION_NAME: String = "ApplicationConfigQuery"

    /**
     * A getter over a fixed literal, so every call returns the same query text.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ApplicationConfigQuery { config: Core_application { id: _id primaryColor secondaryColor textColor teamWebDomain appWebDomain resourceCenterUrl appSupportUrl legalNoticeUrl termsOfUseUrl privacyPolicyUrl cookiePolicyUrl } events: Core_events { nodes { _id } } communities: Core_communities { nodes { id } totalCount } }"
  }
}
