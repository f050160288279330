package com.dravono.apps.core.ui.base

/**
 * Interface for components that can determine if a menu should be invalidated.
 */
interface MenuInvalidationEvaluator {
    /**
     * Checks if the menu should be invalidated and recreated.
     *
     * @return true if menu should be invalidated, false otherwise
     */
    fun shouldInvalidateMenu(): Boolean
}
