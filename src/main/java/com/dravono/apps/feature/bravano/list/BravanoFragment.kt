/*
 * Hosts the exhibitor list inside a filter-sheet container. Arguments are read from the fragment's
 * bundle when it attaches. Later steps use them to build the inner list fragment, tint the
 * background and set the host activity's toolbar title and subtitle. ScreenContextBinder produces
 * the subtitle from the event or community id in the list context.
 */
package com.dravono.apps.feature.bravano.list

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel
import com.dravono.apps.core.ui.base.filter.BaseFilterSheetFragment
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.feature.bravano.ExhibitorStrings

class BravanoFragment : BaseFilterSheetFragment<ViewState, ViewStateViewModel>() {

  val themeId: Int = ExhibitorStrings.theme

  private lateinit var args: BravanoFragmentArgs

  /**
   * Maps each list-context variant to the matching ScreenContext. The when is exhaustive over the
   * sealed class, so a new variant will not compile until it is handled here.
   */
  private fun ExhibitorListContext.toScreenContext() = when (this) {
    is ExhibitorListContext.Event -> ScreenContext.EventId(eventId = eventId)
    is ExhibitorListContext.Community -> ScreenContext.CommunityId(communityId = communityId)
  }

  private fun observeContextSubtitle() {
    ScreenContextBinder.bindFragment(
      fragment = this,
      viewModelFactory = viewModelFactory,
      screenContext = args.listContext.toScreenContext()
    ) { contextSubtitle ->
      (activity as? TempToolbarTitleListener)?.updateSubtitle(contextSubtitle)
    }
  }

  override fun createContentFragment(): Fragment =
    BravanoListFragment.newInstance(args.listContext, args.viewId)

  override fun createViewModel(): ViewStateViewModel =
    ViewModelProvider(this, viewModelFactory).get(ViewStateViewModel::class.java)

  override fun renderState(state: ViewState) {
    // no-op
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    applyPeakBackground(args.color)

    (activity as? TempToolbarTitleListener)?.updateTitle(args.label)

    // As with the title above, the subtitle reaches the toolbar only if the host activity
    // implements TempToolbarTitleListener.
    observeContextSubtitle()

  }

  /**
   * Parses the arguments before any view callback, because onViewCreated reads args. A fragment
   * created without an arguments bundle fails here.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)

    val args = arguments?.run { BravanoFragmentArgs.fromBundle(this) }
    if (args != null) {
      this.args = args
    } else {
      throw IllegalStateException("Args not passed to BravanoFragment!")
    }
  }
}
