/*
 * Parcelable flags given to each exhibitor fragment: start-item hint, auto-bookmark and optional
 * redirection source.
 */
package com.dravono.apps.feature.bravano

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ExhibitorAdditionalInitParams(
    val displayHint: Boolean,
    val shouldAutoBookmark: Boolean,
    val redirectionSource: String?
) : Parcelable
