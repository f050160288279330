/*
 * Creates WorkManager workers from an injected map of worker classes to factory providers. It uses
 * the first entry whose class matches the requested class name and returns null when no entry
 * matches.
 */
package network

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.dravono.apps.core.data.di.ChildWorkerFactory
import javax.inject.Inject
import javax.inject.Provider

class MapWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
            workerFactories.entries.find {
                // Class.forName throws if the name cannot be loaded. A key matches when it is the
                // requested class or a subtype of it, so if several keys match, map iteration
                // order picks the winner.
                Class.forName(workerClassName).isAssignableFrom(it.key)
            }?.value?.get()?.create(appContext, workerParameters)
}
