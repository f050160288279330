/*
 * Turns the JSON of one chat message into a typed MessageFragment and back, using one Apollo
 * Kotlin Adapter object per nested selection. MessageFragment.fromJson walks the message object
 * field by field and hands each nested object or list to a sibling adapter, wrapped with obj(),
 * list() or nullable(). Sibling adapters that embed another fragment, or that branch on a type
 * condition, first read __typename, call reader.rewind() and then read the same object again. This
 * second pass works only because their callers wrap them in obj(true), which buffers the object so
 * the reader can go back to its start. Each toJson writes the same field names, in the same order,
 * as the matching fromJson reads.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.android.chatapi.type.adapter.VoteState_ResponseAdapter
import java.time.ZonedDateTime

/**
 * The adapters are stateless singletons, so one instance can serve every call. They point at each
 * other by name, and which wrapper a caller uses (obj(), obj(true), list(), nullable()) decides
 * how the nested JSON is framed.
 */
object MessageFragmentImpl_ResponseAdapter {
    /**
     * Reads and writes the fields of a message object without its surrounding braces; the caller
     * supplies those, whether through an obj() wrapper or its own beginObject/endObject.
     */
    object MessageFragment: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment {
            // Each local stays null until its field appears in the JSON. Once the loop ends, the
            // null check at the return tells a missing required field apart from a nullable field
            // that is legitimately absent.
            var _id: String? = null
            var _channelId: String? = null
            var _content: String? = null
            var _deleted: Boolean? = null
            var _createdAt: ZonedDateTime? = null
            var _updatedAt: ZonedDateTime? = null
            var _type: String? = null
            var _score: Int? = null
            var _ownVote: VoteState? = null
            var _reactions: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction>?
                    = null
            var _attachments: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment>?
                    = null
            var _mentions: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention>?
                    = null
            var _files: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.File>? = null
            var _user: com.dravono.apps.android.chatapi.fragment.MessageFragment.User1? = null
            var _links: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Link>? = null
            var _channelUser:
                    com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1? = null
            var _videoCallRoom:
                    com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom? = null
            // Fields can arrive in any order. Each pass reads one value into the local chosen by
            // the returned index. Any other index, which the reader returns once the object has no
            // more names, leaves the loop.
            while(true) {
                // selectName returns the field's position in RESPONSE_NAMES, so each number below
                // must match that list. For example, "score" sits at position 7, so it lands in
                // case 7.
                when(reader.selectName(RESPONSE_NAMES)) {
                    // id is the GraphQLID custom scalar, read as a String through whatever adapter
                    // CustomScalarAdapters holds for that type, not through a fixed StringAdapter.
                    0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
                        .fromJson(reader, customScalarAdapters)
                    // channelId is the UUID custom scalar, still handled as a String through the
                    // adapter registered for UUID.type.
                    1 -> _channelId = customScalarAdapters.responseAdapterFor<String>(UUID.type)
                        .fromJson(reader, customScalarAdapters)
                    // content is the only top-level scalar here that accepts JSON null, so
                    // NullableStringAdapter is used and no null check follows at the return.
                    2 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // createdAt and updatedAt both use the DateTime scalar, mapped to
                    // ZonedDateTime. The string format that gets parsed depends on the adapter
                    // registered in CustomScalarAdapters.
                    4 -> _createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type)
                        .fromJson(reader, customScalarAdapters)
                    5 -> _updatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type)
                        .fromJson(reader, customScalarAdapters)
                    6 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
                    // ownVote goes through the VoteState enum adapter and is required, so a JSON
                    // null or a missing key fails at the return.
                    8 ->
                        _ownVote = VoteState_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Reaction never rewinds, so an unbuffered obj() is enough. list() then reads
                    // a JSON array of such objects.
                    9 -> _reactions = Reaction.obj().list()
                        .fromJson(reader, customScalarAdapters)
                    // Attachment reads __typename and then rewinds, so it needs obj(true). That
                    // flag buffers each array element and makes the second pass possible.
                    10 -> _attachments = Attachment.obj(true).list()
                        .fromJson(reader, customScalarAdapters)
                    11 -> _mentions = Mention.obj().list()
                        .fromJson(reader, customScalarAdapters)
                    12 -> _files = File.obj().list()
                        .fromJson(reader, customScalarAdapters)
                    // user may be JSON null. nullable() returns null in that case without calling
                    // User1. When user is present, it is buffered because User1 rewinds.
                    13 -> _user =
                        User1.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                    14 -> _links =
                        Link.obj(true).list()
                            .fromJson(reader, customScalarAdapters)
                    // channelUser is nullable and holds only an id, so it needs no buffering.
                    15 -> _channelUser =
                        ChannelUser1.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    // VideoCallRoom rewinds to read its embedded fragment, so the object is
                    // buffered as well as nullable.
                    16 -> _videoCallRoom =
                        VideoCallRoom.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every required field is asserted with !!. A message JSON without "score", for
            // instance, leaves _score null and throws a NullPointerException here. content, user,
            // channelUser and videoCallRoom pass through as null.
            return com.dravono.apps.android.chatapi.fragment.MessageFragment(
                    id = _id!!,
                    channelId = _channelId!!,
                    content = _content,
                    deleted = _deleted!!,
                    createdAt = _createdAt!!,
                    updatedAt = _updatedAt!!,
                    type = _type!!,
                    score = _score!!,
                    ownVote = _ownVote!!,
                    reactions = _reactions!!,
                    attachments = _attachments!!,
                    mentions = _mentions!!,
                    files = _files!!,
                    user = _user,
                    links = _links!!,
                    channelUser = _channelUser,
                    videoCallRoom = _videoCallRoom
            )
        }

