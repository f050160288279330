/*
 * Converts the JSON response of the Settings GraphQL operation to and from the SettingsQuery model
 * classes, with one adapter object per selection level. Data.fromJson drives the read: it hands
 * each field to the MyBravano, Events or Language adapter, and those call Node, Node1, User and
 * the fragment adapters. Each fromJson loops over selectName until it returns something outside
 * its RESPONSE_NAMES. OnCore_Event and OnCore_SelfUser are read by rewinding the same object after
 * __typename, which relies on their parents wrapping them with obj(true). The toJson methods
 * mirror this, writing names and values in a fixed order into an object the caller has already
 * opened.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.SettingsQuery
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_LanguageEnum_ResponseAdapter

// Response adapter for operation 'Settings'
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantExplicitType")
/**
 * Groups the adapters as nested objects whose only state is an immutable RESPONSE_NAMES list, so
 * each can be reused for any read or write.
 */
object SettingsQuery_ResponseAdapter {
    // Response adapter for 'Data'
    object Data : Adapter<SettingsQuery.Data> {
        /**
         * selectName returns the position of the matched name in this list, so the when branches
         * 0, 1 and 2 below must stay in this order.
         */
        val RESPONSE_NAMES = listOf<String>("myBravano", "events", "language")

        /**
         * Expects the reader to be inside the response object already, since it never calls
         * beginObject; fields may arrive in any order, and a repeated field keeps the last value
         * read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
                : SettingsQuery.Data {
            var _myBravano: SettingsQuery.MyBravano? = null
            var _events: SettingsQuery.Events? = null
            var _language: SettingsQuery.Language? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // myBravano is not wrapped in nullable, so its value has to be a JSON object.
                    0 -> _myBravano =
                        MyBravano.obj().fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null leave the local as null instead of failing
                    // inside the obj adapter.
                    1 ->
                        _events = Events.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    2 ->
                        _language = Language.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // myBravano is required. The `!!` throws NullPointerException if the field was
            // absent or null, while events and language may stay null.
            return SettingsQuery.Data(
                myBravano = _myBravano!!,
                events = _events,
                language = _language
            )
        }

        /**
         * Writes names and values only, with no beginObject, so the caller must have opened the
         * object; all three fields are always written, and absent events or language come out as
         * JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SettingsQuery.Data
        ) {
            writer.name("myBravano")
            MyBravano.obj().toJson(writer, customScalarAdapters,
                value.myBravano)
            writer.name("events")
            Events.obj().nullable().toJson(writer,
                customScalarAdapters, value.events)
            writer.name("language")
            Language.obj().nullable().toJson(writer,
                customScalarAdapters, value.language)
        }
    }

    // Response adapter for object 'MyBravano'
    object MyBravano : Adapter<SettingsQuery.MyBravano> {
        val RESPONSE_NAMES = listOf<String>("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
                : SettingsQuery.MyBravano {
            var _nodes: List<SettingsQuery.Node>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // list() with no nullable on the array or its entries means neither the
                        // array nor any entry may be null.
                        _nodes =
                            Node.obj().list().fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }
            // Throws NullPointerException if the response object had no nodes field.
            return SettingsQuery.MyBravano(
                nodes = _nodes!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SettingsQuery.MyBravano
        ) {
            writer.name("nodes")
            Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    // Response adapter for object 'Node'
    object Node : Adapter<SettingsQuery.Node> {
        val RESPONSE_NAMES = listOf<String>("_id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
                : SettingsQuery.Node {
            var __id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // _id is the GraphQL ID scalar, so the conversion to String uses the
                        // adapter registered for GraphQLID.type in customScalarAdapters, not
                        // StringAdapter.
                        __id =
                            customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }
            return SettingsQuery.Node(
                _id = __id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SettingsQuery.Node
        ) {
            writer.name("_id")
            customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).toJson(writer, customScalarAdapters,
                value._id)
        }
    }

    // Response adapter for object 'Events'
    object Events : Adapter<SettingsQuery.Events> {
        val RESPONSE_NAMES = listOf<String>("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
                : SettingsQuery.Events {
            var _nodes: List<SettingsQuery.Node1?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // Both the array and each entry may be null; obj(true) buffers every entry
                        // so Node1.fromJson can rewind it.
                        _nodes =
                            Node1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }
            // Example: entries [A, null, B] become [A, B]; a null array stays null rather than
            // becoming empty.
            return SettingsQuery.Events(
                nodes = _nodes?.filterNotNull()
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SettingsQuery.Events
        ) {
            writer.name("nodes")
            // Writes the already filtered list, so null entries dropped on read are not restored.
            Node1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
                value.nodes)
        }
    }

    // Response adapter for object 'Node1'
    object Node1 : Adapter<SettingsQuery.Node1> {
        /**
         * Only __typename is matched on the first pass; _id is picked up by OnCore_Event after the
         * rewind.
         */
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
                : SettingsQuery.Node1 {
            var ___typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Re-read the same object for the event fields
            reader.rewind()
            // No type check is made, so the event fragment is read for every entry, and an entry
            // without _id makes OnCore_Event throw.
            val _onCore_Event = OnCore_Event.fromJson(reader, customScalarAdapters)
            return SettingsQuery.Node1(
                __typename = ___typename!!,
                onCore_Event = _onCore_Event
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SettingsQuery.Node1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's _id into the same object right after __typename, with no name
            // of its own, so both fields end up flat in one JSON object.
            OnCore_Event.toJson(writer, customScalarAdapters, value.onCore_Event)
        }
    }

