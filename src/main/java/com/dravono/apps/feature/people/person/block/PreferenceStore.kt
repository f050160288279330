/*
 * Reads and writes plain string values by key in a Preferences DataStore, turning each key name
 * into a string preference key.
 */
package com.dravono.apps.feature.people.person.block

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class PreferenceStore(private val preferencesDataStore: DataStore<Preferences>) {

    suspend fun getString(key: String): String? {
        // Takes only the current snapshot of the data flow, so later changes are not observed.
        return preferencesDataStore.data
            .first()[stringPreferencesKey(key)]
    }

    suspend fun putString(key: String, value: String) {
        // edit applies the change as one transaction and suspends until it is written.
        preferencesDataStore.edit {
            it[stringPreferencesKey(key)] = value
        }
    }
}
