/*
 * Lays out, as Apollo compiled selections, the fields read on an exhibitor within an event:
 * booths, flags, advertisements, documents, linked exhibitors, custom fields and booths again as
 * locations. Each private list describes one nested object and is attached to __root through
 * selections(). Fields of union type pair __typename with inline fragments, so only the members
 * named in a fragment contribute fields. Every private list is declared above __root because the
 * object initializes its properties top to bottom.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_AdvertisementExhibitorUnion
import com.dravono.apps.android.coreapi.type.Core_Document
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_FieldUnion
import com.dravono.apps.android.coreapi.type.Core_Location
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorWithEventSelections {
  /**
   * Selects a required id and name inside each booth. __booths1 holds the same two fields for the
   * locations alias, and editing one list does not change the other.
   */
  private val __booths: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id", GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name", GraphQLString.type.notNull()
    ).build())

  /**
   * Selects the product behind a product-redirect advertisement. The fragment lists a single
   * possible type, so ProductBasicInfoWithEventSelections applies only when __typename is
   * Core_Product.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_Product", listOf("Core_Product")
    ).selections(
      ProductBasicInfoWithEventSelections.__root
    ).build())

  /**
   * Holds the fields read when an advertisement's __typename is
   * Core_AdvertisementExhibitorRedirectProduct. All three are required, and product nests
   * __product one level deeper.
   */
  private val __onCore_AdvertisementExhibitorRedirectProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id", GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "imageUrl", GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "product", Core_Product.type.notNull()
    ).selections(__product).build())

  /**
   * Holds the counterpart fields for URL advertisements: the same id and imageUrl, with
   * redirectUrl in place of product.
   */
  private val __onCore_AdvertisementExhibitorRedirectUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id", GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "imageUrl", GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "redirectUrl", GraphQLString.type.notNull()
    ).build())

  /**
   * Advertisements form a union, so each item carries __typename and at most one of the two
   * fragments matches it. For example, an item typed Core_AdvertisementExhibitorRedirectUrl gets
   * id, imageUrl and redirectUrl, while a type outside both lists gets only __typename.
   */
  private val __advertisements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_AdvertisementExhibitorRedirectProduct", listOf("Core_AdvertisementExhibitorRedirectProduct")
    ).selections(
      __onCore_AdvertisementExhibitorRedirectProduct
    ).build(),
    CompiledFragment.Builder(
      "Core_AdvertisementExhibitorRedirectUrl", listOf("Core_AdvertisementExhibitorRedirectUrl")
    ).selections(
      __onCore_AdvertisementExhibitorRedirectUrl
    ).build())

  /**
   * Each document delegates to DocumentSelections only when its __typename is Core_Document.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_Document", listOf("Core_Document")
    ).selections(
      DocumentSelections.__root
    ).build())

  /**
   * Linked exhibitors reuse BasicEventExhibitorInfoSelections instead of this full selection, so
   * the nesting stops after one level.
   */
  private val __linkedBravano: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_Exhibitor", listOf("Core_Exhibitor")
    ).selections(
      BasicEventExhibitorInfoSelections.__root
    ).build())

  /**
   * These ten possible types should match the fragments in FieldUnionSelections.__root. A field
   * whose __typename is missing from this list skips the whole fragment and arrives with only
   * __typename.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_FieldUnion", listOf("Core_NumberField", "Core_DateField", "Core_UrlField", "Core_TextField", "Core_LongTextField", "Core_SelectField", "Core_MultipleSelectField", "Core_MultipleTextField", "Core_MediaField", "Core_TreeField")
    ).selections(
      FieldUnionSelections.__root
    ).build())

  /**
   * Selects the items under the locations alias of booths.
   */
  private val __booths1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id", GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name", GraphQLString.type.notNull()
    ).build())

  /**
   * booths is selected twice, once under its own name and once under the alias locations, so the
   * response holds the same list under both keys. linkedBravano passes size 5 to the server.
   * isBookmarked is the only nullable field here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "booths", Core_Location.type.notNull().list().notNull()
    ).selections(__booths).build(),
    CompiledField.Builder(
      "isBookmarked", GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      "canTalkTo", GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      "advertisements",
      Core_AdvertisementExhibitorUnion.type.notNull().list().notNull()
    ).selections(
      __advertisements
    ).build(),
    CompiledField.Builder(
      "documents", Core_Document.type.notNull().list().notNull()
    ).selections(__documents).build(),
    CompiledField.Builder(
      "linkedBravano",
      Core_Exhibitor.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("size", 5).build())).selections(__linkedBravano).build(),
    CompiledField.Builder(
      "fields", Core_FieldUnion.type.notNull().list().notNull()
    ).selections(__fields).build(),
    CompiledField.Builder(
      "booths",
      Core_Location.type.notNull().list().notNull()
    ).alias("locations").selections(__booths1).build())
}
