/*
 * Binds two SharedPreferences instances, told apart only by qualifier annotations. One is a file
 * opened straight from the context, and the other is taken from SessionPreferencesProvider's
 * sessionPreferences property. Injection sites must carry the matching qualifier, because both
 * bindings return plain SharedPreferences.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import com.dravono.apps.core.data.preferences.CommonUnsecureSharedPreferences
import com.dravono.apps.core.data.preferences.SessionPreferencesProvider
import com.dravono.apps.core.data.preferences.SessionSecureSharedPreferences
import com.dravono.apps.core.di.AppSingleton
import dagger.Module
import dagger.Provides

@Module
class PreferencesModule {

    /**
     * MODE_PRIVATE restricts the file to this app's own user ID.
     */
    @AppSingleton
    @Provides
    @CommonUnsecureSharedPreferences
    fun provideCommonUnsecurePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @AppSingleton
    @Provides
    @SessionSecureSharedPreferences
    fun provideSessionSecurePreferences(provider: SessionPreferencesProvider): SharedPreferences =
        provider.sessionPreferences

    private companion object {
        const val PREFERENCES_NAME = "preferences"
    }
}
