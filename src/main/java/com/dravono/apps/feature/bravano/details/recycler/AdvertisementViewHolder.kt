/*
 * Shows one advertisement as a list row with a banner image and a button that opens it.
 * Factory.create inflates the advertisement layout, binds it and passes in the caller's Callbacks.
 * Each bind loads the ad image, tints the button with the theme's secondary color, and sends taps
 * on the image or the button to Callbacks.onAdClicked.
 */
package com.dravono.apps.feature.bravano.details.recycler

import com.dravono.apps.core.ui.utils.inflateLayout
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.ViewGroup
import app.di.core.AppColoring
import app.bravano.binding.ExhibitorBannerBinding
import app.home.sections.Advertisement
import app.home.sections.ExhibitorAdvertisementSection
import app.home.sections.ProductAdvertisement
import app.home.sections.RedirectAdvertisement
import adapters.BaseViewHolder
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.feature.bravano.BravanoLayouts

class AdvertisementViewHolder private constructor(
	binding: ExhibitorBannerBinding,
	private val callbacks: Callbacks
) : BaseViewHolder<ExhibitorAdvertisementSection>(binding.root) {

	interface Callbacks {
		fun onAdClicked(ad: Advertisement)
	}

	private val adImage = binding.logoImage
	private val learnMoreButton = binding.actionButton

	override fun bind(item: ExhibitorAdvertisementSection, coloring: AppColoring) {
		super.bind(item, coloring)

		adImage.clipToOutline = true
		// The URL comes from whichever of the two advertisement subtypes matches, so any other
		// Advertisement type gives null, which goes to loadImage unchanged.
		val imageUrl = (item.advertisement as? ProductAdvertisement)?.imageUrl
			?: (item.advertisement as? RedirectAdvertisement)?.imageUrl
		adImage.loadImage(imageUrl)
		learnMoreButton.apply {
			backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
			// With SRC_OVER the tint is drawn on top of the button's existing background drawable.
			backgroundTintMode = PorterDuff.Mode.SRC_OVER
		}

		// Both listeners are set again on every bind so they capture the current item, because a
		// recycled holder is rebound to other sections.
		listOf(adImage, learnMoreButton).forEach { view ->
			view.setOnClickListener { callbacks.onAdClicked(item.advertisement) }
		}
	}

	companion object Factory {
		fun create(
			parent: ViewGroup,
			callbacks: Callbacks
		): AdvertisementViewHolder {
			parent.inflateLayout(BravanoLayouts.ADVERTISEMENT).apply {
				val binding = ExhibitorBannerBinding.bind(this)
				return AdvertisementViewHolder(binding, callbacks)
			}
		}
	}
}
