/*
 * Shows offline scans as a full-screen page carousel, taking the page factory and the first page
 * from the fragment's arguments, which are parsed once on first use.
 */
package com.dravono.apps.feature.scan.offline.details

import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.core.ui.base.carousel.FullscreenPage

class ScansCarouselFragment : FullscreenPage<OfflineScanDetailsFragment>() {

  /**
   * Stays false in this class, so shouldShowToolbar returns false.
   */
  private var swipeEnabled = false
  private val argsDelegate = lazy { requireArguments().let { ScansCarouselFragmentArgs.fromBundle(it) } }
  /**
   * Holds the start position. Both delegates read through args, so requireArguments throws if the
   * fragment has no arguments.
   */
  private val countDelegate = lazy { args.startPosition }
  private val factoryDelegate = lazy { args.factory }

  override val fragmentFactory: FragmentFactory<OfflineScanDetailsFragment> by factoryDelegate
  override fun shouldShowToolbar(): Boolean = swipeEnabled
  override val startPosition: Int by countDelegate

  override fun onFragmentReady() {
    super.onFragmentReady()
    activity?.finish()
  }

  val args: ScansCarouselFragmentArgs get() = argsDelegate.value
}
