/*
 * Supplies app-wide Android services and a configured Gson to Dagger, and the ContentResolver and
 * DownloadManager both come from the locale-adjusted Context that provideContext builds.
 */
package app.di2

import android.app.Application
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dravono.apps.core.di.ZonedDateTimeSerializer
import dagger.Module
import dagger.Provides
import java.time.ZonedDateTime
import java.util.Locale

@Module
class AppModule {

    @Provides
    fun provideContext(app: Application): Context {
        val context = app.applicationContext
        // Rebuilds the default locale from its language and country only, so any variant or script
        // is dropped, then sets it as the JVM default and on a copy of the app configuration.
        val customLocale = Locale(Locale.getDefault().language, Locale.getDefault().country)
        val configuration = Configuration(context.resources.configuration)
        Locale.setDefault(customLocale)
        configuration.setLocale(customLocale)
        // The returned Context is a new configuration context, not the Application itself.
        return context.createConfigurationContext(configuration)
    }

    @Provides
    fun provideContentResolver(context: Context): ContentResolver {
        return context.contentResolver
    }

    @Provides
    fun provideDownloadManager(context: Context): DownloadManager {
        return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    @Provides
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        // ZonedDateTime values go through ZonedDateTimeSerializer wrapped with nullSafe, so null
        // dates become JSON null; serializeNulls keeps null fields in the output and setLenient
        // accepts relaxed JSON syntax.
        builder.registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer().nullSafe());
        builder.serializeNulls()
        return builder.setLenient()
            .create()
    }
}
