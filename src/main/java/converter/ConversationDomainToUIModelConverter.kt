package converter

import app.conversation.Conversation
import app.presentation.mapping.ConversationData
import javax.inject.Inject

/**
 * Turns a conversation of the data layer into the list row model; every field is carried over as it is.
 */
class ConversationDomainToUIModelConverter @Inject constructor() {

    fun convert(data: ConversationData): Conversation = Conversation(
        id = data.id,
        channelUserId = data.channelUserId,
        name = data.name,
        description = data.description,
        channelUserCount = data.channelUserCount,
        updatedDate = data.updatedDate,
        imageUrls = data.imageUrls,
        joined = data.joined,
        notSeenMessageCount = data.notSeenMessageCount,
        conversationImage = data.conversationImage,
        isLiveStream = data.isLiveStream
    )
}
