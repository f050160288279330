/*
 * Declares the GraphQL union "MessageAttachmentUnion", whose only listed member type is
 * ExternalMessageAttachment.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.UnionType

class MessageAttachmentUnion {
  companion object {
    val type: UnionType = UnionType("MessageAttachmentUnion" ,
          ExternalMessageAttachment.type
    )
  }
}
