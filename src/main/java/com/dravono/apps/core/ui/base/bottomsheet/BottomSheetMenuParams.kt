/*
 * Parcelable display options for the sheet; the background stays undimmed by default.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetMenuParams(val dimBackground: Boolean = false) : Parcelable
