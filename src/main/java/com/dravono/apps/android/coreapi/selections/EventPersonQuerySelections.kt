/*
 * Builds the selection tree for a query that loads one event person's profile and, optionally, the
 * event it belongs to. The profile selects its own scalars and nested objects such as company,
 * address, phones, social networks and type. It also adds two inline fragments on
 * Core_EventPerson. The eventIdExists variable decides both whether the event field is fetched and
 * whether the at-event fragment applies, so setting it to false leaves out both. Sub-lists are
 * declared before the lists that use them because object properties initialize in textual order.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Address
import com.dravono.apps.android.coreapi.type.Core_Company
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventPersonType
import com.dravono.apps.android.coreapi.type.Core_PhoneNumber
import com.dravono.apps.android.coreapi.type.Core_SocialNetwork
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventPersonQuerySelections {
  /**
   * Company, address and social networks each pair __typename with an inline fragment, so their
   * fields are defined in the shared fragment selections rather than here.
   */
  private val __company = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder("Core_Company", listOf(
              "Core_Company"
          ))
          .selections(com.dravono.apps.android.coreapi.fragment.selections.CompanySelections.__root
          )
          .build()
  )

  private val __address = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder("Core_Address", listOf(
              "Core_Address"
          ))
          .selections(com.dravono.apps.android.coreapi.fragment.selections.AddressSelections.__root
          )
          .build()
  )

  /**
   * Mobile and landline phones use separate but identical lists, and each asks only for the
   * nullable formattedNumber.
   */
  private val __mobilePhone = listOf(
      CompiledField.Builder("formattedNumber", GraphQLString.type
      )
      .build()
  )

  private val __landlinePhone = listOf(
      CompiledField.Builder("formattedNumber", GraphQLString.type
      )
      .build()
  )

  private val __socialNetworks = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder("Core_SocialNetwork", listOf(
              "Core_SocialNetwork"
          ))
          .selections(com.dravono.apps.android.coreapi.fragment.selections.SocialNetworkSelections.__root
          )
          .build()
  )

  /**
   * The type object is nullable, but when present its value string is non-null.
   */
  private val __type = listOf(
      CompiledField.Builder("value", GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * After the direct fields come two inline fragments on the same type. The first always applies.
   * The second applies only when eventIdExists is true, because a CompiledCondition with inverted
   * set to false stands for an include directive. tags and socialNetworks are non-null lists of
   * non-null items, so a person with none must come back with an empty list.
   */
  private val __coreEventPersonDetails = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder("id", GraphQLID.type.notNull())
          .build(),
      CompiledField.Builder("userId", GraphQLID.type)
          .build(),
      CompiledField.Builder("firstName", GraphQLString.type.notNull())
          .build(),
      CompiledField.Builder("lastName", GraphQLString.type.notNull())
          .build(),
      CompiledField.Builder("photoUrl", GraphQLString.type)
          .build(),
      CompiledField.Builder("jobTitle", GraphQLString.type)
          .build(),
      CompiledField.Builder("organization", GraphQLString.type)
          .build(),
      CompiledField.Builder("email", GraphQLString.type)
          .build(),
      CompiledField.Builder("company", Core_Company.type)
          .selections(__company
          )
          .build(),
      CompiledField.Builder("biography", GraphQLString.type)
          .build(),
      CompiledField.Builder("tags", GraphQLString.type.notNull().list().notNull())
          .build(),
      CompiledField.Builder("websiteUrl", GraphQLString.type)
          .build(),
      CompiledField.Builder("address", Core_Address.type)
          .selections(__address
          )
          .build(),
      CompiledField.Builder("mobilePhone", Core_PhoneNumber.type)
          .selections(__mobilePhone
          )
          .build(),
      CompiledField.Builder("landlinePhone", Core_PhoneNumber.type)
          .selections(__landlinePhone
          )
          .build(),
      CompiledField.Builder("socialNetworks", Core_SocialNetwork.type.notNull().list().notNull())
          .selections(__socialNetworks
          )
          .build(),
      CompiledField.Builder("type", Core_EventPersonType.type)
          .selections(__type
          )
          .build(),
      CompiledFragment.Builder("Core_EventPerson", listOf(
              "Core_EventPerson"
          ))
          .selections(com.dravono.apps.android.coreapi.fragment.selections.EventPersonDetailsAtCommunitySelections.__root
          )
          .build(),
      CompiledFragment.Builder("Core_EventPerson", listOf(
          "Core_EventPerson"
          ))
          .condition(listOf(CompiledCondition("eventIdExists", false)))
          .selections(com.dravono.apps.android.coreapi.fragment.selections.EventPersonDetailsAtEventSelections.__root
          )
          .build()
  )

  /**
   * The event is reduced to __typename plus the EventBasicInfoSelections fragment.
   */
  private val __coreEvent = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder("Core_Event", listOf(
              "Core_Event"
          ))
          .selections(com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections.__root
          )
          .build()
  )

  /**
   * profile is always requested with both eventId and id, even when eventIdExists is false. event
   * is gated by the same condition. For example, with eventIdExists false, the response has no
   * event entry and the profile carries only the at-community fragment fields. With eventIdExists
   * true, it gets both.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_eventPersonDetails", Core_EventPerson.type.notNull())
          .alias("profile")
          .arguments(listOf(
          CompiledArgument.Builder("eventId", CompiledVariable("eventId")
          ).build(),
          CompiledArgument.Builder("id", CompiledVariable("id")
          ).build()
          ))
          .selections(__coreEventPersonDetails
          )
          .build(),
      CompiledField.Builder("Core_event", Core_Event.type.notNull())
          .alias("event")
          .condition(listOf(CompiledCondition("eventIdExists", false)))
          .arguments(listOf(
          CompiledArgument.Builder("_id", CompiledVariable("eventId")
          ).build()
          ))
          .selections(__coreEvent
          )
          .build()
  )
}
