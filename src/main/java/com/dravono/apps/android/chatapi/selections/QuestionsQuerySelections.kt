/*
 * Describes a query that loads the question messages of one public channel. The root picks the
 * channel by id for a user. Inside the channel it selects the id, the name under the alias
 * channelName, a count of QUESTION messages, and a page of QUESTION messages, each read through
 * the Message fragment. Only userId, channelId and pagination come from variables; the type filter
 * and the sort order are literals.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.PublicChannelWrapper
import com.dravono.apps.android.chatapi.type.UUID

object QuestionsQuerySelections {
  /**
   * __typename lets the runtime check the Message fragment's type condition on each element of the
   * messages list.
   */
  private val __messages = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "Message",
      listOf("Message")
    ).selections(MessageFragmentSelections.__root)
    .build()
  )

  /**
   * name is aliased, so the response carries it under the key channelName and it may be null.
   * messageCount counts only QUESTION messages. messages uses the same QUESTION filter and sorts
   * by SCORE in descending order, and only pagination is set by the caller, so each page lists the
   * highest-scoring questions first.
   */
  private val __channel = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type,
    ).alias("channelName")
    .build(),
    CompiledField.Builder(
      name = "messageCount",
      type = GraphQLInt.type.notNull(),
    ).arguments(listOf(CompiledArgument.Builder("types", listOf(
          "QUESTION"
        )).build()))
    .build(),
    CompiledField.Builder(
      name = "messages",
      type = Message.type.notNull().list().notNull(),
    ).arguments(listOf(
        CompiledArgument.Builder("filters", listOf(mapOf("types" to
            listOf("QUESTION")))).build(),
        CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build(),
        CompiledArgument.Builder("sort", listOf(mapOf("field" to "SCORE",
            "order" to "DESC"))).build()
      ))
    .selections(__messages)
    .build()
  )

  /**
   * joined and channel are both non-null, so every wrapper must carry the channel whose questions
   * are read.
   */
  private val __publicChannels = listOf(
    CompiledField.Builder(
      name = "joined",
      type = GraphQLBoolean.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull(),
    ).selections(__channel)
    .build()
  )

  /**
   * asUserId is bound to the variable named userId, not asUserId, so callers of this query must
   * supply userId. channelId becomes the single element of ids.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publicChannels",
      type = PublicChannelWrapper.type.notNull().list().notNull(),
    ).arguments(listOf(
        CompiledArgument.Builder("asUserId", CompiledVariable("userId")).build(),
        CompiledArgument.Builder("ids", listOf(CompiledVariable("channelId"))).build()
      ))
    .selections(__publicChannels)
    .build()
  )
}
