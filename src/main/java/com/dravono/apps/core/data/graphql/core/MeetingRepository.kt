/*
 * Runs three meeting mutations through the shared executeMutation extension, each suspending until
 * that call returns, and turns app-side values into the types the schema expects.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.dravono.apps.android.coreapi.MarkMeetingAsNotHeldMutation
import com.dravono.apps.android.coreapi.SendFeedbackOnMeetingMutation
import com.dravono.apps.android.coreapi.UpdateMeetingParticipationStatusMutation
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipationStatus
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.executeMutation
import javax.inject.Inject

class MeetingRepository @Inject constructor(
        @ApolloClientForCoreApi private val apolloClient: ApolloClient
){

    suspend fun markMeetingAsNotHeld(meetingId: String)
            = apolloClient.executeMutation(MarkMeetingAsNotHeldMutation(meetingId))

    /**
     * The rating is widened to Double for the schema: a Float such as 4.5f converts exactly, but
     * 0.1f arrives as 0.10000000149011612.
     */
    suspend fun sendMeetingFeedback(meetingId: String, rating: Float)
            = apolloClient.executeMutation(SendFeedbackOnMeetingMutation(meetingId, rating.toDouble()))

    suspend fun updateParticipationStatus(participantId: String, going: Boolean)
            = apolloClient.executeMutation(UpdateMeetingParticipationStatusMutation(participantId, participationStatus(going)))

    /**
     * Only two states can be sent: true maps to GOING and false maps to NOT_GOING.
     */
    private fun participationStatus(going: Boolean): Core_MeetingParticipationStatus {
        return if (going) Core_MeetingParticipationStatus.GOING else Core_MeetingParticipationStatus.NOT_GOING
    }
}
