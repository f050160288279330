/*
 * Declares how to build one WorkManager worker from the app context and its worker parameters.
 */
package com.dravono.apps.core.data.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
