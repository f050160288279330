/*
 * Adapts BottomSheetBehavior's callback to one lambda, forwarding each state change with the sheet
 * view and new state while ignoring slide offsets.
 */
package com.dravono.apps.core.ui.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateCallback(
    private val onStateChangedListener: (View, Int) -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        onStateChangedListener(bottomSheet, newState)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