    // Response adapter for object 'OnCore_Event'
    object OnCore_Event : Adapter<SettingsQuery.OnCore_Event> {
        val RESPONSE_NAMES = listOf<String>("_id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
                : SettingsQuery.OnCore_Event {
            var __id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        __id =
                            customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }
            // Throws NullPointerException when the object had no _id field.
            return SettingsQuery.OnCore_Event(
                _id = __id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SettingsQuery.OnCore_Event
        ) {
            writer.name("_id")
            customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).toJson(writer, customScalarAdapters,
                value._id)
        }
    }

    // Response adapter for object 'Language'
    object Language : Adapter<SettingsQuery.Language> {
        val RESPONSE_NAMES = listOf<String>("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
                : SettingsQuery.Language {
            var _user: SettingsQuery.User? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the user object because User.fromJson rewinds it to read
                    // the fragment.
                    0 ->
                        _user = User.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // user is required: a missing or null value throws here or in the obj adapter.
            return SettingsQuery.Language(
                user = _user!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SettingsQuery.Language
        ) {
            writer.name("user")
            User.obj(true).toJson(writer, customScalarAdapters, value.user)
        }
    }

    // Response adapter for object 'User'
    object User : Adapter<SettingsQuery.User> {
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
                : SettingsQuery.User {
            var ___typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Throws IllegalStateException with this message when __typename is missing, since the
            // choice of fragment below depends on it.
            val __typename = checkNotNull(___typename) {
                "__typename was not found"
            }
            // Only self users carry the language fragment
            return if (possibleTypes("Core_SelfUser").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename,
                    customScalarAdapters.adapterContext, null)) {
                // Restarts the buffered object so OnCore_SelfUser sees language even when it came
                // before __typename.
                reader.rewind()
                val _onCore_SelfUser = OnCore_SelfUser.fromJson(reader, customScalarAdapters)
                SettingsQuery.User(
                    __typename = __typename,
                    onCore_SelfUser = _onCore_SelfUser
                )
            } else {
                // Example: __typename "Core_SelfUser" takes the branch above and fills
                // onCore_SelfUser; any typename the check rejects ends up here, where language is
                // never read and the fragment is null.
                SettingsQuery.User(
                    __typename = __typename,
                    onCore_SelfUser = null
                )
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SettingsQuery.User
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null fragment writes nothing, so the output then holds __typename alone, which is
            // what fromJson produces for types the check rejects.
            if (value.onCore_SelfUser != null) {
                OnCore_SelfUser.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
            }
        }
    }

    // Response adapter for object 'OnCore_SelfUser'
    object OnCore_SelfUser : Adapter<SettingsQuery.OnCore_SelfUser> {
        val RESPONSE_NAMES = listOf<String>("language")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
                : SettingsQuery.OnCore_SelfUser {
            var _language: Core_LanguageEnum? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // Enum conversion is left to the Core_LanguageEnum response adapter.
                        _language = Core_LanguageEnum_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    }
                    else -> break@loop
                }
            }
            // Throws NullPointerException when a self user's object has no language field.
            return SettingsQuery.OnCore_SelfUser(
                language = _language!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SettingsQuery.OnCore_SelfUser
        ) {
            writer.name("language")
            Core_LanguageEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
                value.language)
        }
    }
}
