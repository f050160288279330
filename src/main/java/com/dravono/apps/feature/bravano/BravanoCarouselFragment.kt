/*
 * Shows ExhibitorFragment pages in a full-screen carousel, set up from its navigation arguments.
 */
package com.dravono.apps.feature.bravano

import com.dravono.apps.core.ui.base.carousel.FullscreenPage
import com.dravono.apps.feature.bravano.details.ExhibitorFragment

class BravanoCarouselFragment : FullscreenPage<ExhibitorFragment>() {
    /**
     * Lazy, so the arguments are parsed only on first use; requireArguments throws if the fragment
     * has no arguments.
     */
    private val navArgs by lazy { BravanoCarouselFragmentArgs.fromBundle(requireArguments()) }
    override val startPosition: Int by lazy { navArgs.startPosition }
    override val fragmentFactory by lazy { navArgs.fragmentFactory }
}
