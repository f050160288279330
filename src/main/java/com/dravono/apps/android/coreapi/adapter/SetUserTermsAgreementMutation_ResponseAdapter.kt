/*
 * Converts the terms agreement mutation's response between JSON and Kotlin. Data holds a required
 * payload. Payload holds an optional user, which carries an optional termsAgreedOn timestamp, and
 * an optional list of errors. Each error keeps its __typename and, through a rewind of its
 * buffered object, a payload error with its message. Reading walks down through Data, Payload,
 * User and Error, and toJson writes the same fields back in the same nesting.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SetUserTermsAgreementMutation
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object SetUserTermsAgreementMutation_ResponseAdapter {

  /**
   * Reads only message, from an object that Error has already rewound; message!! throws if that
   * object has no message.
   */
  object OnCore_PayloadError : Adapter<SetUserTermsAgreementMutation.OnCore_PayloadError> {
    val RESPONSE_NAMES = listOf(
      "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation.OnCore_PayloadError {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserTermsAgreementMutation.OnCore_PayloadError(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation.OnCore_PayloadError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Error : Adapter<SetUserTermsAgreementMutation.Error> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The inline fragment fields are read again from the start of the same object
      reader.rewind()
      // OnCore_PayloadError is parsed for every error whatever __typename says, so each error
      // object in the list must carry a message or parsing fails. The rewind before it works
      // because Payload wraps Error in obj(true).
      val onCore_PayloadError = OnCore_PayloadError.fromJson(reader, customScalarAdapters)
      return SetUserTermsAgreementMutation.Error(
        __typename = __typename!!,
        onCore_PayloadError = onCore_PayloadError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends message to the same object right after __typename, and the buffered obj wrapper
      // opens and closes the object around both.
      OnCore_PayloadError.toJson(writer, customScalarAdapters, value.onCore_PayloadError)
    }
  }

  object User : Adapter<SetUserTermsAgreementMutation.User> {
    val RESPONSE_NAMES = listOf(
      "termsAgreedOn"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation.User {
      var termsAgreedOn: ZonedDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Decoded by the adapter registered in customScalarAdapters for Core_DateTime, yielding
          // a ZonedDateTime; nullable() passes a JSON null through as null.
          0 ->termsAgreedOn = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing termsAgreedOn also stays null, so a User is built in every case.
      return SetUserTermsAgreementMutation.User(
        termsAgreedOn = termsAgreedOn
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation.User) {
      writer.name("termsAgreedOn")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.termsAgreedOn)
    }
  }

  object Payload : Adapter<SetUserTermsAgreementMutation.Payload> {
    val RESPONSE_NAMES = listOf(
      "user",
      "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation.Payload {
      var user: SetUserTermsAgreementMutation.User? = null
      var errors: List<SetUserTermsAgreementMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // user and errors are both nullable, so either may be absent or null without failing the
          // parse.
          0 ->user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so Error.fromJson can rewind it, and list() applies
          // this to every entry; an empty JSON array gives an empty list, not null.
          1 ->errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserTermsAgreementMutation.Payload(
        user = user,
        errors = errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation.Payload) {
      writer.name("user")
      // nullable() writes JSON null for a null user or errors, so both names always appear in the
      // output.
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Data : Adapter<SetUserTermsAgreementMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "payload"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation.Data {
      var payload: SetUserTermsAgreementMutation.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the fields below it, payload is not wrapped in nullable(), so it is expected to
          // be an object, and an absent payload trips payload!!.
          0 ->payload = Payload.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserTermsAgreementMutation.Data(
        payload = payload!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation.Data) {
      writer.name("payload")
      Payload.obj().toJson(writer, customScalarAdapters, value.payload)
    }
  }
}
