/*
 * Converts a GraphQL scan-code result between JSON and Kotlin objects in both directions. The
 * outer `ScanCodeResult` adapter reads `__typename`, then for each branch type tests whether that
 * typename belongs to it, rewinds the reader and lets that branch's adapter read the same object
 * again. Branch adapters read their own fields and use the nested adapters for `user`, `me`,
 * `person` and `connectionContact`. `User`, `Me` and `Person` rewind as well, so each one passes
 * the whole object on to a named fragment adapter. Every `fromJson` here therefore relies on a
 * reader that can rewind to the start of the current object, which is why those nested objects are
 * read through `obj(true)`.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_ScanCodeError_ResponseAdapter

/**
 * The nested adapters are defined before the adapters that use them, and `ScanCodeResult` at the
 * bottom is the entry point for the whole result object. Each `RESPONSE_NAMES` list gives the
 * index that `selectName` returns for a field name.
 */
public object ScanCodeResultImpl_ResponseAdapter {
  /**
   * @see [com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User]
   */
  public object User : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User> {
    /**
     * Only `__typename` is listed, so this loop skips every other field, and the `PublicUser`
     * fragment adapter reads those fields after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Must be called with a reader positioned inside the user object that can rewind to that
     * object's start. `OnCore_ScanCodeUser` meets this by reading through `obj(true)`.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User {
      var __typename: String? = null
      // `selectName` returns the list index of a known name and skips names it does not list. Any
      // other result ends the loop at the end of the object, so field order in the JSON does not
      // matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // Without the rewind the fragment adapter would start after the fields this loop already
      // consumed and would find nothing left to read.
      val _fragmentResponse =
          com.dravono.apps.android.coreapi.fragment.PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)
      // `!!` throws a NullPointerException if the object had no `__typename`.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User(
        __typename = __typename!!,
        publicUser = _fragmentResponse
      )
    }

    /**
     * Writes into an object the caller has already opened, such as the `obj(true)` wrapper. The
     * fragment's fields go into that same object after `__typename`, so the JSON stays one flat
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters,
          value.publicUser)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact]
   */
  public object ConnectionContact : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact> {
    /**
     * Indices 0 to 3 map to `contactId`, `firstName`, `lastName` and `jobTitle` in the `when`
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "contactId",
      "firstName",
      "lastName",
      "jobTitle",
    )

    /**
     * `contactId` is required. The three name fields stay null when they are absent or are JSON
     * null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact {
      var contactId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID is decoded by whatever adapter `customScalarAdapters` holds for `GraphQLID`,
          // and that adapter is requested as a String adapter.
          0 -> contactId = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing `contactId` throws here. A missing optional field is passed on as null.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact(
        contactId = contactId!!,
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle
      )
    }

    /**
     * All four keys are always written. A null name or title is written as JSON null rather than
     * left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact,
    ) {
      writer.name("contactId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.contactId)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me]
   */
  public object Me : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me> {
    /**
     * As in `User`, only `__typename` is read here. The rest of the object belongs to the
     * `SelfUser` fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Needs a rewindable reader for the same reason as `User`, which `OnCore_ScanCodeMe` provides
     * through `Me.obj(true)`.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // Reads the `me` object again from its first field, so `SelfUser` sees every field,
      // including `__typename`.
      val _fragmentResponse =
          com.dravono.apps.android.coreapi.fragment.SelfUserImpl_ResponseAdapter.SelfUser.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me(
        __typename = __typename!!,
        selfUser = _fragmentResponse
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SelfUserImpl_ResponseAdapter.SelfUser.toJson(writer, customScalarAdapters, value.selfUser)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person]
   */
  public object Person : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person> {
    /**
     * Same pattern as `User` and `Me`, with `BasicEventPersonInfo` as the fragment that reads the
     * remaining fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Needs a rewindable reader, provided by `Person.obj(true)` in `OnCore_ScanCodeEventPerson`.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val _fragmentResponse =
          com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person(
        __typename = __typename!!,
        basicEventPersonInfo = _fragmentResponse
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment fields into the same open `person` object, directly after
      // `__typename`.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
          customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact]
   */
  public object OnCore_ScanCodeConnectionContact :
      Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact> {
    /**
     * This branch reads one field and ignores everything else, including `__typename`.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "connectionContact",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact {
      var connectionContact: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj()` opens and closes the nested JSON object around the call. It is not buffered,
          // because `ConnectionContact.fromJson` never rewinds.
          0 -> connectionContact = ConnectionContact.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the object has no `connectionContact`, `!!` throws and the branch fails instead of
      // returning a partial value.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact(
        connectionContact = connectionContact!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact,
    ) {
      writer.name("connectionContact")
      ConnectionContact.obj().toJson(writer, customScalarAdapters,
          value.connectionContact)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson]
   */
  public object OnCore_ScanCodeEventPerson :
      Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson> {
    /**
     * Index 0 is `isNewConnection` and index 1 is `person`.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "isNewConnection",
      "person",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson {
      var isNewConnection: Boolean? = null
      var person: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isNewConnection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // `obj(true)` buffers the nested object so that `Person.fromJson` can rewind it and hand
          // it to its fragment adapter.
          1 -> person = Person.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, `{"isNewConnection":true}` with no `person` throws
      // on `person!!`.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson(
        isNewConnection = isNewConnection!!,
        person = person!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson,
    ) {
      writer.name("isNewConnection")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewConnection)

      writer.name("person")
      Person.obj(true).toJson(writer, customScalarAdapters, value.person)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure]
   */
  public object OnCore_ScanCodeFailure : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure> {
    /**
     * `errorRedirectUrl` is optional. `errorCode` must be present.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "errorRedirectUrl",
      "errorCode",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure {
      var errorRedirectUrl: String? = null
      var errorCode: Core_ScanCodeError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errorRedirectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // `errorCode` is decoded by the adapter for the `Core_ScanCodeError` type.
          1 -> errorCode = Core_ScanCodeError_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only `errorCode` is checked with `!!`, so a failure result with no redirect URL is still
      // valid.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure(
        errorRedirectUrl = errorRedirectUrl,
        errorCode = errorCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure,
    ) {
      writer.name("errorRedirectUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorRedirectUrl)

      writer.name("errorCode")
      // The same `Core_ScanCodeError` adapter encodes the value, so reading and writing stay
      // symmetric.
      Core_ScanCodeError_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe]
   */
  public object OnCore_ScanCodeMe : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "me",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe {
      var me: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read through a buffered object because `Me.fromJson` rewinds to pass `me` to the
          // `SelfUser` fragment.
          0 -> me = Me.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `me` is required for this branch, and a missing value throws a NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe(
        me = me!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe,
    ) {
      writer.name("me")
      Me.obj(true).toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser]
   */
  public object OnCore_ScanCodeUser : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "isNewConnection",
      "user",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser {
      var isNewConnection: Boolean? = null
      var user: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isNewConnection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read through a buffered object because `User.fromJson` rewinds to pass `user` to
          // `PublicUser`.
          1 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, as in `OnCore_ScanCodeEventPerson`.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser(
        isNewConnection = isNewConnection!!,
        user = user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser,
    ) {
      writer.name("isNewConnection")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewConnection)

      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.ScanCodeResult]
   */
  public object ScanCodeResult : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult> {
    /**
     * The typename is the only field read up front, because it alone decides which branch adapters
     * run.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * This is the entry point, and it needs a reader that can rewind to the start of this object.
     * Each branch that matches reads the object again from the beginning.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ScanCodeResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `check` throws an IllegalStateException with this message when `__typename` is missing,
      // before any branch test runs.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each inline fragment is read from a rewound reader when the typename matches
      var _onCore_ScanCodeEventPerson: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson? = null
      // Each `possibleTypes` call names exactly one type, so at most one of the five tests passes.
      // A typename outside all five leaves every branch null. The variables and adapter context
      // are passed to `evaluate` along with the typename.
      if (possibleTypes("Core_ScanCodeEventPerson").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop already consumed the fields, so the branch adapter must restart from the
        // top of the object.
        reader.rewind()
        _onCore_ScanCodeEventPerson =
            OnCore_ScanCodeEventPerson.fromJson(reader, customScalarAdapters)
      }

      // Same test as above, for the `Core_ScanCodeFailure` branch.
      var _onCore_ScanCodeFailure: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure? = null
      if (possibleTypes("Core_ScanCodeFailure").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCore_ScanCodeFailure =
            OnCore_ScanCodeFailure.fromJson(reader, customScalarAdapters)
      }

      // Same test as above, for the `Core_ScanCodeMe` branch.
      var _onCore_ScanCodeMe: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe? = null
      if (possibleTypes("Core_ScanCodeMe").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCore_ScanCodeMe = OnCore_ScanCodeMe.fromJson(reader, customScalarAdapters)
      }

      // Same test as above, for the `Core_ScanCodeUser` branch.
      var _onCore_ScanCodeUser: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser? = null
      if (possibleTypes("Core_ScanCodeUser").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCore_ScanCodeUser = OnCore_ScanCodeUser.fromJson(reader, customScalarAdapters)
      }

      var _onCore_ScanCodeConnectionContact:
          com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact? = null
      // Same test as above, for the `Core_ScanCodeConnectionContact` branch.
      if (possibleTypes("Core_ScanCodeConnectionContact").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCore_ScanCodeConnectionContact =
            OnCore_ScanCodeConnectionContact.fromJson(reader, customScalarAdapters)
      }

      // Example: `{"__typename":"Core_ScanCodeMe","me":{...}}` passes only the `Core_ScanCodeMe`
      // test. The result then holds that typename, a non-null `onCore_ScanCodeMe`, and null for
      // the other four branches.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult(
        __typename = __typename,
        onCore_ScanCodeEventPerson = _onCore_ScanCodeEventPerson,
        onCore_ScanCodeFailure = _onCore_ScanCodeFailure,
        onCore_ScanCodeMe = _onCore_ScanCodeMe,
        onCore_ScanCodeUser = _onCore_ScanCodeUser,
        onCore_ScanCodeConnectionContact = _onCore_ScanCodeConnectionContact
      )
    }

    /**
     * Writes `__typename` and then the fields of every non-null branch into one object that the
     * caller has already opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScanCodeResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields are written at the same level as `__typename`, which matches the flat object
      // that `fromJson` reads. A null branch writes nothing.
      if (value.onCore_ScanCodeEventPerson != null)
          OnCore_ScanCodeEventPerson.toJson(writer, customScalarAdapters,
          value.onCore_ScanCodeEventPerson)

      // The failure fields `errorRedirectUrl` and `errorCode` are added only when this branch is
      // set.
      if (value.onCore_ScanCodeFailure != null)
          OnCore_ScanCodeFailure.toJson(writer, customScalarAdapters, value.onCore_ScanCodeFailure)

      if (value.onCore_ScanCodeMe != null)
          OnCore_ScanCodeMe.toJson(writer, customScalarAdapters, value.onCore_ScanCodeMe)

      if (value.onCore_ScanCodeUser != null)
          OnCore_ScanCodeUser.toJson(writer, customScalarAdapters, value.onCore_ScanCodeUser)

      // A contact result adds only its `connectionContact` object next to `__typename`.
      if (value.onCore_ScanCodeConnectionContact != null)
          OnCore_ScanCodeConnectionContact.toJson(writer, customScalarAdapters,
          value.onCore_ScanCodeConnectionContact)

    }
  }
}
