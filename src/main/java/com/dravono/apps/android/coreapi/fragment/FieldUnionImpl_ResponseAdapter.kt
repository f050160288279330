/*
 * Reads and writes FieldUnion by choosing fragment adapters at runtime from the object's
 * __typename. fromJson first scans the object for __typename alone. It then checks each of ten
 * type names in a fixed order, and for each one that matches it rewinds the reader and hands the
 * whole object to that fragment's adapter. toJson works the other way: it writes __typename and
 * lets each non-null fragment add its own fields to the same JSON object. The reader must support
 * rewind, because one object can be read several times.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object FieldUnionImpl_ResponseAdapter {
  object FieldUnion : Adapter<com.dravono.apps.android.coreapi.fragment.FieldUnion> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the object at least twice, once for __typename and once per matching fragment, so the
     * reader has to be one that can rewind, such as a buffered reader positioned inside the
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.FieldUnion {
      var __typename: String? = null
      // Only one name is listed, so index 0 means __typename and any other result ends the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var numberField: NumberField? = null
      var dateField: DateField? = null
      var urlField: UrlField? = null
      var textField: TextField? = null
      var longTextField: LongTextField? = null
      var selectField: SelectField? = null
      var multipleSelectField: MultipleSelectField? = null
      var multipleTextField: MultipleTextField? = null
      var mediaField: MediaField? = null
      var treeField: TreeField? = null
      // check throws IllegalStateException with this message when the object had no __typename,
      // before any fragment adapter runs.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each fragment matching the typename is read again from the start of the object.
      if (possibleTypes("Core_NumberField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind returns to the start of the object so that the fragment adapter sees every key,
        // including those the typename scan already passed.
        reader.rewind()
        numberField = NumberFieldImpl_ResponseAdapter.NumberField.fromJson(reader, customScalarAdapters)
      }
      // For example, __typename "Core_DateField" passes only this check, so dateField is filled
      // and the other nine views stay null.
      if (possibleTypes("Core_DateField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        dateField = DateFieldImpl_ResponseAdapter.DateField.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_UrlField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        urlField = UrlFieldImpl_ResponseAdapter.UrlField.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_TextField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        textField = TextFieldImpl_ResponseAdapter.TextField.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_LongTextField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        longTextField = LongTextFieldImpl_ResponseAdapter.LongTextField.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_SelectField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        selectField = SelectFieldImpl_ResponseAdapter.SelectField.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_MultipleSelectField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        multipleSelectField = MultipleSelectFieldImpl_ResponseAdapter.MultipleSelectField.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_MultipleTextField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        multipleTextField = MultipleTextFieldImpl_ResponseAdapter.MultipleTextField.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_MediaField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        mediaField = MediaFieldImpl_ResponseAdapter.MediaField.fromJson(reader, customScalarAdapters)
      }
      // The checks are independent rather than else-if, and a typename that matches none of the
      // ten names leaves every view null while __typename is still returned.
      if (possibleTypes("Core_TreeField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        treeField = TreeFieldImpl_ResponseAdapter.TreeField.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.FieldUnion(
        __typename = __typename,
        numberField = numberField,
        dateField = dateField,
        urlField = urlField,
        textField = textField,
        longTextField = longTextField,
        selectField = selectField,
        multipleSelectField = multipleSelectField,
        multipleTextField = multipleTextField,
        mediaField = mediaField,
        treeField = treeField
      )
    }

    /**
     * Like fromJson, assumes the writer is already inside the object; the fragment adapters write
     * their fields alongside __typename instead of nesting them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.FieldUnion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null view contributes nothing, and views are written in the same order that fromJson
      // checks them.
      if (value.numberField != null) {
        NumberFieldImpl_ResponseAdapter.NumberField.toJson(writer, customScalarAdapters, value.numberField)
      }
      if (value.dateField != null) {
        DateFieldImpl_ResponseAdapter.DateField.toJson(writer, customScalarAdapters, value.dateField)
      }
      if (value.urlField != null) {
        UrlFieldImpl_ResponseAdapter.UrlField.toJson(writer, customScalarAdapters, value.urlField)
      }
      if (value.textField != null) {
        TextFieldImpl_ResponseAdapter.TextField.toJson(writer, customScalarAdapters, value.textField)
      }
      if (value.longTextField != null) {
        LongTextFieldImpl_ResponseAdapter.LongTextField.toJson(writer, customScalarAdapters, value.longTextField)
      }
      if (value.selectField != null) {
        SelectFieldImpl_ResponseAdapter.SelectField.toJson(writer, customScalarAdapters, value.selectField)
      }
      if (value.multipleSelectField != null) {
        MultipleSelectFieldImpl_ResponseAdapter.MultipleSelectField.toJson(writer, customScalarAdapters, value.multipleSelectField)
      }
      if (value.multipleTextField != null) {
        MultipleTextFieldImpl_ResponseAdapter.MultipleTextField.toJson(writer, customScalarAdapters, value.multipleTextField)
      }
      if (value.mediaField != null) {
        MediaFieldImpl_ResponseAdapter.MediaField.toJson(writer, customScalarAdapters, value.mediaField)
      }
      if (value.treeField != null) {
        TreeFieldImpl_ResponseAdapter.TreeField.toJson(writer, customScalarAdapters, value.treeField)
      }
    }
  }
}
