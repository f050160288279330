package com.dravono.apps.core.ui.base

/**
 * Interface that defines a component that can be refreshed.
 */
interface Refreshable {
    /**
     * Refreshes the data in the component.
     */
    fun refresh()
}
