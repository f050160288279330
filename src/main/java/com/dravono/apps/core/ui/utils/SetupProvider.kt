/*
 * Interface giving access to a ScanRepository, a date formatter, the application id, the version
 * name and the default coloring.
 */
package com.dravono.apps.core.ui.utils

import app.di.core.AppColoring
import com.dravono.apps.core.data.ScanRepository
import app.date.format.AdjustingDateFormatter

interface SetupProvider {
    fun utilityRepository(): ScanRepository
    fun dateFormatter(): AdjustingDateFormatter
    fun getApplicationId(): String
    fun getVersionName(): String
    fun getDefaultColoring(): AppColoring
}
