/*
 * Callback contract reporting animation start and end by position index.
 */
package com.dravono.apps.core.ui.widget

interface IndexedAnimationListener {
    fun onAnimationEnd(index: Int)
    fun onAnimationStart(index: Int)
}
