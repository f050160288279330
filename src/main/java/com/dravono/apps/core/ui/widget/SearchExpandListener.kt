package com.dravono.apps.core.ui.widget

import android.view.MenuItem

/**
 * Aggregate [onMenuExpanded] and [onMenuCollapsed] callbacks in the same listener
 *
 * @param onMenuExpanded will be called everytime the action menu get expanded
 * @param onMenuCollapsed will be called everytime the action menu get collapsed
 */
class SearchExpandListener(
    private val onMenuExpanded: () -> Unit = {},
    private val onMenuCollapsed: () -> Unit = {}
) :
    MenuItem.OnActionExpandListener {
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        onMenuCollapsed.invoke()
        // Returning true lets the collapse go ahead; false would cancel it.
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        onMenuExpanded.invoke()
        // Returning true lets the expansion go ahead; false would cancel it.
        return true
    }
}
