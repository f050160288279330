/*
 * Holds one exhibitor's details as immutable Apollo fragment data, with lists for social networks,
 * phone numbers, documents and fields, and nullable single values for optional parts. Most nested
 * classes wrap a package-level fragment alongside its __typename.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExhibitorData(
  val __typename: String,
  val htmlDescription: String?,
  val socialNetworks: List<SocialNetwork>,
  val phoneNumbers: List<PhoneNumber>,
  val address: Address?,
  val websiteUrl: String?,
  val banner: Banner?,
  val documents: List<Document>,
  val fields: List<Field>,
  val withEvent: WithEvent?,
  val basicExhibitorInfo: BasicExhibitorInfo
) : Fragment.Data {
  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork
  )

  data class PhoneNumber(
    val formattedNumber: String?
  )

  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address
  )

  /**
   * Both members are nullable, so a banner can carry an image, a video, both, or neither.
   */
  data class Banner(
    val imageUrl: String?,
    val embeddedVideo: EmbeddedVideo?
  )

  data class Document(
    val __typename: String,
    val document: com.dravono.apps.android.coreapi.fragment.Document
  )

  data class Field(
    val __typename: String,
    val fieldUnion: FieldUnion
  )

  data class EmbeddedVideo(
    val __typename: String,
    val embeddedVideoUnion: EmbeddedVideoUnion
  )

  /**
   * Nullable in ExhibitorData, so event-specific exhibitor data may be absent.
   */
  data class WithEvent(
    val __typename: String,
    val exhibitorWithEvent: ExhibitorWithEvent
  )
}
