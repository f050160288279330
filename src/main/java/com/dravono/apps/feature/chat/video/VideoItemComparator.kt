/*
 * Sorts tiles for display by four rules checked in order. The dominant audio stream comes first,
 * then tiles with video on, then screen shares, then subscribers ahead of the publisher. Anything
 * else ties at 0.
 */
package com.dravono.apps.feature.chat.video

import java.util.Comparator

/**
 * Compares the priority when displaying the videos
 */
class VideoItemComparator(
    private val dominantAudioStreamId: String?
) : Comparator<VideoItem> {

    override fun compare(first: VideoItem, second: VideoItem): Int {
        return when {
            // If dominantAudioStreamId is null, no id can match it, since id is a non-null String.
            // Both dominant checks are then skipped.
            first.id == dominantAudioStreamId ->
                -1 // Always show dominant first
            second.id == dominantAudioStreamId ->
                1

            // A publisher with video against a subscriber without it returns -1. The video check
            // comes before the type check, so the publisher goes first.
            first.isVideoEnabled && !second.isVideoEnabled ->
                -1 // cameras first before avatars
            !first.isVideoEnabled && second.isVideoEnabled ->
                1

            first.isScreenShare && !second.isScreenShare ->
                -1 // then screenshares
            !first.isScreenShare && second.isScreenShare ->
                1

            first is SubscriberVideo && second !is SubscriberVideo ->
                -1 // Publisher last
            first !is SubscriberVideo && second is SubscriberVideo ->
                1

            else -> 0
        }
    }
}
