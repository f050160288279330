/*
 * Dagger module that provides BlockedUsersStorage, which wraps a Preferences DataStore in a
 * PreferenceStore and pairs it with the injected Gson.
 */
package com.dravono.apps.feature.people.person.block

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
class BlockedUsersModule {
    /**
     * The delegate creates the DataStore lazily on first access, backed by the named preferences
     * file, and reuses it for this module instance.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "blocked_users_store")

    @Provides
    fun provideStorage(gson: Gson, applicationContext: Context): BlockedUsersStorage {
        return BlockedUsersStorage(
            gson = gson,
            stringStorage = PreferenceStore(applicationContext.dataStore)
        )
    }
}
