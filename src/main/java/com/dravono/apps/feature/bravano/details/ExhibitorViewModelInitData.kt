/*
 * Groups the id, carousel context, nullable initial info section and additional parameters into
 * one immutable value.
 */
package com.dravono.apps.feature.bravano.details

import com.dravono.apps.feature.bravano.ExhibitorAdditionalInitParams
import app.home.sections.InfoSection

data class ExhibitorViewModelInitData(
    val exhibitorId: String,
    val exhibitorCarouselContext: ExhibitorCarouselContext,
    val initialInfo: InfoSection?,
    val additionalParams: ExhibitorAdditionalInitParams
)
