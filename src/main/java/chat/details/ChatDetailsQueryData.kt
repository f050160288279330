/*
 * Bundles a public channel's details with a list of program summaries and an event's title and id.
 */
package chat.details

import com.dravono.apps.android.chatapi.PublicChannelDetailsQuery
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo

data class ChatDetailsQueryData(
    val channelDetails: PublicChannelDetailsQuery.PublicChannel,
    val programs: List<ProgramBasicInfo>,
    val eventTitle: String,
    val eventId: String
)
