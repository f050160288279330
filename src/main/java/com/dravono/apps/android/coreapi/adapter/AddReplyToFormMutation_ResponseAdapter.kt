/*
 * Turns the JSON result of the reply-to-form mutation into nested Data, Reply and Form values, and
 * writes them back out in the same shape. At each level, fromJson reads fields by name in a loop
 * and then builds the value with non-null assertions, so a required field that never appears
 * throws a NullPointerException. Form is read through a buffered object adapter. This lets it
 * rewind and pass the same object to the form fragment adapter, which fills the fragment part of
 * Form.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.AddReplyToFormMutation
import com.dravono.apps.android.coreapi.fragment.FormFragmentImpl_ResponseAdapter

object AddReplyToFormMutation_ResponseAdapter {
  // Data
  object Data: Adapter<AddReplyToFormMutation.Data> {
    /**
     * The position of each name in this list is the number selectName returns, so the when
     * branches below must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("reply")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReplyToFormMutation.Data {
      var _reply: AddReplyToFormMutation.Reply? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          0 -> _reply = Reply.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "reply" never appeared, _reply is still null and the assertion throws instead of
      // returning Data.
      return AddReplyToFormMutation.Data(
        reply = _reply!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddReplyToFormMutation.Data,
    ) {
      writer.name("reply")
      Reply.obj().toJson(writer, customScalarAdapters, value.reply)
    }
  }
  
  // Reply
  object Reply: Adapter<AddReplyToFormMutation.Reply> {
    val RESPONSE_NAMES: List<String> = listOf("form")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReplyToFormMutation.Reply {
      var _form: AddReplyToFormMutation.Form? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          // Passing true makes the object adapter buffer the whole form object, which is what
          // allows Form.fromJson to call rewind on it.
          0 -> _form = Form.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddReplyToFormMutation.Reply(
        form = _form!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddReplyToFormMutation.Reply,
    ) {
      writer.name("form")
      Form.obj(true).toJson(writer, customScalarAdapters, value.form)
    }
  }
  
  // Form
  object Form: Adapter<AddReplyToFormMutation.Form> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReplyToFormMutation.Form {
      var _responseName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          0 -> _responseName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object again
      reader.rewind()
      // After the rewind, the fragment adapter sees every field of the object again, including
      // "__typename", so one JSON object supplies both the type name and the fragment.
      val formFragment = FormFragmentImpl_ResponseAdapter.FormFragment.fromJson(reader, customScalarAdapters)
      return AddReplyToFormMutation.Form(
        __typename = _responseName!!,
        formFragment = formFragment
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddReplyToFormMutation.Form,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same open object right after "__typename".
      // Opening and closing that object is left to the obj() wrapper used by the caller.
      FormFragmentImpl_ResponseAdapter.FormFragment.toJson(writer, customScalarAdapters, value.formFragment)
    }
  }
}
