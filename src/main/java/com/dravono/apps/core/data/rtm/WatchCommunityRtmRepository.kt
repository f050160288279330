/*
 * Declares starting and conditionally leaving the watch of a community.
 */
package com.dravono.apps.core.data.rtm

interface WatchCommunityRtmRepository {
    fun watchCommunity(communityId: String)
    fun leaveCommunityIfBeingWatched(communityId: String)
}
