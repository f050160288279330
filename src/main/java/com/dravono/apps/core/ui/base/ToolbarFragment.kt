package com.dravono.apps.core.ui.base

import androidx.appcompat.widget.Toolbar

/**
 * The interface for providing toolbar for base fragments
 */
interface ToolbarFragment {
    /**
     * Returns the fragment's [Toolbar], or null if it provides none.
     */
    fun getToolbar(): Toolbar?
}
