/*
 * Exposes the AppColoring value currently in effect, read on demand.
 */
package com.dravono.apps.core.ui.base.recycler

import app.di.core.AppColoring

interface ColoringProvider {

    val currentColoring: AppColoring
}
