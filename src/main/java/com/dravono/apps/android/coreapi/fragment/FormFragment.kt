/*
 * Holds one form's data read through a GraphQL fragment, implementing Apollo's Fragment.Data so it
 * can be built from a response. The nested classes mirror the selection tree: the form links to
 * its creator, to reply summaries grouped by field definition, and to its form fields. Classes
 * carrying __typename pair it with sub-objects that depend on the concrete GraphQL type, and most
 * of those are nullable.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_FormType
import java.time.ZonedDateTime

data class FormFragment(
  val id: String,
  val name: String,
  val type: Core_FormType,
  val createdAt: ZonedDateTime,
  val isAllowedToManage: Boolean,
  val creator: Creator,
  val replies: List<Reply>?,
  val availableFrom: ZonedDateTime?,
  val availableUntil: ZonedDateTime?,
  val uniqueUserRepliesCount: Int?,
  val formFields: List<FormField>,
) : Fragment.Data {
  /**
   * onCore_SelfUser is expected to be filled only when the creator's concrete type matches that
   * selection; otherwise only __typename tells the type.
   */
  public data class Creator(
    val __typename: String,
    val onCore_SelfUser: OnCore_SelfUser?,
  )

  public data class OnCore_SelfUser(
    val _id: String,
  )

  /**
   * Groups reply statistics under one field definition, and replies holds one entry per answer
   * value.
   */
  public data class Reply(
    val definition: Definition,
    val uniqueUserReplyCount: Int?,
    val replies: List<Reply1>,
  )

  public data class Definition(
    val __typename: String,
    val selectFieldDefinition: SelectFieldDefinition?,
    val multipleSelectFieldDefinition: MultipleSelectFieldDefinition?,
  )

  /**
   * Every field here is nullable, so readers must cope with missing counts, flags and values.
   */
  public data class Reply1(
    val totalCount: Int?,
    val isCorrectAnswer: Boolean?,
    val value: Value?,
    val isMyOwnReply: Boolean?,
  )

  public data class Value(
    val __typename: String,
    val onCore_SelectFieldValue: OnCore_SelectFieldValue?,
  )

  public data class OnCore_SelectFieldValue(
    val text: String,
  )

  public data class FormField(
    val __typename: String,
    val onCore_FormField: OnCore_FormField,
  )

  /**
   * Unlike Creator's branch, FormField declares this one non-null.
   */
  public data class OnCore_FormField(
    val fieldDefinition: FieldDefinition,
  )

  /**
   * Has the same shape as Definition but is a separate type, so values of one cannot be passed
   * where the other is expected.
   */
  public data class FieldDefinition(
    val __typename: String,
    val selectFieldDefinition: SelectFieldDefinition?,
    val multipleSelectFieldDefinition: MultipleSelectFieldDefinition?,
  )
}
