/*
 * Supplies the system NotificationManager, throwing IllegalArgumentException at injection if the
 * service lookup returns null.
 */
package app.di

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides

@Module
class NotificationModule {

    @Provides
    fun provideNotificationManager(context: Context): NotificationManager =
        requireNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java))
}
