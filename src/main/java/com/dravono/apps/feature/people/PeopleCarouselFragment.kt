/*
 * Shows person pages in a fullscreen carousel, taking its page factory and start index lazily from
 * the fragment arguments. Once the base page reports ready, the hosting activity, if there is one,
 * is finished.
 */
package com.dravono.apps.feature.people

import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.core.ui.base.carousel.FullscreenPage
import com.dravono.apps.feature.people.person.PersonFragment

class PeopleCarouselFragment : FullscreenPage<PersonFragment>() {
    val args: PeopleCarouselFragmentArgs by lazy { PeopleCarouselFragmentArgs.fromBundle(requireArguments()) }
    private val start: Int by lazy { args.startPosition }
    private val factory: PeopleFragmentFactory by lazy { args.factory }
    override val fragmentFactory: FragmentFactory<PersonFragment> get() = factory
    override val startPosition: Int get() = start
    override fun onFragmentReady() {
        super.onFragmentReady()
        activity?.finish()
    }
}
