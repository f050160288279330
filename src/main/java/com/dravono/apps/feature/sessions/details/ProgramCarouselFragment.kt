/*
 * Gives FullscreenPage its start position and page factory, both taken lazily from the fragment's
 * arguments that ProgramCarouselActivity fills. Because the reads are lazy, requireArguments is
 * not called until first access.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.core.ui.base.carousel.FullscreenPage

class ProgramCarouselFragment : FullscreenPage<SessionDetailsFragment>() {

    private val argsLazy = lazy { ProgramCarouselFragmentArgs.fromBundle(requireArguments()) }
    val args by argsLazy
    private val startIndexLazy = lazy { args.startPosition }
    override val startPosition by startIndexLazy
    private val factoryLazy = lazy { args.factory }
    override val fragmentFactory: FragmentFactory<SessionDetailsFragment> by factoryLazy
}
