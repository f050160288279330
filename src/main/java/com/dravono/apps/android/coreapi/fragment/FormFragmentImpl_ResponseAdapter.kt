/*
 * Converts FormFragment data between Apollo JSON and Kotlin objects, with one Adapter object for
 * each nested type. Each adapter has a fromJson that reads fields by name and a toJson that writes
 * them back. FormFragment.fromJson is the entry point and pulls in the rest: creator through
 * Creator, replies through Reply, Reply1 and Value, and formFields through FormField,
 * OnCore_FormField and FieldDefinition. Types whose content depends on __typename read that name
 * first and test it with possibleTypes; on a match they rewind the reader and read the same object
 * again with the matching adapter. Every use of those adapters here goes through obj(true), which
 * buffers the object so the rewind works.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_FormType
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_FormType_ResponseAdapter
import java.time.ZonedDateTime

/**
 * Response adapters that read and write FormFragment and its nested types.
 */
object FormFragmentImpl_ResponseAdapter {
  /**
   * Reads a creator object whose content depends on its type. __typename is required, and the _id
   * part is read only when the type matches Core_SelfUser.
   */
  object Creator : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Creator> {
    /**
     * Only __typename is read on the first pass, and it is index 0, the single branch of the when
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.Creator {
      var __typename: String? = null
      // Loops until selectName returns a value that is not one of the listed indexes, which ends
      // the first pass over the object.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException, before any type test, because
      // possibleTypes needs the name to decide.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // possibleTypes evaluates to true only when __typename is in its list. For example,
      // "Core_SelfUser" gives true and _id is read, while any other name leaves onCore_SelfUser
      // null.
      val onCore_SelfUser: com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelfUser? =
          if (possibleTypes("Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the object's fields, so the reader moves back to the
        // start of the object before OnCore_SelfUser reads _id. This works because Creator is read
        // through obj(true).
        reader.rewind()
        OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.Creator(__typename =
          __typename, onCore_SelfUser = onCore_SelfUser)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.FormFragment.Creator,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // _id is written into the same object right after __typename, and only when the SelfUser
      // part was read. A creator of any other type writes __typename alone.
      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  /**
   * Reads the definition of a reply: __typename plus up to two optional parts, each checked
   * against its own type name.
   */
  object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Definition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.Definition {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The first pass consumed the object, so a matching part rewinds before reading. The
      // select-field adapter then reads the same fields again from the start.
      val selectFieldDefinition: SelectFieldDefinition? =
          if (possibleTypes("Core_SelectFieldDefinition").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }

      // This test is independent of the first, so the reader is rewound again. Each possibleTypes
      // list holds one literal name, so a __typename of "Core_SelectFieldDefinition" fills only
      // the first part and leaves this one null.
      val multipleSelectFieldDefinition: MultipleSelectFieldDefinition? =
          if (possibleTypes("Core_MultipleSelectFieldDefinition").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        MultipleSelectFieldDefinitionImpl_ResponseAdapter.MultipleSelectFieldDefinition.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.Definition(__typename =
          __typename, selectFieldDefinition = selectFieldDefinition,
          multipleSelectFieldDefinition = multipleSelectFieldDefinition)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.FormFragment.Definition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each present part writes its fields straight into the current object after __typename,
      // with no nested object of its own. Absent parts write nothing.
      if (value.selectFieldDefinition != null) {
        SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.toJson(writer,
            customScalarAdapters, value.selectFieldDefinition)
      }
      if (value.multipleSelectFieldDefinition != null) {
        MultipleSelectFieldDefinitionImpl_ResponseAdapter.MultipleSelectFieldDefinition.toJson(writer,
            customScalarAdapters, value.multipleSelectFieldDefinition)
      }
    }
  }

  /**
   * Follows the same read and write steps as Definition, for the fieldDefinition of a form field.
   * It builds a different FormFragment class, so it is a separate adapter.
   */
  object FieldDefinition : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      val selectFieldDefinition: SelectFieldDefinition? =
          if (possibleTypes("Core_SelectFieldDefinition").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }

