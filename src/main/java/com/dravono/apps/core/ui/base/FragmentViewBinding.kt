/*
 * Creates a binding delegate for this fragment; clearBinding defaults to doing nothing.
 */
package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(clearBinding: (T) -> Unit = {}) =
    FragmentViewBindingDelegate(this, clearBinding)
