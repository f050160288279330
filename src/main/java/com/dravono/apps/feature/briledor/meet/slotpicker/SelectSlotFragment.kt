/*
 * Shows a calendar header followed by a grid of selectable time slots in one RecyclerView, and
 * opens the place screen for the chosen slot. Adapter callbacks forward day, month, slot and retry
 * events to the view model, render pushes each view state into both adapters, and one-shot effects
 * drive navigation. The view model is built from the navigation arguments through a saved-state
 * factory, and initialize runs only on a fresh start. The grid's column count comes from the
 * list's measured width, and scrolling to the end requests the next page of days.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.utils.GridSpacingDecoration
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.databinding.FragmentSelectSlotsBinding
import com.dravono.apps.feature.briledor.meet.Slot
import com.dravono.apps.feature.briledor.meet.slotpicker.adapter.CalendarHeaderCallbacks
import com.dravono.apps.feature.briledor.meet.slotpicker.adapter.CalendarSlotAdapter
import com.dravono.apps.feature.briledor.meet.slotpicker.adapter.SlotCallback
import com.dravono.apps.feature.briledor.meet.slotpicker.adapter.SlotPickerAdapter
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject

class SelectSlotFragment : ViewModelFragment<SelectSlotViewState, SelectSlotViewModel>() {

    /**
     * Injected dependency read only inside createViewModel, so it must be set before the view
     * model is first requested.
     */
    @Inject
    lateinit var slotViewModelFactory: SelectSlotViewModel.SelectSlotViewModelFactory

    /**
     * Lazy so the bundle is read at first use, when arguments are attached; requireArguments
     * throws if the fragment has none.
     */
    private val args: SelectSlotFragmentArgs by lazy { SelectSlotFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Both adapters are created with the fragment and outlive its view; the callbacks read
     * viewModel only when an event fires.
     */
    private val calendarAdapter = CalendarSlotAdapter(
        appColoringProvider = this,
        callbacks = object : CalendarHeaderCallbacks {
            override fun onDateSelected(selected: LocalDate) {
                viewModel.selectDay(selected)
            }

            override fun onEditParticipantsPressed() {
                // Returns to the participants destination and keeps it on the stack, because
                // inclusive is false.
                findNavController().popBackStack(R.id.participants_destination, false)
            }

            override fun onMonthChanged(newMonth: YearMonth) {
                viewModel.selectMonth(newMonth)
            }
        }
    )

    private val slotAdapter = SlotPickerAdapter(
        appColoringProvider = this,
        callback = object : SlotCallback {
            override fun onRetrySlotFetchPress() {
                // Retrying goes through the same paging call as reaching the end of the list.
                viewModel.loadNextDayPage()
            }

            override fun onSlotSelected(slotId: String) {
                viewModel.selectSlot(slotId)
            }
        }
    )

    /**
     * On view destroy the RecyclerView's adapter is detached, so the fragment-scoped adapters stay
     * unattached to the old view.
     */
    private var binding: FragmentSelectSlotsBinding by viewBinding(clearBinding = ClearAdapterOnDestroy)

    override fun createViewModel(): SelectSlotViewModel {
        val factory = object : AbstractSavedStateViewModelFactory(this@SelectSlotFragment, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val requestArgs = args.requestParams

                // The initial selection uses the preselected slot's start when one exists; for
                // example, with no selectedSlot both dates equal firstAvailableSlot.beginsAt.
                val initData = SelectSlotInitData(
                    firstSlotStartDateTime = requestArgs.firstAvailableSlot.beginsAt,
                    initialSelectionStartDateTime = (requestArgs.selectedSlot
                        ?: requestArgs.firstAvailableSlot).beginsAt,
                    eventId = requestArgs.requestTarget.eventId,
                    preselectedSlot = requestArgs.selectedSlot,
                    meetingRequestTarget = requestArgs.requestTarget
                )

                // The cast holds because this factory is only asked for SelectSlotViewModel, as at
                // the get call below.
                @Suppress("UNCHECKED_CAST")
                return slotViewModelFactory.create(initData) as T
            }
        }

        return ViewModelProvider(this, factory).get(SelectSlotViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TempToolbarTitleListener)?.updateTitle(getString(R.string.meeting_select_date_and_time))

        // The subtitle is refreshed every time the binder reports a new context for this event id.
        ScreenContextBinder.bindFragment(
            this,
            viewModelFactory = viewModelFactory,
            screenContext = ScreenContext.EventId(args.requestParams.requestTarget.eventId)
        ) { newContext ->
            (activity as? TempToolbarTitleListener)?.updateSubtitle(newContext)
        }

        setupRecyclerView()

        viewModel.selectPlaceEffects.observe(viewLifecycleOwner) { handleEvents(it) }

        // A non-null bundle means the view is being recreated, and the view model that kept its
        // state is not initialized a second time.
        if (savedInstanceState == null) {
            viewModel.initialize()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectSlotsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun render(viewState: SelectSlotViewState) {
        // The calendar adapter always holds exactly one header item.
        calendarAdapter.items = listOf(viewState.headerData)
        slotAdapter.items = viewState.slots
    }

    private fun setupRecyclerView() {
        // Without isolated view types the concat adapter reports each child's own type ids, which
        // isSelectableViewType relies on in the span lookup and spacing decoration.
        val concatAdapterConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        val concatAdapter = ConcatAdapter(
            concatAdapterConfig,
            calendarAdapter,
            slotAdapter
        )

        // Three columns is only a starting value; it is replaced once the list's width is known.
        val manager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A selectable slot fills one column, and the header and any other row span
                    // the full width.
                    return if (slotAdapter.isSelectableViewType(concatAdapter.getItemViewType(position))) {
                        1
                    } else {
                        spanCount
                    }
                }
            }
        }

        val recyclerView = binding.recyclerView

        // If the list is already measured and no layout is pending, the width is usable now;
        // otherwise the count waits for the first layout.
        if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
            // Integer division of width by the cell dimension; for example, 1080 px over 120 px
            // gives 9 columns.
            manager.spanCount = recyclerView.width / resources.getDimensionPixelSize(R.dimen.drawableEmpty)
        } else {
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so the column count is computed once and later
                    // width changes do not recompute it.
                    view.removeOnLayoutChangeListener(this)
                    manager.spanCount = view.width / resources.getDimensionPixelSize(R.dimen.drawableEmpty)
                }
            })
        }

        // Fetches slots again once the end of the list is visible
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager ?: return

                // Nothing to page through while the list is empty.
                if (layoutManager.itemCount == 0) return

                // GridLayoutManager extends LinearLayoutManager, so the grid set below passes this
                // check.
                if (layoutManager is LinearLayoutManager) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // True when the last item is visible; for example, first visible 20 with 12
                    // children and 32 items gives 32 >= 32, so a page is requested on every such
                    // scroll event.
                    if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 0) {
                        viewModel.loadNextDayPage()
                    }
                }
            }
        })

        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = concatAdapter
        // Spacing is added only around selectable slot cells, not around the header or other rows.
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spacing = resources.getDimensionPixelSize(R.dimen.drawableBanner),
                includeEdge = false,
                validateIfTypeShouldBeDecorated = { position ->
                    slotAdapter.isSelectableViewType(
                        concatAdapter.getItemViewType(position)
                    )
                }
            )
        )
    }

    /**
     * Each effect type gets its own branch; a single type currently leads to navigation.
     */
    private fun handleEvents(slotEvent: SelectPlaceEffect) {
        when (slotEvent) {
            is SelectPlaceEffect.OpenSelectPlaceScreen -> navigateToSlot(slot = slotEvent.slot)
        }
    }

    /**
     * Passes the original request target, the chosen slot and the pop-up target through to the
     * place screen unchanged.
     */
    private fun navigateToSlot(slot: Slot) {
        findNavController().navigate(
            SelectSlotDirections.actionSelectPlace(
                args.requestParams.requestTarget,
                slot,
                args.onSuccessPopUpTo
            )
        )
    }

    /**
     * Stateless singleton, so one instance serves every binding cleared on view destroy.
     */
    private object ClearAdapterOnDestroy : (FragmentSelectSlotsBinding) -> Unit {
        override fun invoke(binding: FragmentSelectSlotsBinding) {
            binding.recyclerView.adapter = null
        }
    }
}
