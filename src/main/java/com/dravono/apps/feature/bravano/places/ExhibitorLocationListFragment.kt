/*
 * Shows an exhibitor's locations in a list and opens the map focused on the one that is tapped.
 * The view model is built from the navigation arguments through a saved-state factory that hands
 * the init data to the injected factory. A tap goes to the view model, which answers through
 * viewState with an OpenMapWithFocusedLocation event. openMap then turns that event into a map
 * activity intent and starts it.
 */
package com.dravono.apps.feature.bravano.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.MapFocusPlace
import app.map.MapParameters
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.bravano.ExhibitorNavigator
import com.dravono.apps.feature.bravano.R
import com.dravono.apps.feature.bravano.databinding.FragmentExhibitorLocationsBinding
import com.dravono.apps.feature.bravano.places.ExhibitorLocationEvent.OpenMapWithFocusedLocation
import javax.inject.Inject

internal class ExhibitorLocationListFragment : ViewModelFragment<ExhibitorLocationViewState, ExhibitorLocationViewModel>() {

    @Inject
    internal lateinit var locationViewModelFactory: ExhibitorLocationViewModel.ExhibitorLocationViewModelFactory

    @Inject
    internal lateinit var navigator: ExhibitorNavigator

    /**
     * This is lazy, so the arguments are read on first use rather than at construction.
     * requireArguments throws if no arguments were set.
     */
    private val locationArgs by lazy { ExhibitorLocationListFragmentArgs.fromBundle(requireArguments()) }

	/**
	 * The callback reaches viewModel only when a row is tapped, so the view model need not exist
	 * yet when the adapter is created with the fragment.
	 */
	private val locationAdapter = LocationAdapter(this, object : LocationCallback {
		override fun onLocationSelected(locationId: String) {
			viewModel.openMapWithLocation(locationId)
		}
	})

    // Detach the adapter when the binding is released
    private var binding: FragmentExhibitorLocationsBinding by viewBinding { oldBinding: FragmentExhibitorLocationsBinding ->
        oldBinding.recyclerView.adapter = null
    }

    inner class LocationViewModelFactory(fragment: Fragment, defaultArgs: Bundle?) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {
        /**
         * Ignores key, class and handle, and always builds the location view model from the
         * navigation init data. The unchecked cast holds only because createViewModel asks for
         * that class.
         */
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            @Suppress("UNCHECKED_CAST")
            return locationViewModelFactory.create(locationArgs.locationListInitData) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentExhibitorLocationsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TempToolbarTitleListener)?.updateTitle(getString(R.string.common_locations))

        binding.recyclerView.adapter = locationAdapter

        // The observer is tied to the view lifecycle, so events stop once the view is destroyed.
        // Values other than the map event are ignored.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is OpenMapWithFocusedLocation -> openMap(it)
            }
        }
    }

    override fun createViewModel(): ExhibitorLocationViewModel {
        // The provider reuses an existing view model for this fragment, so the factory runs only
        // when none exists yet.
        val factory = LocationViewModelFactory(this, arguments)
        return ViewModelProvider(this, factory)[ExhibitorLocationViewModel::class.java]
    }

    override fun renderState(state: ExhibitorLocationViewState) {
		// Each state replaces the adapter's whole item list rather than merging into it.
		locationAdapter.items = state.locations
    }

    private fun openMap(it: OpenMapWithFocusedLocation) {
        // Focuses the map on the tapped exhibitor location, using the key, venue and event carried
        // by the event, and tints it with the current primary colour.
        val intent = navigator.createMapsPeopleActivityIntent(
            context = requireContext(),
			mapParameters = MapParameters(
				mapApiKey = it.mapApiKey,
				mapVenueId = it.mapVenueId,
				initialFocusPlace = MapFocusPlace.ExhibitorLocation(
					exhibitorId = it.exhibitorId,
					locationId = it.locationId
				),
				eventId = it.eventId,
				title = getString(R.string.common_map)
			),
            color = currentColoring.primaryColor
        )
        startActivity(intent)
    }
}
