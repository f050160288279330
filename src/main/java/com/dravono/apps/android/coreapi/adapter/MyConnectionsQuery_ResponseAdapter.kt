/*
 * Converts the JSON response of the connections query into MyConnectionsQuery model objects and
 * writes those objects back to JSON. Data reads the top-level "connections" object, Connections
 * reads its page info and node list, and each Node picks its inline-fragment adapters by the
 * __typename it finds. Node, PageInfo and both fragment adapters read the same JSON object more
 * than once by rewinding the reader, which is why nodes and page info are read through obj(true).
 * Each fromJson gathers keys into nullable locals inside a loop and builds the model only after
 * the loop ends. Tag and Tag1 read the same single "value" key but produce separate model types.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyConnectionsQuery
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicUserInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.time.ZonedDateTime

object MyConnectionsQuery_ResponseAdapter {
    object Data: Adapter<MyConnectionsQuery.Data> {
        /**
         * The position of each name in RESPONSE_NAMES is the index matched by the when branches in
         * fromJson, so reordering or inserting names without changing those branches would assign
         * values to the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("connections")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyConnectionsQuery.Data {
            var connections: MyConnectionsQuery.Connections? = null

            // The loop keeps assigning while selectName returns the index of a listed key, and any
            // other result ends it, so a key that never appears leaves its local null.
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Connections is nullable here, so both a JSON null and a missing key give a
                    // Data whose connections is null.
                    0 -> connections =
                            Connections.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MyConnectionsQuery.Data(
                connections = connections
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyConnectionsQuery.Data
        ) {
            // The key is written even when value.connections is null, so the output carries an
            // explicit JSON null rather than leaving the field out.
            writer.name("connections")
            Connections.obj().nullable().toJson(writer, customScalarAdapters, value.connections)
        }
    }

    object Connections: Adapter<MyConnectionsQuery.Connections> {
        val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyConnectionsQuery.Connections {
            var pageInfo: MyConnectionsQuery.PageInfo? = null
            var nodes: List<MyConnectionsQuery.Node>? = null

            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so that PageInfo.fromJson can rewind and read
                    // it a second time for the page-info fragment.
                    0 -> pageInfo =
                            PageInfo.obj(true).nullable().fromJson(reader,
                            customScalarAdapters)
                    // Each node is also read buffered, because Node.fromJson rewinds once for
                    // every inline fragment that matches; the list itself may be null, but its
                    // elements are read as non-null.
                    1 -> nodes =
                            Node.obj(true).list().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return MyConnectionsQuery.Connections(
                pageInfo = pageInfo,
                nodes = nodes
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyConnectionsQuery.Connections
        ) {
            writer.name("pageInfo")
            PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("nodes")
            Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    object Node: Adapter<MyConnectionsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyConnectionsQuery.Node {
            var __typename: String? = null
            // This first pass only records __typename, and the fields the fragments need are
            // picked up later by rewinding.
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The typename decides which fragments are read, so a node without it fails here with
            // an IllegalStateException instead of producing a node with no fragments.
            checkNotNull(__typename) { "__typename was not found" }

            // Each matching inline fragment is read again from the beginning of the current object
            val onCore_ConnectionUser = if (possibleTypes("Core_ConnectionUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // The type condition is checked against the request's variables and the adapter
                // context; when it does not hold, the fragment stays null. For example, a node
                // whose __typename is Core_ConnectionContact gets only onCore_ConnectionContact
                // set.
                reader.rewind()

                MyConnectionsQuery_ResponseAdapter.OnCore_ConnectionUser.fromJson(reader,
                customScalarAdapters)
            } else null

            // This check runs independently of the one above, so a typename that matches neither
            // condition leaves both fragments null and the node holds only __typename.
            val onCore_ConnectionContact = if (possibleTypes("Core_ConnectionContact").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()

                MyConnectionsQuery_ResponseAdapter.OnCore_ConnectionContact.fromJson(reader,
                customScalarAdapters)
            } else null

            return MyConnectionsQuery.Node(
                __typename = __typename,
                onCore_ConnectionUser = onCore_ConnectionUser,
                onCore_ConnectionContact = onCore_ConnectionContact
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyConnectionsQuery.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields are written into the same open JSON object as __typename rather than
            // into a nested object, and a fragment that is null writes nothing.
            val inlineFragment = value.onCore_ConnectionUser
            if (inlineFragment != null) {
                OnCore_ConnectionUser.toJson(writer, customScalarAdapters, inlineFragment)
            }

            val inlineFragment_ = value.onCore_ConnectionContact
            if (inlineFragment_ != null) {
                OnCore_ConnectionContact.toJson(writer, customScalarAdapters, inlineFragment_)
            }
        }
    }

    object OnCore_ConnectionUser: Adapter<MyConnectionsQuery.OnCore_ConnectionUser> {
        /**
         * Fields selected directly on the user fragment; the fields of BasicUserInfo are read
         * afterwards through that fragment's own adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "tags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyConnectionsQuery.OnCore_ConnectionUser {
            var __typename: String? = null
            var createdAt: ZonedDateTime? = null
            var tags: List<MyConnectionsQuery.Tag>? = null

            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // createdAt goes through whatever adapter is registered for Core_DateTime in
                    // customScalarAdapters to become a ZonedDateTime, and nullable() keeps a JSON
                    // null as null.
                    1 -> createdAt =
                            customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader,
                            customScalarAdapters)
                    // The tags list may be null, but each tag inside it is read as a non-null
                    // object.
                    2 -> tags =
                            Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding after this adapter's own keys lets the BasicUserInfo fragment adapter read
            // its fields from the start of the same object.
            reader.rewind()
            val basicUserInfo =
                    BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader,
                    customScalarAdapters)
            return MyConnectionsQuery.OnCore_ConnectionUser(
                __typename = __typename!!,
                createdAt = createdAt,
                tags = tags,
                basicUserInfo = basicUserInfo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyConnectionsQuery.OnCore_ConnectionUser
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("createdAt")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("tags")
            Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
            // The fragment's fields follow tags in the same object, without a key of their own.
            BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
        }
    }

    object OnCore_ConnectionContact: Adapter<MyConnectionsQuery.OnCore_ConnectionContact> {
        /**
         * The contact fragment adds a required id to the keys selected on the user fragment, and
         * its fields from BasicPersonInfo come from a separate adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "createdAt", "tags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyConnectionsQuery.OnCore_ConnectionContact {
            var __typename: String? = null
            var id: String? = null
            var createdAt: ZonedDateTime? = null
            var tags: List<MyConnectionsQuery.Tag1>? = null

            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // id is read without nullable(), and the id!! at construction throws when the
                    // key never appeared, so every contact must carry an id.
                    1 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
                            customScalarAdapters)
                    2 -> createdAt =
                            customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader,
                            customScalarAdapters)
                    3 -> tags =
                            Tag1.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding lets BasicPersonInfo read its fields from the start of the contact object
            // after the direct keys are consumed.
            reader.rewind()
            val basicPersonInfo =
                    BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader,
                    customScalarAdapters)
            return MyConnectionsQuery.OnCore_ConnectionContact(
                __typename = __typename!!,
                id = id!!,
                createdAt = createdAt,
                tags = tags,
                basicPersonInfo = basicPersonInfo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyConnectionsQuery.OnCore_ConnectionContact
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
            writer.name("createdAt")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("tags")
            Tag1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
            // The person-info fields are written into the same object, after tags.
            BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters, value.basicPersonInfo)
        }
    }

    /**
     * Reads a tag object whose only selected key is "value"; the value!! below throws a
     * NullPointerException when that key is missing.
     */
    object Tag: Adapter<MyConnectionsQuery.Tag> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyConnectionsQuery.Tag {
            var value: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MyConnectionsQuery.Tag(
                value = value!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyConnectionsQuery.Tag
        ) {
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Same shape as Tag but built as Tag1, the tag type used by the contact fragment.
     */
    object Tag1: Adapter<MyConnectionsQuery.Tag1> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyConnectionsQuery.Tag1 {
            var value: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MyConnectionsQuery.Tag1(
                value = value!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyConnectionsQuery.Tag1
        ) {
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Reads only __typename itself, and the rest of the page info comes from the PageInfo fragment
     * adapter reading the same object again.
     */
    object PageInfo: Adapter<MyConnectionsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyConnectionsQuery.PageInfo {
            var __typename: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This rewind depends on the object being buffered, which the obj(true) call in
            // Connections provides.
            reader.rewind()
            val pageInfo =
                    PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
            return MyConnectionsQuery.PageInfo(
                __typename = __typename!!,
                pageInfo = pageInfo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyConnectionsQuery.PageInfo
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written straight after __typename, within the same object.
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }
}
