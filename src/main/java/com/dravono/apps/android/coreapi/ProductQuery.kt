/*
 * Describes a single GraphQL query that fetches one product by id, together with event-specific
 * data that is only requested when a flag is set. An Apollo Kotlin client reads the query text,
 * operation id and name from the three accessors. It writes the three constructor properties as
 * variables through the variables adapter, then decodes the JSON reply through the response
 * adapter into the nested Data, Product and WithEvent classes. Fragment results are kept as
 * separate fragment objects on Product rather than flattened into its own fields.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProductQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProductQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfo
import com.dravono.apps.android.coreapi.fragment.ProductWithCommunity
import com.dravono.apps.android.coreapi.fragment.ProductWithEvent
import com.dravono.apps.android.coreapi.selections.ProductQuerySelections
import java.io.IOException

/**
 * The three properties are the query variables. eventId is declared ID! in the document, so a
 * value must be sent even when eventIdExist is false, because it is also passed to Core_product.
 */
data class ProductQuery(
  val productId: String,
  val eventId: String,
  val eventIdExist: Boolean,
) : Query<ProductQuery.Data> {
  /**
   * Returns the fixed identifier from the companion object rather than deriving it from the
   * document at runtime.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Describes the selection tree under the schema's root Query type, using the precomputed
   * selections object, so the runtime can walk the fields without parsing the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(ProductQuerySelections.__root).build()

  /**
   * obj() wraps the generated adapter so that it reads and writes a whole JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = ProductQuery_ResponseAdapter.Data.obj()

  /**
   * Any IOException comes from the JsonWriter while variables are being written.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Holds the aliased root field; the alias "product" in the document is what makes this property
   * name match Core_product.
   */
  data class Data(
    val product: Product,
  ) : Query.Data

  data class Product(
    val __typename: String,
    val media: List<String>,
    val withEvent: WithEvent?,
    val productBasicInfo: ProductBasicInfo,
    val productWithCommunity: ProductWithCommunity,
  )

  /**
   * Wraps the ProductWithEvent fragment data for the single eventId passed to the query.
   */
  data class WithEvent(
    val __typename: String,
    val productWithEvent: ProductWithEvent,
  )

  companion object {
    const val OPERATION_ID: String = "07f9408ce248765945f46defa34b8bd07f3859bdc28c7a5089838764fb096b72"

    /**
     * The getter rebuilds the string on every access. Each ${'$'} emits a literal dollar sign, so
     * that $productId and the other variables reach the server instead of being treated as Kotlin
     * templates. Every fragment reachable from the three spread fragments is appended, because the
     * server needs their definitions in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query ProductQuery(${'$'}productId: ID!, ${'$'}eventId: ID!, ${'$'}eventIdExist: Boolean!) { product: Core_product(id: ${'$'}productId, eventId: ${'$'}eventId) { __typename ...ProductBasicInfo media ...ProductWithCommunity withEvent(eventId: ${'$'}eventId) @include(if: ${'$'}eventIdExist) { __typename ...ProductWithEvent } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment FieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment NumberField on Core_NumberField { value { number } definition { __typename ...FieldDefinition } }  fragment DateField on Core_DateField { value { date } definition { __typename ...FieldDefinition } }  fragment UrlField on Core_UrlField { value { url } definition { __typename ...FieldDefinition } }  fragment TextField on Core_TextField { value { text } definition { __typename placeholder maxCharacters ...FieldDefinition } }  fragment LongTextField on Core_LongTextField { value { longText } definition { __typename ...FieldDefinition placeholder maxCharacters } }  fragment SelectField on Core_SelectField { value { id text value } definition { __typename ...FieldDefinition selectOptions { text value translations { value language } } } }  fragment MultipleSelectField on Core_MultipleSelectField { values { id text value } definition { __typename ...FieldDefinition maxChoices selectOptions { text value translations { language value } } } }  fragment MultipleTextField on Core_MultipleTextField { values { text } definition { __typename ...FieldDefinition maxCharacters maxChoices } }  fragment MediaField on Core_MediaField { value { url } definition { __typename ...FieldDefinition } }  fragment TreeField on Core_TreeField { values { id path { value text } } definition { __typename ...FieldDefinition maxChoices } }  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...SelectField ...MultipleSelectField ...MultipleTextField ...MediaField ...TreeField }  fragment ProductWithCommunity on Core_Product { bravano { __typename ...BasicExhibitorInfo } similarProducts { __typename ...ProductBasicInfo } fields { __typename ...FieldUnion } }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: ${'$'}eventId) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } }  fragment ProductWithEvent on Core_ProductWithEvent { bravano { __typename ...BasicEventExhibitorInfo } similarProducts { __typename ...ProductBasicInfoWithEvent } fields { __typename ...FieldUnion } isBookmarked }"

    /**
     * Must equal the operation name written after "query" in the document text.
     */
    const val OPERATION_NAME: String = "ProductQuery"
  }
}
