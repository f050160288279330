/*
 * Declares the GraphQL object type Core_SendFeedbackOnMeetingPayload by its schema name, with no
 * fields or interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_SendFeedbackOnMeetingPayload {
  companion object {
    val type = ObjectType.Builder("Core_SendFeedbackOnMeetingPayload").build()
  }
}
