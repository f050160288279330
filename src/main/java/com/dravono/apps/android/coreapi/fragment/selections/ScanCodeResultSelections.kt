/*
 * Describes, as data, the shape of a GraphQL fragment on scan-code results: the root list asks for
 * __typename and then five inline fragments. Each of those fragments applies only when the
 * returned object's type name matches its possibleTypes entry. The private lists are the nested
 * selection sets those fragments point to. Reading goes from __root down through the one matching
 * branch into a child list and, for person, me and user, further into another fragment's __root.
 * Each list is built once when the object is initialized and is only read after that.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ConnectionContact
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_PublicUser
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import com.dravono.apps.android.coreapi.type.Core_SelfUser
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object ScanCodeResultSelections {
  /**
   * The person's fields come from BasicEventPersonInfoSelections.__root, which applies only when
   * the person's __typename is Core_EventPerson.
   */
  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EventPerson",
      possibleTypes = listOf("Core_EventPerson")
    ).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * This branch applies only to Core_ScanCodeEventPerson. Both of its fields are non-null, so a
   * response that lacks either one does not fit this shape.
   */
  private val __onCore_ScanCodeEventPerson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isNewConnection",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "person",
      type = Core_EventPerson.type.notNull()
    ).selections(__person).build()
  )

  /**
   * errorRedirectUrl is the only nullable field in this branch, while errorCode must be present.
   */
  private val __onCore_ScanCodeFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorRedirectUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "errorCode",
      type = Core_ScanCodeError.type.notNull()
    ).build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_SelfUser",
      possibleTypes = listOf("Core_SelfUser")
    ).selections(SelfUserSelections.__root).build()
  )

  /**
   * For Core_ScanCodeMe the single me field is non-null, and its contents come from
   * SelfUserSelections.__root through __me.
   */
  private val __onCore_ScanCodeMe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = Core_SelfUser.type.notNull()
    ).selections(__me).build()
  )

  /**
   * possibleTypes lists six concrete user types, so PublicUserSelections.__root applies to
   * whichever of them is returned. For example, a Core_SelfSpeakerUser gets the same fields as a
   * Core_PublicUser.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PublicUserInterface",
      possibleTypes = listOf("Core_ConnectionSpeakerUser", "Core_ConnectionUser",
        "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser")
    ).selections(PublicUserSelections.__root).build()
  )

  private val __onCore_ScanCodeUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isNewConnection",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = Core_PublicUser.type.notNull()
    ).selections(__user).build()
  )

  /**
   * Because of the alias, the server's _id arrives under the key contactId, so code reading this
   * data must look up contactId and not _id. firstName, lastName and jobTitle are nullable.
   */
  private val __connectionContact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).alias("contactId").build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "jobTitle",
      type = GraphQLString.type
    ).build()
  )

  private val __onCore_ScanCodeConnectionContact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connectionContact",
      type = Core_ConnectionContact.type.notNull()
    ).selections(__connectionContact).build()
  )

  /**
   * __typename is listed first so the reader can tell which of the five branches applies. A result
   * whose type matches none of them yields only __typename.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ScanCodeEventPerson",
      possibleTypes = listOf("Core_ScanCodeEventPerson")
    ).selections(__onCore_ScanCodeEventPerson).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ScanCodeFailure",
      possibleTypes = listOf("Core_ScanCodeFailure")
    ).selections(__onCore_ScanCodeFailure).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ScanCodeMe",
      possibleTypes = listOf("Core_ScanCodeMe")
    ).selections(__onCore_ScanCodeMe).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ScanCodeUser",
      possibleTypes = listOf("Core_ScanCodeUser")
    ).selections(__onCore_ScanCodeUser).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ScanCodeConnectionContact",
      possibleTypes = listOf("Core_ScanCodeConnectionContact")
    ).selections(__onCore_ScanCodeConnectionContact).build()
  )
}
