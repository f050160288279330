/*
 * Parcelable value holding a video type with optional start and end times, either of which may be
 * null.
 */
package com.dravono.apps.core.data.model.video

import android.os.Parcelable
import androidx.annotation.Keep
import app.embed.VideoType
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
@Keep
data class UniversalVideoStream (
    val startsAt: ZonedDateTime?,
    val endsAt: ZonedDateTime?,
    val videoType: VideoType,
): Parcelable
