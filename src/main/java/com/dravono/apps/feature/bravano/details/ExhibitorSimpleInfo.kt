/*
 * Holds an exhibitor id, an optional info section, bookmark and redirection options and a carousel
 * context as a @Parcelize Parcelable.
 */
package com.dravono.apps.feature.bravano.details

import android.os.Parcelable
import app.home.sections.InfoSection
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ExhibitorSimpleInfo(
    val id: String,
    val info: InfoSection?,
    val shouldAutoBookmark: Boolean = false,
    val redirectionSource: String? = null,
    val carouselContext: ExhibitorCarouselContext
) : Parcelable
