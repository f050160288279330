/*
 * Describes, as Apollo compiled selections, what is read for a form: its identity, type,
 * availability window, creator, form fields and the replies grouped per field definition. Each
 * nested object gets its own private list, declared above __root because the object initializes
 * properties top to bottom. Fields of union type pair __typename with inline fragments, so only
 * the members named in a fragment contribute fields. The select and multiple-select definition
 * fragments defer to their own selection objects.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_FieldDefinitionUnion
import com.dravono.apps.android.coreapi.type.Core_FieldValueUnion
import com.dravono.apps.android.coreapi.type.Core_FormField
import com.dravono.apps.android.coreapi.type.Core_FormReplyValue
import com.dravono.apps.android.coreapi.type.Core_FormType
import com.dravono.apps.android.coreapi.type.Core_FormUniqueRepliesByDefinition
import com.dravono.apps.android.coreapi.type.Core_UserUnion
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object FormFragmentSelections {
  private val __onCore_SelfUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "_id", GraphQLID.type.notNull()
    ).build())

  /**
   * Only a Core_SelfUser creator yields _id; any other user type in the union yields __typename
   * alone.
   */
  private val __creator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_SelfUser", listOf("Core_SelfUser")
    ).selections(
      __onCore_SelfUser
    ).build())

  /**
   * Selects the definition a reply group refers to, where only select and multiple-select
   * definitions contribute fields. __fieldDefinition is a separate but identical list, so a change
   * to one does not reach the other.
   */
  private val __definition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_SelectFieldDefinition", listOf("Core_SelectFieldDefinition")
    ).selections(
      SelectFieldDefinitionSelections.__root
    ).build(),
    CompiledFragment.Builder(
      "Core_MultipleSelectFieldDefinition", listOf("Core_MultipleSelectFieldDefinition")
    ).selections(
      MultipleSelectFieldDefinitionSelections.__root
    ).build())

  private val __onCore_SelectFieldValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "text", GraphQLString.type.notNull()
    ).build())

  /**
   * A reply value carries text only when its __typename is Core_SelectFieldValue. The value itself
   * is nullable, so a reply may have no value at all.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_SelectFieldValue", listOf("Core_SelectFieldValue")
    ).selections(
      __onCore_SelectFieldValue
    ).build())

  /**
   * Selects one aggregated reply, where all four fields are nullable. ownReply is aliased, so the
   * response key is isMyOwnReply while the schema field stays ownReply.
   */
  private val __replies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "totalCount", GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      "isCorrectAnswer", GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      "value", Core_FieldValueUnion.type
    ).selections(__value).build(),
    CompiledField.Builder(
      "ownReply", GraphQLBoolean.type
    ).alias("isMyOwnReply").build())

  /**
   * Selects one group per field definition. The definition and the replies list are required,
   * while uniqueUserReplyCount may be null.
   */
  private val __uniqueRepliesByDefinition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "definition", Core_FieldDefinitionUnion.type.notNull()
    ).selections(__definition).build(),
    CompiledField.Builder(
      "uniqueUserReplyCount", GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      "replies", Core_FormReplyValue.type.notNull().list().notNull()
    ).selections(__replies).build())

  private val __fieldDefinition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_SelectFieldDefinition", listOf("Core_SelectFieldDefinition")
    ).selections(
      SelectFieldDefinitionSelections.__root
    ).build(),
    CompiledFragment.Builder(
      "Core_MultipleSelectFieldDefinition", listOf("Core_MultipleSelectFieldDefinition")
    ).selections(
      MultipleSelectFieldDefinitionSelections.__root
    ).build())

  private val __onCore_FormField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "fieldDefinition", Core_FieldDefinitionUnion.type.notNull()
    ).selections(__fieldDefinition).build())

  /**
   * Form fields are wrapped in a Core_FormField fragment so that __typename is read per item. Each
   * field's fieldDefinition reuses the select-only definition fragments above.
   */
  private val __formFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_FormField", listOf("Core_FormField")
    ).selections(
      __onCore_FormField
    ).build())

  /**
   * uniqueRepliesByDefinition is read under the key replies and, unlike formFields, may be null as
   * a whole list, though no item in it may be null. availableFrom, availableUntil and
   * uniqueUserRepliesCount are optional; every other field here is required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id", GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name", GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "type", Core_FormType.type.notNull()
    ).build(),
    CompiledField.Builder(
      "createdAt", Core_DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      "isAllowedToManage", GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      "creator", Core_UserUnion.type.notNull()
    ).selections(__creator).build(),
    CompiledField.Builder(
      "uniqueRepliesByDefinition",
      Core_FormUniqueRepliesByDefinition.type.notNull().list()
    ).alias("replies").selections(
      __uniqueRepliesByDefinition
    ).build(),
    CompiledField.Builder(
      "availableFrom", Core_DateTime.type
    ).build(),
    CompiledField.Builder(
      "availableUntil", Core_DateTime.type
    ).build(),
    CompiledField.Builder(
      "uniqueUserRepliesCount", GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      "formFields", Core_FormField.type.notNull().list().notNull()
    ).selections(__formFields).build())
}
