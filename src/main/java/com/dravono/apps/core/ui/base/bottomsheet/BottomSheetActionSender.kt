/*
 * Publishes a bottom sheet's show, hide and select events as fragment results, keyed through
 * RequestKeys and carrying the identifier under ARG_IDENTIFIER, which BottomSheetResults reads
 * back.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

class BottomSheetActionSender<T : Parcelable>(
    private val keyGenerator: RequestKeys,
    private val identifier: T
) {

    /**
     * A fresh bundle per call, so the menu id added in sendSelect never appears in the show or
     * hide results.
     */
    private fun buildArgs(): Bundle = bundleOf(ARG_IDENTIFIER to identifier)

    fun sendHide(fragment: Fragment) {
        fragment.setFragmentResult(keyGenerator.hideActionKey, buildArgs())
    }

    fun sendSelect(fragment: Fragment, @IdRes menuId: Int) {
        val bundle = buildArgs()

        bundle.putInt(ARG_MENU_ID, menuId)

        fragment.setFragmentResult(keyGenerator.selectActionKey, bundle)
    }

    fun sendShow(fragment: Fragment) {
        fragment.setFragmentResult(keyGenerator.showActionKey, buildArgs())
    }
}
