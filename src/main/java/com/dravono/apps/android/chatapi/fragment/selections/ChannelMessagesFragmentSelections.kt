package com.dravono.apps.android.chatapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.ExternalLink
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.User

object ChannelMessagesFragmentSelections {
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserFragmentSelections.__root).build()
  )
  private val __channelUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("userId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isChannelAdmin", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("user", User.type.notNull()).selections(__user).build()
  )
  private val __externalLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExternalLink", listOf("ExternalLink")).selections(ExternalLinkFragmentSelections.__root).build()
  )
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Message", listOf("Message")).selections(MessageFragmentSelections.__root).build()
  )
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("channelUsers", ChannelUser.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("pagination", mapOf("limit" to 1000, "offset" to 0)).build())).selections(__channelUsers).build(),
    CompiledField.Builder("name", GraphQLString.type).alias("channelName").build(),
    CompiledField.Builder("externalLinks", ExternalLink.type.notNull().list().notNull()).selections(__externalLinks).build(),
    CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("messageCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("messages", Message.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build())).selections(__messages).build()
  )
}
