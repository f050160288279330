/*
 * Page navigation requests that an edit page sends to its host.
 */
package com.dravono.apps.feature.people.edit.fragment

interface EditFragmentCallbacks {
    fun onPrevPage()

    fun onNextPage()
}
