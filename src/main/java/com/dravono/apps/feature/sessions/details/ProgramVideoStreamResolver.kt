/*
 * Builds at most one UniversalVideoStream from a program query result. It takes the first source
 * present, checked in the order live stream, on demand, then pre-recorded. That source's embedded
 * video union goes through EmbeddedVideoTypeMapper, and the availability window comes from the
 * same fragment.
 */
package com.dravono.apps.feature.sessions.details

import app.embed.EmbeddedVideoTypeMapper
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.core.data.model.video.UniversalVideoStream

import javax.inject.Inject

class ProgramVideoStreamResolver @Inject constructor(
  private val videoResolver: EmbeddedVideoTypeMapper
) {

  private fun liveStreamToVideoStream(
    stream: ProgramQuery.LiveStream
  ): UniversalVideoStream? {
    val fragment = stream.liveStreamComponent
    // When the mapper yields null the whole result is null; no later source is tried.
    val video = videoResolver.toVideoType(fragment.stream.embeddedVideoUnion) ?: return null

    // Arguments are positional: start of availability, end of availability, then the mapped video.
    return UniversalVideoStream (
      fragment.availableAt,
      fragment.availableUntil,
      video
    )
  }

  private fun onDemandToVideoStream(
    onDemand: ProgramQuery.OnDemand
  ): UniversalVideoStream? {
    val fragment = onDemand.onDemandComponent
    val video = videoResolver.toVideoType(fragment.video.embeddedVideoUnion) ?: return null

    return UniversalVideoStream (
      fragment.availableAt,
      fragment.availableUntil,
      video
    )
  }

  private  fun preRecordedToVideoStream(
    preRecorded: ProgramQuery.PreRecorded
  ): UniversalVideoStream? {
    val fragment = preRecorded.preRecordedComponent
    val video = videoResolver.toVideoType(fragment.video.embeddedVideoUnion) ?: return null

    return UniversalVideoStream(
      fragment.availableAt,
      fragment.availableUntil,
      video
    )
  }

  fun toVideoStream(data: ProgramQuery.Program): UniversalVideoStream? {
    val liveStream = data.liveStream
    val onDemand = data.onDemand
    val preRecorded = data.preRecorded

    // Only the first non-null source is used. For example, a program with both a live stream and
    // on-demand content returns null if the live video cannot be mapped, even when the on-demand
    // video could be.
    return when {
      liveStream != null -> liveStreamToVideoStream(liveStream)
      onDemand != null -> onDemandToVideoStream(onDemand)
      preRecorded != null -> preRecordedToVideoStream(preRecorded)
      else -> null
    }
  }
}
