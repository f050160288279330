/*
 * Holds an exhibitor's event-specific GraphQL fragment data as immutable data classes implementing
 * Apollo's Fragment.Data. Where a selection reuses another fragment, the nested class pairs
 * __typename with that fragment's own data class.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExhibitorWithEvent(
  val booths: List<Booth>,
  val isBookmarked: Boolean?,
  val canTalkTo: Boolean,
  val advertisements: List<Advertisement>,
  val documents: List<Document>,
  val linkedBravano: List<LinkedExhibitor>,
  val fields: List<Field>,
  val locations: List<Location>
) : Fragment.Data {
  data class Booth(
    val id: String,
    val name: String
  )

  /**
   * The two nullable fields hold data for the advertisement's concrete variants, chosen by
   * __typename, so readers must handle either or both being null.
   */
  data class Advertisement(
    val __typename: String,
    val onCore_AdvertisementExhibitorRedirectProduct: OnCore_AdvertisementExhibitorRedirectProduct?,
    val onCore_AdvertisementExhibitorRedirectUrl: OnCore_AdvertisementExhibitorRedirectUrl?
  )

  /**
   * The document field names the top-level fragment class by its full package, because a plain
   * Document here resolves to this nested class.
   */
  data class Document(
    val __typename: String,
    val document: com.dravono.apps.android.coreapi.fragment.Document
  )

  data class LinkedExhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo
  )

  data class Field(
    val __typename: String,
    val fieldUnion: FieldUnion
  )

  data class Location(
    val id: String,
    val name: String
  )

  data class OnCore_AdvertisementExhibitorRedirectProduct(
    val id: String,
    val imageUrl: String,
    val product: Product
  )

  data class OnCore_AdvertisementExhibitorRedirectUrl(
    val id: String,
    val imageUrl: String,
    val redirectUrl: String
  )

  data class Product(
    val __typename: String,
    val productBasicInfoWithEvent: ProductBasicInfoWithEvent
  )
}
