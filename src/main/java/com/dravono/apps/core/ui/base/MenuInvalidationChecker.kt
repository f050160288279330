/*
 * Recursively walks a fragment manager's fragments and their children, reporting false once any
 * fragment with a view declines menu invalidation; an empty manager counts as ready.
 */
package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

class MenuInvalidationChecker @Inject constructor() {

    private fun isFragmentMenuReady(fragment: Fragment): Boolean {
        // A fragment without a view counts as ready, and its children are not checked.
        if (fragment.view == null) return true

        if (fragment is MenuInvalidationEvaluator &&
            !fragment.shouldInvalidateMenu()
        ) return false

        return fragment.childFragmentManager.fragments.all {
            isFragmentMenuReady(it)
        }
    }

    fun areMenuFragmentsReady(fragmentManager: FragmentManager): Boolean =
        fragmentManager.fragments.all { isFragmentMenuReady(it) }
}
