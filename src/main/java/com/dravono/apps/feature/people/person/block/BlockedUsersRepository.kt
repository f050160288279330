/*
 * Keeps a set of blocked profile ids for each signed-in user, with signed-out users sharing one
 * key, on top of BlockedUsersStorage. Each call switches to the IO dispatcher and loads the whole
 * map. Blocking and unblocking change the map in memory and then save the full map again.
 */
package com.dravono.apps.feature.people.person.block

import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@AppSingleton
class BlockedUsersRepository @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val storage: BlockedUsersStorage
) {
    // Blocked profiles of a signed-out user are stored under the "guest" key
    private fun normalizeUserId(currentUserId: String?): String {
        return currentUserId ?: "guest"
    }

    suspend fun blockUser(currentUserId: String?, profileId: String) = withContext(ioDispatcher) {
        val userId = normalizeUserId(currentUserId)

        // With nothing stored yet, an empty map is started, so the first block creates the stored
        // entry.
        val blockedMap = storage.loadBlockedMap() ?: hashMapOf()
        val blockedUsers = blockedMap[userId]

        // The loaded sets are mutable, so adding to an existing set changes the map in place; e.g.
        // user "u1" with {"a"} blocking "b" saves {"u1": ["a","b"]}.
        if (blockedUsers != null) {
            blockedUsers.add(profileId)
        } else {
            val set = mutableSetOf(profileId)
            blockedMap[userId] = set
        }

        storage.saveBlockedMap(blockedMap)
    }

    suspend fun isBlocked(
        currentUserId: String?,
        profileId: String
    ): Boolean = withContext(ioDispatcher) {
        val userKey = normalizeUserId(currentUserId)
        // No stored map means nobody has been blocked yet.
        val blockedMap = storage.loadBlockedMap() ?: return@withContext false
        val blockedUsers = blockedMap[userKey]
        blockedUsers?.contains(profileId) == true
    }

    suspend fun unblockUser(currentUserId: String?, profileId: String) = withContext(ioDispatcher) {
        val userKey = normalizeUserId(currentUserId)
        val blockedMap = storage.loadBlockedMap() ?: return@withContext
        val blockedUsers = blockedMap[userKey]

        // Removing an id that is not in the set, or for a user with no set, leaves the map
        // unchanged, but it is still saved.
        blockedUsers?.remove(profileId)
        storage.saveBlockedMap(blockedMap)
    }
}
