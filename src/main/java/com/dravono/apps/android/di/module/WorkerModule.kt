/*
 * Provides WorkManager from a Context and adds worker factories to a Dagger map of
 * ChildWorkerFactory keyed by worker class. The nested BindsModule holds the abstract @Binds
 * entries, since @Binds methods must be abstract.
 */
package com.dravono.apps.android.di.module

import android.content.Context
import androidx.work.WorkManager
import com.dravono.apps.core.data.di.ChildWorkerFactory
import com.dravono.apps.core.data.worker.ContactInfoWorker
import com.dravono.apps.core.data.worker.ScanWorker
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(
    includes = [
        WorkerModule.BindsModule::class
    ]
)
internal class WorkerModule {
    @Provides
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    @Module
    interface BindsModule {

        // Each entry adds one key, and Dagger rejects two entries that share the same WorkerKey
        // class.
        @WorkerKey(ContactInfoWorker::class)
        @Binds
        @IntoMap
        fun bindContactInfoWorker(factory: ContactInfoWorker.Factory): ChildWorkerFactory

        @WorkerKey(ScanWorker::class)
        @Binds
        @IntoMap
        fun bindScanWorker(factory: ScanWorker.Factory): ChildWorkerFactory
    }
}
