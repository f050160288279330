/*
 * Stores the map of user keys to blocked profile ids as one JSON string under a single key in
 * PreferenceStore, and parses it back with Gson.
 */
package com.dravono.apps.feature.people.person.block

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BlockedUsersStorage(
    private val gson: Gson,
    private val stringStorage: PreferenceStore
) {
    private companion object {
        private const val STORAGE_KEY = "blocked_users_map"
    }

    suspend fun loadBlockedMap(): HashMap<String, MutableSet<String>>? {
        // Null means no map has been saved yet.
        val json = stringStorage.getString(STORAGE_KEY) ?: return null
        // The TypeToken keeps the generic map type, which Gson needs to rebuild the nested string
        // sets.
        val type = object : TypeToken<HashMap<String, MutableSet<String>>>() {}.type
        return gson.fromJson<HashMap<String, MutableSet<String>>>(json, type)
    }

    suspend fun saveBlockedMap(mapToSave: HashMap<String, MutableSet<String>>) {
        val serializedMap = gson.toJson(mapToSave)
        stringStorage.putString(STORAGE_KEY, serializedMap)
    }
}
