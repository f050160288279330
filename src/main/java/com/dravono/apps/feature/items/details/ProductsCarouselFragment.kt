/*
 * A full-screen carousel page whose start position and fragment factory come from navigation
 * arguments, which are parsed once on first use.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.core.ui.base.carousel.FullscreenPage

class ProductsCarouselFragment : FullscreenPage<ProductFragment>() {

    /**
     * requireArguments throws if the fragment has no arguments, so fragmentFactory and
     * startPosition must not be read before they are set.
     */
    private val argumentsLazy = lazy { ProductsCarouselFragmentArgs.fromBundle(requireArguments()) }
    private val countLazy = lazy { requireArgs().startPosition }
    private val factoryLazy = lazy { requireArgs().factory }

    private fun requireArgs() = argumentsLazy.value

    override val fragmentFactory: FragmentFactory<ProductFragment>
        get() = factoryLazy.value

    override val startPosition: Int
        get() = countLazy.value
}
