/*
 * Contract for adding and removing listeners that receive a new AppColoring value.
 */
package com.dravono.apps.core.ui.base.recycler

import app.di.core.AppColoring

interface ColoringObservable {

    fun registerForColorChange(listener: (AppColoring) -> Unit)

    fun unregisterForColorChange(listener: (AppColoring) -> Unit)
}
