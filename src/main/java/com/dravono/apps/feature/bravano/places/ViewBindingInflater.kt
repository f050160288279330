/*
 * Inflates the row's view binding for the adapter delegate.
 */
package com.dravono.apps.feature.bravano.places

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bravano.binding.ExhibitorTitleBinding

internal object ViewBindingInflater : (LayoutInflater, ViewGroup) -> ExhibitorTitleBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ExhibitorTitleBinding = ExhibitorTitleBinding.inflate(layoutInflater, root, false)
}
