/*
 * Shows a paged, sticky-header list of exhibitor rows and opens a detail carousel when one is
 * tapped. newInstance stores the view id and list context as arguments. onAttach hands them to the
 * presenter together with the injected filter relays. The adapter reports bookmark and click
 * events back through its Callbacks. On a click, every Exhibitor row currently in the adapter is
 * turned into a carousel entry, and navigation starts at the tapped one.
 */
package com.dravono.apps.feature.bravano.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import app.home.sections.Location
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.adapter.exhibitor.BravanoLayoutManager
import com.dravono.apps.core.ui.adapter.exhibitor.BravanoListRecyclerAdapter
import com.dravono.apps.core.ui.base.filter.FilterStateRelays
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactoryCreator
import com.dravono.apps.feature.bravano.ExhibitorResourceIds
import com.dravono.apps.feature.bravano.ExhibitorStrings
import com.dravono.apps.feature.bravano.BravanoCarouselFragmentArgs
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.bravano.details.ExhibitorSimpleInfo
import app.home.sections.InfoSection
import exhibitor2.Exhibitor
import exhibitor2.ListItem
import sticky.header.StickyHeaderDecoration
import javax.inject.Inject

class BravanoListFragment :
  PagingListFragment<ListItem, SimplePagingViewState<ListItem>, ExhibitorListPresenter>(),
  BravanoListRecyclerAdapter.Callbacks {

  /**
   * Read lazily on first use, so the arguments bundle must already hold this key, as newInstance
   * guarantees, by the time onAttach reads it.
   */
  private val viewId by lazy { requireArguments().requireString("view_id") }
  /**
   * requireNotNull throws IllegalArgumentException if no list context was stored under this key.
   */
  private val listContext by lazy {
    requireNotNull(requireArguments().getParcelable<ExhibitorListContext>("list_context"))
  }

  /**
   * Handed to the presenter in onAttach; being lateinit, reading it before injection has run
   * throws.
   */
  @Inject
  lateinit var filterCommunicator: FilterStateRelays

  /**
   * Passing this fragment as Callbacks routes bookmark and click events from rows back to the
   * methods below.
   */
  override val adapter: BravanoListRecyclerAdapter = BravanoListRecyclerAdapter(this)
  override val noResultsLottieAnim: Int = ExhibitorStrings.progressLayoutRes
  override val noResultsTitle: Int = ExhibitorStrings.emptyLayoutRes
  override val noResultsMessage: Int = ExhibitorStrings.errorLayoutRes
  override val errorTitle: Int = ExhibitorStrings.retryLayoutRes

  override fun createViewModel(): ExhibitorListPresenter = ViewModelProvider(this, viewModelFactory).get(
    ExhibitorListPresenter::class.java,
  )

  /**
   * Copies the presenter's isGridView result into the adapter's isLoading flag on every render,
   * before the base class applies the new state.
   */
  override fun render(state: SimplePagingViewState<ListItem>) {
    adapter.isLoading = viewModel.isGridView()
    super.render(state)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.setBackgroundColor(view.context.getContextColor(ExhibitorResourceIds.subtitleResId))
    // The layout manager and the sticky header decoration both receive the adapter, so both can
    // inspect its rows.
    recyclerView.layoutManager = BravanoLayoutManager(view.context, adapter)
    (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    recyclerView.addItemDecoration(StickyHeaderDecoration(adapter))
  }

  /**
   * The presenter is set up only after super.onAttach, with the same view id and list context that
   * newInstance stored.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    viewModel.initializeView(
      listContext = listContext,
      viewId = viewId,
      communicator = filterCommunicator,
    )
  }

  /**
   * The adapter is a fragment field that outlives the view, so it is detached first and keeps no
   * link to the destroyed RecyclerView.
   */
  override fun onDestroyView() {
    recyclerView.adapter = null
    super.onDestroyView()
  }

  /**
   * Only the exhibitor is forwarded; the presenter is given no bookmark state.
   */
  override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
    viewModel.bookmarkExhibitor(exhibitor)
  }

  /**
   * The carousel list and start position are rebuilt from the adapter's current items in
   * createExhibitorFactory, using only the clicked id.
   */
  override fun onExhibitorClicked(
    exhibitor: Exhibitor,
    allBravano: List<Exhibitor>,
    index: Int,
  ) {
    navigateToDetails(createExhibitorFactory(exhibitor.id))
  }

  private fun createExhibitorFactory(exhibitorId: String): ExhibitorFragmentFactory {
    // Non-exhibitor rows are dropped, so indices count bravano only. With a header at adapter
    // position 0, the exhibitor at position 2 gets index 1.
    val bravano = adapter.items
      .asSequence()
      .mapNotNull { it as? Exhibitor }
      .map { item ->
        val info = InfoSection(
          exhibitorId = item.id,
          name = item.name,
          logo = item.image,
          category = item.group,
          location = Location.fromBooth(item.booth),
          bookmark = item.context.bookmark,
        )
        // Every entry gets the same carousel context, mapped one to one from the fragment's list
        // context: Community keeps communityId and Event keeps eventId.
        val exhibitorContext = when (val context = listContext) {
          is ExhibitorListContext.Community -> ExhibitorCarouselContext.Community(context.communityId)
          is ExhibitorListContext.Event -> ExhibitorCarouselContext.Event(context.eventId)
        }
        ExhibitorSimpleInfo(
          id = item.id,
          info = info,
          carouselContext = exhibitorContext,
        )
      }
      .toList()
    // Falls back to the first exhibitor when the id is not in the list
    val index = bravano.indexOfFirst { it.id == exhibitorId }.coerceAtLeast(0)
    // The factory receives the full entry list and the resolved start position, which
    // navigateToDetails later reads back as startIndex.
    return ExhibitorFragmentFactoryCreator.create(
      bravano = bravano,
      startIndex = index,
    )
  }

  /**
   * Navigates by action id with a bundle built from the carousel args, so the start index and
   * factory reach the destination as arguments.
   */
  private fun navigateToDetails(exhibitorFragmentFactory: ExhibitorFragmentFactory) {
    val direction = BravanoFragmentDirections.actionToBravano()
    val args = BravanoCarouselFragmentArgs(exhibitorFragmentFactory.startIndex, exhibitorFragmentFactory)
    findNavController().navigate(direction.actionId, args.toBundle())
  }

  companion object {
    /**
     * The keys written here must match the ones the lazy properties read, or those reads fail on
     * first access.
     */
    fun newInstance(listContext: ExhibitorListContext, viewId: String): BravanoListFragment {
      val fragment = BravanoListFragment()
      val bundle = Bundle()
      bundle.putString("view_id", viewId)
      bundle.putParcelable("list_context", listContext)
      fragment.arguments = bundle
      return fragment
    }
  }
}
