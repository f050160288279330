/*
 * Makes a bottom sheet dialog fragment open fully expanded instead of at its collapsed height, by
 * setting the sheet's BottomSheetBehavior state each time the dialog is shown.
 */
package com.dravono.apps.privileges

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravono.apps.maps.ViewIds

fun BottomSheetDialogFragment.expandOnShow() {
    // With a null dialog nothing happens, and setOnShowListener replaces any show listener set
    // earlier.
    dialog?.apply {
        setOnShowListener { dialog ->
            val bottomSheetView =
                (dialog as BottomSheetDialog).findViewById<View>(ViewIds.bottomSheet) as ViewGroup

            BottomSheetBehavior.from(bottomSheetView).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
