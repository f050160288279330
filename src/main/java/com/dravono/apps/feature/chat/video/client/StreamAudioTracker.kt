/*
 * Receives audio-level callbacks from OpenTok subscribers and the local publisher. For each stream
 * it records whether the stream has audio and its last loud sample, and it reports changes through
 * the Callbacks passed to setCallbacks. A sample counts as active only if it meets the level
 * threshold and was taken within 500 ms. A speaker therefore goes quiet once their stored sample
 * ages, with no new event needed. The dominant stream is recomputed on every update as the loudest
 * sample that is still active.
 */
package com.dravono.apps.feature.chat.video.client

import com.opentok.android.PublisherKit
import com.opentok.android.Stream
import com.opentok.android.SubscriberKit
import com.dravono.apps.core.common.TimeProvider
import javax.inject.Inject
import kotlin.math.abs

/**
 * Tracks which streams have audio and are actively speaking, based on their audio levels
 */
class StreamAudioTracker @Inject constructor(
    private val dateProvider: TimeProvider
) : SubscriberKit.AudioLevelListener, PublisherKit.AudioLevelListener {

    var dominantStreamId: String? = null
        private set

    private var callbacks: Callbacks? = null
    private val streamsWithAudio = hashSetOf<String>()
    /**
     * Only samples that were active when taken are stored. Entries are never removed, so they stop
     * counting through the age check.
     */
    private val audioLevels = hashMapOf<String, AudioLevel>()

    private fun currentTimeMillis() = dateProvider.currentInstant().toEpochMilli()

    private data class AudioLevel(val level: Float, val timestamp: Long)

    private fun isLevelActive(audioLevel: AudioLevel): Boolean = with(audioLevel) {
        val delay = abs(timestamp - currentTimeMillis())
        level >= LEVEL_THRESHOLD && delay <= LEVEL_DELAY_THRESHOLD
    }

    private fun updateAudioLevel(stream: Stream, level: Float) {
        val wasAudioStream = stream.streamId in streamsWithAudio
        if (!stream.hasAudio()) {
            streamsWithAudio.remove(stream.streamId)
        } else {
            streamsWithAudio.add(stream.streamId)
        }

        // This is read before the new sample is stored, so a change from the old activity to the
        // new one can be detected.
        val wasActive = audioLevels[stream.streamId]?.let { isLevelActive(it) } ?: false
        val audioLevel = AudioLevel(level, currentTimeMillis())
        val isActive = isLevelActive(audioLevel)

        if (isActive) {
            audioLevels[stream.streamId] = audioLevel
        }

        // Fires when activity or hasAudio flips. For example, a stored 0.4 sample that is 300 ms
        // old, followed by a new 0.1 sample, gives wasActive true and isActive false, so the
        // callback fires.
        if (isActive != wasActive || wasAudioStream != stream.hasAudio()) {
            callbacks?.onAudioStateChanged(stream.streamId, stream.hasAudio(), isActive)
        }

        // Another stream loses dominance only when some stream's update arrives after that
        // stream's sample is more than 500 ms old.
        val loudestStreamId = audioLevels.filterValues { isLevelActive(it) }.maxByOrNull { it.value.level }?.key
        if (loudestStreamId != dominantStreamId) {
            dominantStreamId = loudestStreamId
            callbacks?.onDominantAudioChanged(loudestStreamId)
        }
    }

    fun isStreamActive(streamId: String): Boolean {
        return audioLevels[streamId]?.let { isLevelActive(it) } ?: false
    }

    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }

    override fun onAudioLevelUpdated(subscriber: SubscriberKit, level: Float) {
        subscriber.stream?.run {
            updateAudioLevel(this, level)
        }
    }

    override fun onAudioLevelUpdated(publisher: PublisherKit, level: Float) {
        // Updates are ignored while the publisher's audio is muted, so its last recorded state
        // stays in place.
        if (!publisher.publishAudio) return
        publisher.stream?.run {
            updateAudioLevel(this, level)
        }
    }

    interface Callbacks {
        fun onAudioStateChanged(streamId: String, hasAudio: Boolean, isActive: Boolean)
        fun onDominantAudioChanged(streamId: String?)
    }

    companion object {
        /** Audio level threshold below which a stream is not considered active */
        private const val LEVEL_THRESHOLD = 0.15f
        /**
         * Maximum age, in milliseconds, at which a sample still counts as active.
         */
        private const val LEVEL_DELAY_THRESHOLD = 500L
    }
}
