/*
 * Builds the view-binding adapter delegate for location rows. It inflates the title binding and
 * binds each holder through ExhibitorLocationBinder, which passes taps to the callback.
 */
package com.dravono.apps.feature.bravano.places

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.bravano.binding.ExhibitorTitleBinding

private fun buildDelegate(callback: LocationCallback): AdapterDelegate<List<ExhibitorLocationItem>> =
    adapterDelegateViewBinding<ExhibitorLocationItem, ExhibitorLocationItem, ExhibitorTitleBinding>(
        viewBinding = ViewBindingInflater::invoke,
        layoutInflater = LayoutInflaterProvider::invoke,
        on = { item, _, _ ->
            item is ExhibitorLocationItem
        },
        block = {
            bind(
                ExhibitorLocationBinder(
                    this,
                    callback
                )
            )
        }
    )

fun createDelegate(callback: LocationCallback) = buildDelegate(callback)
