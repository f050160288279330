/*
 * Fills a directions carousel view from a RouteController snapshot. The header state decides
 * whether the step indicator and the step buttons are shown and set up, while the four route texts
 * are always written. Button clicks go to the two callbacks given at construction.
 */
package com.dravono.apps.maps

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import binding.CarouselBinding
import app.di.core.AppColoring

internal class DirectionsBinder(
    private val onPreviousStepClick: () -> Unit,
    private val onNextStepClick: () -> Unit,
) {

    fun bind(
        directionsBinding: CarouselBinding,
        routeController: RouteController,
        coloring: AppColoring,
    ) {
        // With HiddenHeader only this group is hidden; the indicator and buttons keep whatever
        // state they had from an earlier bind.
        directionsBinding.contentGroup.isVisible =
            routeController.header is RouteHeader.Visible
        (routeController.header as? RouteHeader.Visible)?.let { header ->
            directionsBinding.pageIndicator.createIndicators(
                header.numberOfSteps,
                routeController.currentStep - 1,
            )
            // Selected dots take the app's secondary color; unselected dots use a color resource
            // resolved through the title view's context.
            directionsBinding.pageIndicator.tintIndicator(
                coloring.secondaryColor,
                ContextCompat.getColor(
                    directionsBinding.titleView.context,
                    ColorResources.indicatorUnselected,
                ),
            )
            directionsBinding.nextButton.isEnabled = header.previousStepVisible
            directionsBinding.nextButton.setOnClickListener { onPreviousStepClick() }
            directionsBinding.previousButton.isEnabled = header.nextStepVisible
            directionsBinding.previousButton.setOnClickListener { onNextStepClick() }
        }
        // These texts are set on every bind, whether or not the header is visible.
        directionsBinding.subtitleView.text = routeController.details.distanceText
        directionsBinding.emptyView.text = routeController.details.durationText
        directionsBinding.footerView.text = routeController.details.fromText
        directionsBinding.titleView.text = routeController.details.toText

    }
}
