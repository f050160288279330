/*
 * Provides one app-scoped SchedulerProvider holding RxJava schedulers, passed by position as io,
 * Android main thread, single and computation, so their order must match SchedulerProvider's
 * parameters.
 */
package app.di2

import com.dravono.apps.core.di.AppSingleton
import app.util.SchedulerProvider
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

@Module
class SchedulerModule {

    @AppSingleton
    @Provides
    fun provideAppSchedulers(): SchedulerProvider {
        return SchedulerProvider(
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            Schedulers.single(),
            Schedulers.computation()
        )
    }
}
