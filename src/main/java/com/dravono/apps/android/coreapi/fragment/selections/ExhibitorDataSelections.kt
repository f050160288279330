/*
 * Lists the fields read for an exhibitor's detail data: the basic exhibitor info fragment plus
 * description, contacts, banner, documents, custom fields and, on request, its event-specific
 * data. Nested objects that are read through a fragment pair __typename with that fragment, so the
 * parser can tell which possible type the response holds. The phone number and banner selections
 * instead name their fields directly.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Address
import com.dravono.apps.android.coreapi.type.Core_Banner
import com.dravono.apps.android.coreapi.type.Core_Document
import com.dravono.apps.android.coreapi.type.Core_EmbeddedVideoUnion
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
import com.dravono.apps.android.coreapi.type.Core_FieldUnion
import com.dravono.apps.android.coreapi.type.Core_PhoneNumber
import com.dravono.apps.android.coreapi.type.Core_SocialNetwork
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorDataSelections {
  /**
   * Social networks and the address each come through their own shared fragment, while the parent
   * fields stay nullable.
   */
  private val __socialNetworks: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SocialNetwork", listOf(
              "Core_SocialNetwork"
          )).selections(SocialNetworkSelections.__root).build()
  )
  /**
   * Only the formatted number of each phone is read; the raw number is not requested.
   */
  private val __phoneNumbers: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedNumber", GraphQLString.type).build()
  )
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Address", listOf(
              "Core_Address"
          )).selections(AddressSelections.__root).build()
  )
  /**
   * The embedded video is a union of five video kinds. One fragment covers all five and takes its
   * fields from EmbeddedVideoUnionSelections, chosen by the returned __typename.
   */
  private val __embeddedVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EmbeddedVideoUnion", listOf(
        "Core_YoutubeEmbeddedVideo",
        "Core_VimeoEmbeddedVideo",
        "Core_IframeEmbeddedVideo",
        "Core_RTMPLiveStreamVideo",
        "Core_UploadedFileEmbeddedVideo"
      )).selections(EmbeddedVideoUnionSelections.__root).build()
  )
  /**
   * A banner holds an optional image URL and an optional embedded video, either of which may be
   * absent.
   */
  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("embeddedVideo", Core_EmbeddedVideoUnion.type).selections(__embeddedVideo).build()
  )
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Document", listOf("Core_Document")).selections(DocumentSelections.__root).build()
  )
  /**
   * Custom fields form a union of ten field kinds, each read through FieldUnionSelections.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_FieldUnion", listOf("Core_NumberField",
        "Core_DateField", "Core_UrlField", "Core_TextField", "Core_LongTextField",
        "Core_SelectField", "Core_MultipleSelectField", "Core_MultipleTextField",
        "Core_MediaField", "Core_TreeField")).selections(FieldUnionSelections.__root).build()
  )
  /**
   * withEvent takes the eventId variable and sits under a non-inverted condition on eventIdExist,
   * so it is in the request only when that variable is true.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ExhibitorWithEvent", listOf("Core_ExhibitorWithEvent")).selections(ExhibitorWithEventSelections.__root).build()
  )
  /**
   * socialNetworks and phoneNumbers are nullable lists with nullable items. documents and fields
   * are non-null lists of non-null items, so parsed data never holds null there.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor"
      )).selections(BasicExhibitorInfoSelections.__root).build(),
    CompiledField.Builder("htmlDescription", GraphQLString.type).build(),
    CompiledField.Builder("socialNetworks", Core_SocialNetwork.type.list()).selections(__socialNetworks).build(),
    CompiledField.Builder("phoneNumbers", Core_PhoneNumber.type.list()).selections(__phoneNumbers).build(),
    CompiledField.Builder("address", Core_Address.type).selections(__address).build(),
    CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
    CompiledField.Builder("banner", Core_Banner.type).selections(__banner).build(),
    CompiledField.Builder("documents", Core_Document.type.notNull().list().notNull()).selections(__documents).build(),
    CompiledField.Builder("fields", Core_FieldUnion.type.notNull().list().notNull()).selections(__fields).build(),
    CompiledField.Builder("withEvent", Core_ExhibitorWithEvent.type).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).condition(listOf(CompiledCondition("eventIdExist", false))).selections(__withEvent).build()
  )
}
