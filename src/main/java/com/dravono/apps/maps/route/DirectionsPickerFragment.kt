/*
 * Screen where the user chooses the start and end of an indoor route and sees candidate locations
 * in a list. Edits, focus changes, list taps, the swap button and the avoid-stairs box are all
 * forwarded to the view model. Results come back two ways: full DirectionsPickerState snapshots
 * through renderState, and DirectionsPickerEvent messages through viewState. A ShowRoute event
 * closes the screen and passes the route to the hosting activity. newInstance must be used so that
 * the two arguments exist when the view model is first built from DirectionsInitData.
 */
package com.dravono.apps.maps.route

import com.dravono.apps.core.ui.utils.updateTextWithoutWatcher
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.di.core.AppColoring
import com.dravono.apps.core.common.createViewModelFactory
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.SimpleTextWatcher
import com.dravono.apps.core.ui.utils.setTextIfChanged
import com.dravono.apps.core.ui.utils.showSoftKeyboard
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.toColorStateList
import app.resources2.setCheckedIfChanged
import com.dravono.apps.maps.R
import com.dravono.apps.maps.databinding.FragmentDirectionsPickerBinding
import javax.inject.Inject

internal class DirectionsPickerFragment : ViewModelFragment<DirectionsPickerState, DirectionsPickerViewModel>() {

    @Inject
    lateinit var meetingViewModelFactory: DirectionsPickerViewModel.DirectionsPickerViewModelFactory

    private var routeSelectedListener: OnRouteSelectedListener? = null

    /**
     * requireNotNull throws if the argument is absent, so creating the fragment without
     * newInstance fails on first access.
     */
    private val destinationPlaceId by lazy {
        requireNotNull(requireArguments().getString(ARG_TO_PLACE_ID))
    }

    private val venueId by lazy {
        requireNotNull(requireArguments().getString(ARG_VENUE_ID))
    }

    /**
     * The callbacks read viewModel lazily, so the adapter can be built before the view model
     * exists.
     */
    private val adapter = DirectionsAdapter(
        this,
        onLocationSelected = { viewModel.onFromLocationSelected(it) },
        onMyLocationSelected = { viewModel.useCurrentLocation() }
    )

    private var binding: FragmentDirectionsPickerBinding by viewBinding { it.recyclerView.adapter = null }

    /**
     * Each edit the user types is sent as the whole field text, not as a delta.
     */
    private val fromTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            viewModel.onFromTextChanged(s.toString())
        }
    }

    private val toTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            viewModel.onToTextChanged(s.toString())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement OnRouteSelectedListener, otherwise this cast throws
        // ClassCastException during attach.
        routeSelectedListener = requireActivity() as OnRouteSelectedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDirectionsPickerBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    /**
     * The lazy arguments are first read here, inside the factory lambda.
     */
    override fun createViewModel(): DirectionsPickerViewModel {
        val factory = createViewModelFactory {
            meetingViewModelFactory.create(DirectionsInitData(destinationPlaceId, venueId))
        }

        // ViewModelProvider returns any view model already stored for this fragment, so the
        // factory only runs when none exists yet.
        return ViewModelProvider(this, factory)[DirectionsPickerViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // Focus, not typing, decides which field the view model treats as active; losing focus
        // sends nothing.
        binding.fromEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.selectFromField()
            }
        }
        binding.toEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.selectToField()
            }
        }

        binding.currentLocationButton.setOnClickListener {
            viewModel.swapLocations()
        }
        binding.fromEditText.addTextChangedListener(fromTextWatcher)
        binding.toEditText.addTextChangedListener(toTextWatcher)
        // The shared "to" string is reused with only its first character upper-cased, for example
        // "to" becomes "To".
        binding.toEditText.hint = getString(R.string.common_to).replaceFirstChar { it.uppercase() }
        binding.avoidStairsCheckBox
            .setOnCheckedChangeListener { _, value ->
                viewModel.onCheckedChanged(value)
            }
        viewModel.viewState
            .observe(viewLifecycleOwner, ::handleDirectionsEvent)
        with(binding.toolbarIncluded.toolbarView) {
            setTitle(R.string.mf_directions_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                popBackStack()
            }
        }

        // The keyboard opens only on first creation, not when the view is rebuilt from saved
        // state.
        if (savedInstanceState == null) {
            binding.fromEditText.showSoftKeyboard()
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        binding.currentLocationButton.imageTintList = coloring.textColor.toColorStateList()
        binding.toolbarIncluded.toolbarView.setTitleTextColor(coloring.textColor)
        binding.avoidStairsCheckBox.setTextColor(coloring.textColor)
    }

    private fun handleDirectionsEvent(message: DirectionsPickerEvent) {
        when (message) {
            is DirectionsPickerEvent.ShowRoute -> {
                // The picker is removed before the listener is called, so the activity receives
                // the route once this screen is off the back stack.
                popBackStack()
                requireNotNull(routeSelectedListener).onRouteSelected(message.fromLocation, message.toLocation, message.route)
            }

            is DirectionsPickerEvent.ShowSnackBar -> {
                // Despite the event name, the message is shown as a toast.
                requireContext().showToast(message.messageRes)
            }
        }
    }

    private fun popBackStack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun renderState(state: DirectionsPickerState) {
        /**
         * Need to remove and add TextWatcher since we manually set the field text.
         */
        binding.fromEditText.updateTextWithoutWatcher(fromTextWatcher) {
            setTextIfChanged(state.fromText)
        }
        binding.toEditText.updateTextWithoutWatcher(toTextWatcher) {
            setTextIfChanged(state.toText)
        }
        binding.avoidStairsCheckBox.setCheckedIfChanged(state.avoidStairs)
        // Idle hides both the list and the no-results view; Results shows only the list; Empty
        // shows only the no-results view.
        binding.recyclerView.isVisible = state.bottomListState is RouteState.Results
        binding.noResultsIncluded.root.isVisible = state.bottomListState is RouteState.Empty
        when (state.bottomListState) {
            // Returning here leaves the adapter holding its previous items while they are hidden.
            RouteState.Idle, RouteState.Empty -> return
            is RouteState.Results -> {
                adapter.items = state.bottomListState.results
                // notifyDataSetChanged rebinds every row, because no per-item diff is computed.
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Only this factory sets both arguments that the lazy properties require.
         */
        fun newInstance(toPlaceId: String, venueId: String): DirectionsPickerFragment {
            return DirectionsPickerFragment().apply {
                arguments = buildArguments(toPlaceId, venueId)
            }
        }

        private fun buildArguments(toPlaceId: String, venueId: String): Bundle {
            return Bundle().apply {
                putString(ARG_TO_PLACE_ID, toPlaceId)
                putString(ARG_VENUE_ID, venueId)
            }
        }

        private const val ARG_TO_PLACE_ID = "toPlaceId"
        private const val ARG_VENUE_ID = "venueId"
    }
}