      val multipleSelectFieldDefinition: MultipleSelectFieldDefinition? =
          if (possibleTypes("Core_MultipleSelectFieldDefinition").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        MultipleSelectFieldDefinitionImpl_ResponseAdapter.MultipleSelectFieldDefinition.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition(__typename =
          __typename, selectFieldDefinition = selectFieldDefinition,
          multipleSelectFieldDefinition = multipleSelectFieldDefinition)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.selectFieldDefinition != null) {
        SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.toJson(writer,
            customScalarAdapters, value.selectFieldDefinition)
      }
      if (value.multipleSelectFieldDefinition != null) {
        MultipleSelectFieldDefinitionImpl_ResponseAdapter.MultipleSelectFieldDefinition.toJson(writer,
            customScalarAdapters, value.multipleSelectFieldDefinition)
      }
    }
  }

  /**
   * FormField has no type test, unlike the other typed adapters here. The OnCore_FormField part is
   * read for every item, and a missing __typename fails with NullPointerException at the !! below
   * rather than IllegalStateException.
   */
  object FormField : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.FormField> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.FormField {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so OnCore_FormField can read fieldDefinition from the same object. This relies on
      // the obj(true) wrapping that FormFragment uses for formFields.
      reader.rewind()
      val onCore_FormField = OnCore_FormField.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.FormFragment.FormField(__typename =
          __typename!!, onCore_FormField = onCore_FormField)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.FormFragment.FormField,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // fieldDefinition is written into the same object as __typename, with no nested object for
      // the OnCore_FormField part.
      OnCore_FormField.toJson(writer, customScalarAdapters, value.onCore_FormField)
    }
  }

  /**
   * Top-level adapter: it reads the form's scalar fields directly and hands creator, replies and
   * formFields to the nested adapters.
   */
  object FormFragment : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment> {
    /**
     * selectName returns an index into this list, and each when branch below is keyed to that
     * index. Adding or reordering names means renumbering the branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "createdAt",
        "isAllowedToManage", "creator", "replies", "availableFrom", "availableUntil",
        "uniqueUserRepliesCount", "formFields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment {
      var id: String? = null
      var name: String? = null
      var type: Core_FormType? = null
      var createdAt: ZonedDateTime? = null
      var isAllowedToManage: Boolean? = null
      var creator: com.dravono.apps.android.coreapi.fragment.FormFragment.Creator? = null
      var replies: List<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply>? = null
      var availableFrom: ZonedDateTime? = null
      var availableUntil: ZonedDateTime? = null
      var uniqueUserRepliesCount: Int? = null
      var formFields: List<com.dravono.apps.android.coreapi.fragment.FormFragment.FormField?>? = null
      // Fields may arrive in any order, and each branch stores its value. A field that never
      // appears in the JSON stays null.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // id and createdAt use the adapters registered in customScalarAdapters for the ID and
          // Core_DateTime scalars. The conversion to String and ZonedDateTime therefore depends on
          // what is registered there.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = Core_FormType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          4 -> isAllowedToManage = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> creator = Creator.obj(true).fromJson(reader, customScalarAdapters)
          // replies uses list().nullable(): the whole list may be null, but each entry must be a
          // Reply object.
          6 -> replies = Reply.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> availableFrom = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> availableUntil = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> uniqueUserRepliesCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          // formFields uses nullable().list(), the reverse of replies: the list itself is required
          // but its entries may be null.
          10 -> formFields = FormField.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields use !!, so a missing or null id, name, type, createdAt, isAllowedToManage,
      // creator or formFields throws NullPointerException. Null form field entries are dropped, so
      // [A, null, B] becomes [A, B].
      return com.dravono.apps.android.coreapi.fragment.FormFragment(id = id!!, name = name!!,
          type = type!!, createdAt = createdAt!!, isAllowedToManage = isAllowedToManage!!,
          creator = creator!!, replies = replies, availableFrom = availableFrom,
          availableUntil = availableUntil, uniqueUserRepliesCount = uniqueUserRepliesCount,
          formFields = formFields!!.filterNotNull())
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.FormFragment,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, although the read side does not
      // depend on that order.
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      Core_FormType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("isAllowedToManage")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isAllowedToManage)
      writer.name("creator")
      Creator.obj(true).toJson(writer, customScalarAdapters, value.creator)
      writer.name("replies")
      Reply.obj().list().nullable().toJson(writer, customScalarAdapters, value.replies)
      writer.name("availableFrom")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableFrom)
      writer.name("availableUntil")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableUntil)
      writer.name("uniqueUserRepliesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.uniqueUserRepliesCount)
      writer.name("formFields")
      // The filtered List<FormField> goes through the nullable-entry adapter, so entries dropped
      // on read are not written back.
      FormField.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.formFields)
    }
  }

  /**
   * Holds the single fieldDefinition of a form field. FormField.fromJson calls it after rewinding,
   * so it reads from the start of the same object.
   */
  object OnCore_FormField : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_FormField> {
    val RESPONSE_NAMES: List<String> = listOf("fieldDefinition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_FormField {
      var fieldDefinition: com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // FieldDefinition picks its parts by __typename and rewinds, so it is wrapped with
          // obj(true) to buffer the nested object.
          0 -> fieldDefinition = FieldDefinition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // fieldDefinition is required. When it is absent, !! throws NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_FormField(fieldDefinition =
          fieldDefinition!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_FormField,
    ) {
      writer.name("fieldDefinition")
      FieldDefinition.obj(true).toJson(writer, customScalarAdapters, value.fieldDefinition)
    }
  }

  /**
   * Reads the text of a select-field value. Value.fromJson calls it after rewinding, and only when
   * __typename matches Core_SelectFieldValue. A missing text fails at !!.
   */
  object OnCore_SelectFieldValue : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelectFieldValue> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelectFieldValue {
      var text: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelectFieldValue(text =
          text!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelectFieldValue,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Reads the _id of a creator whose type is Core_SelfUser. Creator.fromJson calls it after
   * rewinding.
   */
  object OnCore_SelfUser : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelfUser> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelfUser {
      var _id: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // _id is decoded with the adapter registered for the ID scalar, the same one
          // FormFragment uses for id.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelfUser(_id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelfUser,
    ) {
      writer.name("_id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value._id)
    }
  }

  /**
   * One entry of FormFragment.replies: a required definition, an optional count and a required
   * list of Reply1 answers.
   */
  object Reply : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply> {
    val RESPONSE_NAMES: List<String> = listOf("definition", "uniqueUserReplyCount",
        "replies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.Reply {
      var definition: com.dravono.apps.android.coreapi.fragment.FormFragment.Definition? = null
      var uniqueUserReplyCount: Int? = null
      var replies: List<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply1>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
          1 -> uniqueUserReplyCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          // Reply1 is wrapped with plain obj() because it never rewinds. The list is required and
          // its entries may not be null.
          2 -> replies = Reply1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // definition and replies are required and throw NullPointerException at !! when absent,
      // while uniqueUserReplyCount may stay null.
      return com.dravono.apps.android.coreapi.fragment.FormFragment.Reply(definition =
          definition!!, uniqueUserReplyCount = uniqueUserReplyCount, replies = replies!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.FormFragment.Reply,
    ) {
      writer.name("definition")
      Definition.obj(true).toJson(writer, customScalarAdapters,
          value.definition)
      writer.name("uniqueUserReplyCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.uniqueUserReplyCount)
      writer.name("replies")
      Reply1.obj().list().toJson(writer, customScalarAdapters, value.replies)
    }
  }

  /**
   * One answer inside a Reply. Every field is optional, so the object is built even when none of
   * the listed names appear.
   */
  object Reply1 : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply1> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "isCorrectAnswer", "value",
        "isMyOwnReply")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.Reply1 {
      var totalCount: Int? = null
      var isCorrectAnswer: Boolean? = null
      var value: com.dravono.apps.android.coreapi.fragment.FormFragment.Value? = null
      var isMyOwnReply: Boolean? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // totalCount and the two flags use the nullable adapters, so a JSON null is kept as null
          // rather than failing.
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isCorrectAnswer = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // value may be null. When present it goes through obj(true), because Value rewinds to
          // read its Core_SelectFieldValue part.
          2 -> value = Value.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> isMyOwnReply = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.Reply1(totalCount =
          totalCount, isCorrectAnswer = isCorrectAnswer, value = value,
          isMyOwnReply = isMyOwnReply)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.FormFragment.Reply1,
    ) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("isCorrectAnswer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCorrectAnswer)
      writer.name("value")
      Value.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("isMyOwnReply")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isMyOwnReply)
    }
  }

  /**
   * Reads the typed value of an answer: __typename is required, and the text part is read only
   * when the type is Core_SelectFieldValue.
   */
  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.Value {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For example, a __typename of "Core_SelectFieldValue" rewinds and reads text, while any
      // other type name leaves onCore_SelectFieldValue null.
      val onCore_SelectFieldValue: com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelectFieldValue? =
          if (possibleTypes("Core_SelectFieldValue").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnCore_SelectFieldValue.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.Value(__typename =
          __typename, onCore_SelectFieldValue = onCore_SelectFieldValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.FormFragment.Value,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // text is written into the same object right after __typename, and only when the
      // select-field part is present.
      if (value.onCore_SelectFieldValue != null) {
        OnCore_SelectFieldValue.toJson(writer, customScalarAdapters, value.onCore_SelectFieldValue)
      }
    }
  }
}
