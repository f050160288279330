/*
 * Screen state whose non-null errorMessage ViewModelFragment shows as a toast.
 */
package com.dravono.apps.core.ui.base

interface ViewState {
    val errorMessage: String?
}
