/*
 * Drives a bottom sheet from the current map selection: a non-null MapPlaceState expands the sheet
 * and null hides it. It then shows the included panel matching the state's subtype and fills it.
 * Helper methods wire the directions, retry and see-more buttons to the constructor callbacks,
 * passing a place id or exhibitor base info. Each call reassigns click listeners and the list
 * adapter, so repeated binds replace earlier handlers rather than add to them.
 */
package com.dravono.apps.maps

import com.dravono.apps.core.ui.utils.prependIcon
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import binding.ActivityMapsBinding
import binding.ExhibitorCardBinding
import binding.ListWithHeaderBinding
import binding.SecondaryActionRowBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.setTextOrHide

/**
 * The callbacks run only from click listeners; the binder keeps no selection between binds.
 */
class PlaceDetailsSheetBinder(
    private val bottomSheetBehavior: BottomSheetBehavior<View>,
    private val context: Context,
    private val onSeeMorePressed: (ExhibitorBaseInfo) -> Unit,
    private val onDirectionsSelected: (eventPlaceId: String) -> Unit,
    private val onRefetchPlacePressed: (eventPlaceId: String) -> Unit,
    private val appColoringProvider: ColoringStorage
) {

    fun bind(binding: ActivityMapsBinding, selectionDetails: MapPlaceState?) {
        val wantedSheetState = if (selectionDetails != null) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HIDDEN
        }
        // The behavior's state is written only when it differs from the current one, and the
        // content is asked for a new layout before that switch.
        if (bottomSheetBehavior.state != wantedSheetState) {
            binding.content.requestLayout()
            bottomSheetBehavior.state = wantedSheetState
        }

        // Panel visibility changes only for a non-null selection; on null the panels keep their
        // last visibility while the sheet hides.
        if (selectionDetails != null) {
            binding.locationDetailsIncluded.root.isVisible = selectionDetails is MapPlaceState.LoadedLocationWithBravano
            binding.exhibitorDetailsSkeletonIncluded.root.isVisible = selectionDetails is MapPlaceState.ExhibitorLoading
            binding.exhibitorDetailsIncluded.root.isVisible =
                selectionDetails is MapPlaceState.LoadedExhibitor
            binding.exhibitorDetailsErrorIncluded.root.isVisible = selectionDetails is MapPlaceState.ExhibitorLoadingError
            binding.standardPlaceDetailsIncluded.root.isVisible =
                selectionDetails is MapPlaceState.StandardPlace
        }

        // StandardPlace is the only branch that does not request a layout pass.
        when (selectionDetails) {
            is MapPlaceState.LoadedLocationWithBravano -> {
                binding.content.requestLayout()
                bindLocationDetails(binding.locationDetailsIncluded, selectionDetails)
            }
            is MapPlaceState.ExhibitorLoadingError -> {
                binding.content.requestLayout()
                binding.exhibitorDetailsErrorIncluded.titleView.setText(getTitleResId(selectionDetails.type))
                // The retry listener captures this state's placeId; a later error bind replaces
                // it.
                binding.exhibitorDetailsErrorIncluded.actionButton.setOnClickListener {
                    onRefetchPlacePressed.invoke(selectionDetails.placeId)
                }
            }
            is MapPlaceState.ExhibitorLoading -> {
                binding.content.requestLayout()
            }
            is MapPlaceState.LoadedExhibitor -> {
                binding.content.requestLayout()
                bindExhibitorDetails(binding.exhibitorDetailsIncluded, selectionDetails)
            }
            is MapPlaceState.StandardPlace -> {
                bindStandardPlaceDetails(binding.standardPlaceDetailsIncluded, selectionDetails)
            }
            // Nothing to fill for null, because the sheet was already hidden above.
            null -> {}
        }
    }

    /**
     * Fills the list-with-header panel: directions button, name, category subtitle, and the
     * location's bravano entries, whose see-more taps go to onSeeMorePressed.
     */
    private fun bindLocationDetails(
        binding: ListWithHeaderBinding,
        selectionDetails: MapPlaceState.LoadedLocationWithBravano
    ) {
        binding.header.actionButton.updateDirectionsButton(
            selectionDetails.showRouteButton,
            selectionDetails.placeId
        )
        binding.header.titleView.text = selectionDetails.locationDetails.name

        binding.header.subtitleView.setTextOrHide(selectionDetails.locationDetails.category)
        // A new adapter is created on every bind, so the list holds only this location's
        // bravano.
        binding.recyclerView.adapter = ExhibitorAdapter(appColoringProvider, onSeeMorePressed).apply {
            setItems(selectionDetails.locationDetails.bravano)
        }
    }

    /**
     * A hidden button gets no new label or listener, so it keeps whatever listener an earlier bind
     * gave it.
     */
    private fun Button.updateDirectionsButton(
        showRouteButton: Boolean,
        eventPlaceId: String
    ) {
        isVisible = showRouteButton
        if (showRouteButton) {
            setupDirectionsButton(eventPlaceId)
        }
    }

    /**
     * Fills the single action row from the state's name and additionalText.
     */
    private fun bindStandardPlaceDetails(
        binding: SecondaryActionRowBinding,
        selectionDetails: MapPlaceState.StandardPlace
    ) {
        binding.actionButton.updateDirectionsButton(
            selectionDetails.showRouteButton,
            selectionDetails.placeId
        )
        binding.titleView.text = selectionDetails.name
        binding.subtitleView.text = selectionDetails.additionalText
    }

    private fun bindExhibitorDetails(
        binding: ExhibitorCardBinding,
        selectionDetails: MapPlaceState.LoadedExhibitor
    ) {
        // The banner is shown only when a URL exists, but loadOptimizedImage is still called when
        // it is null.
        binding.bannerView.isVisible = selectionDetails.exhibitorDetails.bannerImageUrl != null
        binding.bannerView.loadOptimizedImage(selectionDetails.exhibitorDetails.bannerImageUrl)
        // Passes name, type and logo URL, with the third argument left null.
        binding.exhibitorInfoView.renderer.bind(
            selectionDetails.exhibitorDetails.name,
            selectionDetails.exhibitorDetails.type,
            null,
            selectionDetails.exhibitorDetails.imageUrl
        )
        binding.actionRow.actionButton.updateDirectionsButton(
            selectionDetails.showRouteButton,
            selectionDetails.placeId
        )
        // The action row's title and subtitle hold the booth and level text.
        binding.actionRow.titleView.text = selectionDetails.exhibitorDetails.booth
        binding.actionRow.subtitleView.text = selectionDetails.exhibitorDetails.levelText
        // Tapping the info view sends the exhibitor's baseInfo to onSeeMorePressed.
        binding.exhibitorInfoView.setOnClickListener {
            onSeeMorePressed(selectionDetails.exhibitorDetails.baseInfo)
        }
    }

    @StringRes
    private fun getTitleResId(type: PlaceType) = when (type) {
        PlaceType.Exhibitor -> R.string.exhibitor_details_error
        PlaceType.Location -> R.string.location_details_error
    }

    /**
     * Rebuilds the label on each bind as the directions string with the route icon in the button's
     * current text color; a click reports the captured place id.
     */
    private fun Button.setupDirectionsButton(eventPlaceId: String) {
        val string = this@PlaceDetailsSheetBinder.context.getString(R.string.directions)
        text = string.prependIcon(
            this@PlaceDetailsSheetBinder.context,
            R.drawable.ic_route_icon,
            currentTextColor,
        )
        setOnClickListener {
            onDirectionsSelected(eventPlaceId)
        }
    }
}
