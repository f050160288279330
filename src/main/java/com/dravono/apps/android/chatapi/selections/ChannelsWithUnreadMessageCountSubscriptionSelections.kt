/*
 * Describes the subscription form of the unread-channel count. It reaches the same aliased integer
 * field through userActivity, which is authorized by the jwtToken variable, instead of through
 * viewer.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.dravono.apps.android.chatapi.type.GraphQLString

object ChannelsWithUnreadMessageCountSubscriptionSelections {
  /**
   * The alias count matches the query version, so both responses carry the number under the same
   * key.
   */
  private val __userActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder("channelsWithUnreadMessageCount", GraphQLInt.type.notNull()).alias("count").build()
  )
  /**
   * userActivity returns a non-null User and takes only the jwtToken argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("userActivity", User.type.notNull()).arguments(listOf(CompiledArgument.Builder("jwtToken", CompiledVariable("jwtToken")).build())).selections(__userActivity).build()
  )
}
