/*
 * Supplies the adapter delegate with a LayoutInflater taken from the parent view's context.
 */
package com.dravono.apps.feature.bravano.places

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
