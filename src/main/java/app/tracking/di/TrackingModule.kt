/*
 * Supplies the app-wide tracking queue through Dagger. provideTracker combines three things: a
 * Room database kept in a companion field, a Retrofit tracking API using RxJava 3 call adapters
 * and scalar converters, and the scheduler provider.
 */
package app.tracking.di

import android.content.Context
import androidx.room.Room
import app.util.SchedulerProvider
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.tracking.TrackingQueue
import com.dravono.apps.tracking.data.api.TrackingApi
import com.dravono.apps.tracking.data.db.TrackingDatabase
import config.AppConfig
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class TrackingModule {
    /**
     * Builds a new Retrofit instance on each call, with the base URL taken from AppConfig.
     */
    private fun createTrackingApi(
        httpClient: OkHttpClient,
        config: AppConfig,
    ): TrackingApi =
        Retrofit
            .Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(config.trackingBaseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(TrackingApi::class.java)

    /**
     * Double-checked locking on the companion object: the first caller builds the database and
     * later callers reuse it. Because the field lives in the companion, every TrackingModule
     * instance shares it. Destructive fallback means a schema change with no migration drops the
     * stored data.
     */
    private fun createDatabase(context: Context): TrackingDatabase {
        if (database == null) {
            synchronized(TrackingModule) {
                if (database == null) {
                    database =
                        Room
                            .databaseBuilder(context, TrackingDatabase::class.java, "tracking.db")
                            .fallbackToDestructiveMigration()
                            .build()
                }
            }
        }
        return database!!
    }

    @AppSingleton
    @Provides
    fun provideTracker(
        context: Context,
        httpClient: OkHttpClient,
        schedulerProvider: SchedulerProvider,
        config: AppConfig,
    ): TrackingQueue {
        val database = createDatabase(context)
        val api = createTrackingApi(httpClient, config)
        return TrackingQueue(database, api, schedulerProvider)
    }

    companion object {
        private var database: TrackingDatabase? = null
    }
}
