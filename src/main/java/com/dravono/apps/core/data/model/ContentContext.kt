/*
 * Identifies the scope that content belongs to, an event or a community, by its id, and is
 * Parcelable so it can be passed in Android bundles.
 */
package com.dravono.apps.core.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class ContentContext: Parcelable {
    @Keep
    @Parcelize
    data class Event(val eventId: String) : ContentContext()

    @Keep
    @Parcelize
    data class Community(val communityId: String) : ContentContext()
}