        /**
         * Writes the fields in the same order and under the same names that fromJson reads. A
         * value written here can be read back by fromJson, provided the same CustomScalarAdapters
         * is used for both.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment) {
            writer.name("id")
            // The scalar adapters come from customScalarAdapters on both paths, so the written
            // form of id, channelId and the dates matches what fromJson expects.
            customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
                .toJson(writer, customScalarAdapters, value.id)
            writer.name("channelId")
            customScalarAdapters.responseAdapterFor<String>(UUID.type)
                .toJson(writer, customScalarAdapters, value.channelId)
            writer.name("content")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
            writer.name("deleted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
            writer.name("createdAt")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type)
                .toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type)
                .toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("score")
            IntAdapter.toJson(writer, customScalarAdapters, value.score)
            writer.name("ownVote")
            VoteState_ResponseAdapter.toJson(writer, customScalarAdapters, value.ownVote)
            writer.name("reactions")
            // Each nested writer uses the same wrapper as its reader, including obj(true) where
            // fromJson had it. This keeps list and object framing symmetric.
            Reaction.obj().list()
                .toJson(writer, customScalarAdapters, value.reactions)
            writer.name("attachments")
            Attachment.obj(true).list()
                .toJson(writer, customScalarAdapters, value.attachments)
            writer.name("mentions")
            Mention.obj().list()
                .toJson(writer, customScalarAdapters, value.mentions)
            writer.name("files")
            File.obj().list()
                .toJson(writer, customScalarAdapters, value.files)
            writer.name("user")
            // nullable() writes a JSON null for a null user instead of calling User1.toJson.
            User1.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.user)
            writer.name("links")
            Link.obj(true).list()
                .toJson(writer, customScalarAdapters, value.links)
            writer.name("channelUser")
            ChannelUser1.obj().nullable()
                .toJson(writer, customScalarAdapters, value.channelUser)
            writer.name("videoCallRoom")
            VideoCallRoom.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.videoCallRoom)
        }

        /**
         * The order of this list fixes the case numbers in fromJson. Inserting or reordering a
         * name shifts every later index and must be mirrored in the when branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "content", "deleted",
                "createdAt", "updatedAt", "type", "score", "ownVote", "reactions", "attachments",
                "mentions", "files", "user", "links", "channelUser", "videoCallRoom")
    }

    /**
     * Reads a reaction's name, count, char and the list of channel users attached to it. All four
     * are required.
     */
    object Reaction: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction {
            var _name: String? = null
            var _count: Int? = null
            var _char: String? = null
            var _channelUsers:
                    List<com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser>?
                    = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _char = StringAdapter.fromJson(reader, customScalarAdapters)
                    // channelUsers is an array of small objects, each holding only a userId, read
                    // unbuffered through ChannelUser.
                    3 -> _channelUsers = ChannelUser.obj().list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A reaction missing any of its four fields throws a NullPointerException here. An
            // empty channelUsers array is accepted and gives an empty list.
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction(name =
                    _name!!, count = _count!!, char = _char!!, channelUsers = _channelUsers!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("char")
            StringAdapter.toJson(writer, customScalarAdapters, value.char)
            writer.name("channelUsers")
            ChannelUser.obj().list()
                .toJson(writer, customScalarAdapters, value.channelUsers)
        }

        val RESPONSE_NAMES: List<String> = listOf("name", "count", "char", "channelUsers")
    }

    /**
     * Holds a single required userId, read with the plain StringAdapter rather than a custom
     * scalar adapter.
     */
    object ChannelUser: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser {
            var _userId: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing userId throws a NullPointerException.
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser(userId =
                    _userId!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser) {
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        }

        val RESPONSE_NAMES: List<String> = listOf("userId")
    }

    /**
     * Handles an object whose extra fields depend on its runtime type. It always keeps __typename
     * and fills onExternalMessageAttachment only when the type condition
     * "ExternalMessageAttachment" holds.
     */
    object Attachment: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment {
            var _onExternalMessageAttachment:
                    com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment?
                    = null
            var __typename: String? = null
            // The first pass keeps only __typename and skips every other field, because the type
            // must be known before deciding how to read the rest.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename the branch cannot be chosen, so parsing stops with an
            // IllegalStateException carrying this message.
            checkNotNull(__typename) {
                "__typename was not found"
            }
            // Tests the read __typename against the possible types of the inline fragment, passing
            // the operation variables from the adapter context. For example,
            // "ExternalMessageAttachment" makes it true, and any other typename leaves the inline
            // part null.
            if(possibleTypes("ExternalMessageAttachment").evaluate(
                            customScalarAdapters.adapterContext.variables(), __typename,
                            customScalarAdapters.adapterContext, null)) {
                // Returns the buffered reader to the start of this object so that
                // OnExternalMessageAttachment can read userId, type and displayName from the same
                // fields the first pass skipped.
                reader.rewind()
                _onExternalMessageAttachment =
                        OnExternalMessageAttachment.fromJson(reader, customScalarAdapters)
            }
            // __typename is already known non-null from checkNotNull, so no assertion is needed
            // here.
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment(__typename =
                    __typename, onExternalMessageAttachment = _onExternalMessageAttachment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment) {
            // __typename is written first and the inline fields follow in the same object, so the
            // output holds one flat object rather than a nested one.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Inline fields are written only when the type condition matched during reading. A
            // non-matching attachment therefore serializes as just its __typename.
            if(value.onExternalMessageAttachment != null) {
                OnExternalMessageAttachment.toJson(writer, customScalarAdapters,
                        value.onExternalMessageAttachment)
            }
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Reads the fields of the ExternalMessageAttachment branch from the same object as its parent.
     * It is invoked only after a rewind, with no obj() wrapper and no braces of its own.
     */
    object OnExternalMessageAttachment: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment {
            var _userId: String? = null
            var _type: String? = null
            var _displayName: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    // displayName accepts JSON null and is passed through without a null check,
                    // unlike userId and type.
                    2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment(userId
                    = _userId!!, type = _type!!, displayName = _displayName)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment) {
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters, value.userId)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("displayName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        }

        val RESPONSE_NAMES: List<String> = listOf("userId", "type", "displayName")
    }

    /**
     * Pairs the mentioned user with a Position. Both are required objects.
     */
    object Mention: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention {
            var _user: com.dravono.apps.android.chatapi.fragment.MessageFragment.User? = null
            var _position: com.dravono.apps.android.chatapi.fragment.MessageFragment.Position? =
                    null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // User rewinds to read its embedded user fragment, so it is buffered.
                    0 -> _user =
                        User.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> _position =
                        Position.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A mention missing either user or position throws a NullPointerException.
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention(user =
                    _user!!, position = _position!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention) {
            writer.name("user")
            // obj(true) frames the user object while writing too. User.toJson itself only writes
            // field names and values.
            User.obj(true).toJson(writer, customScalarAdapters, value.user)
            writer.name("position")
            Position.obj().toJson(writer, customScalarAdapters, value.position)
        }

        val RESPONSE_NAMES: List<String> = listOf("user", "position")
    }

    /**
     * Wraps a user fragment spread. It records __typename, then hands the whole object to
     * UserFragmentImpl_ResponseAdapter, which reads the fragment's own fields from the same
     * position.
     */
    object User: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.User> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.User {
            var _userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment? = null
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding is required because the loop above has already consumed and skipped every
            // field of the object. Without it the fragment adapter would see no fields left.
            reader.rewind()
            _userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
                    customScalarAdapters)
            // __typename is checked only after the fragment has been read, so an object without it
            // fails here, after the fragment adapter has already run.
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.User(__typename =
                    __typename!!, userFragment = _userFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.User) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object right after __typename,
            // reproducing the flat shape that fromJson reads.
            UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters,
                    value.userFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Holds two required integers, start and end. Nothing here checks how start and end relate to
     * each other.
     */
    object Position: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.Position> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.Position {
            var _start: Int? = null
            var _end: Int? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _start = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _end = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If either bound is missing, a NullPointerException is thrown. No other check is
            // applied.
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.Position(start =
                    _start!!, end = _end!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.Position) {
            writer.name("start")
            IntAdapter.toJson(writer, customScalarAdapters, value.start)
            writer.name("end")
            IntAdapter.toJson(writer, customScalarAdapters, value.end)
        }

        val RESPONSE_NAMES: List<String> = listOf("start", "end")
    }

    /**
     * Pairs an optional comment with a required nested file object.
     */
    object File: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.File> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.File {
            var _comment: String? = null
            var _file: com.dravono.apps.android.chatapi.fragment.MessageFragment.File1? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // File1 rewinds to read its file fragment, so the nested object is buffered.
                    1 -> _file =
                        File1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // comment may be null. file must be present, or a NullPointerException is thrown.
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.File(comment = _comment,
                    file = _file!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.File) {
            writer.name("comment")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
            writer.name("file")
            File1.obj(true).toJson(writer, customScalarAdapters, value.file)
        }

        val RESPONSE_NAMES: List<String> = listOf("comment", "file")
    }

    /**
     * Works like User, but embeds the file fragment: it reads __typename, rewinds, then lets
     * FileFragmentImpl_ResponseAdapter read the same object.
     */
    object File1: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.File1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.File1 {
            var _fileFragment: com.dravono.apps.android.chatapi.fragment.FileFragment? = null
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind, the file fragment adapter would start after the fields the
            // first pass already skipped.
            reader.rewind()
            _fileFragment = FileFragmentImpl_ResponseAdapter.FileFragment.fromJson(reader,
                    customScalarAdapters)
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.File1(__typename =
                    __typename!!, fileFragment = _fileFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.File1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The file fragment's fields are appended to the object that __typename opened.
            FileFragmentImpl_ResponseAdapter.FileFragment.toJson(writer, customScalarAdapters,
                    value.fileFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Same steps as User, kept as a separate adapter because it builds the separate User1 model
     * used for the message's top-level user field.
     */
    object User1: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.User1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.User1 {
            var _userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment? = null
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The buffered reader is reset so that the user fragment can read every field of this
            // object.
            reader.rewind()
            _userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
                    customScalarAdapters)
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.User1(__typename =
                    __typename!!, userFragment = _userFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.User1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters,
                    value.userFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Reads only the channel user's id, through the GraphQLID scalar adapter, the same way the
     * message id is read.
     */
    object ChannelUser1: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1 {
            var _id: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing id throws a NullPointerException.
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1(id =
                    _id!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1) {
            writer.name("id")
            customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
                .toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES: List<String> = listOf("id")
    }

    /**
     * Embeds the message link fragment. It reads __typename, rewinds, then parses the same object
     * with MessageLinkFragmentImpl_ResponseAdapter.
     */
    object Link: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.Link> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.Link {
            var _messageLinkFragment:
                    com.dravono.apps.android.chatapi.fragment.MessageLinkFragment? = null
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of the buffered link object. The caller's obj(true) is what
            // makes this possible.
            reader.rewind()
            _messageLinkFragment =
                    MessageLinkFragmentImpl_ResponseAdapter.MessageLinkFragment.fromJson(reader,
                    customScalarAdapters)
            // The link fragment is always read, whatever the typename. __typename is then asserted
            // as non-null.
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.Link(__typename =
                    __typename!!, messageLinkFragment = _messageLinkFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.Link) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the link fragment's fields into the object that already holds __typename.
            MessageLinkFragmentImpl_ResponseAdapter.MessageLinkFragment.toJson(writer,
                    customScalarAdapters, value.messageLinkFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Embeds the video call room fragment using the same read, rewind and reparse steps as the
     * other fragment wrappers. Here the whole wrapper may be null, through its caller's
     * nullable().
     */
    object VideoCallRoom: Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom {
            var _videoCallRoom:
                    com.dravono.apps.android.chatapi.fragment.VideoCallRoom? = null
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The first loop skipped every field except __typename. Rewinding lets
            // VideoCallRoomImpl_ResponseAdapter read them.
            reader.rewind()
            _videoCallRoom =
                    VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader,
                    customScalarAdapters)
            return com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom(__typename =
                    __typename!!, videoCallRoom = _videoCallRoom)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename in the same object, matching the shape that
            // fromJson consumes.
            VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters,
                    value.videoCallRoom)
        }

        /**
         * Only __typename is selected in the first pass. The fragment adapter reads every other
         * field after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
