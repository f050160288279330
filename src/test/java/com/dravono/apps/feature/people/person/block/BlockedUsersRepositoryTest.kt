/*
 * Checks that BlockedUsersRepository keeps blocks per user id, with null standing for the guest. A
 * guest's block is not seen by u1, and unblocking the guest's entry leaves u1's own block in
 * place. The repository is built directly on Dispatchers.IO, with the module's storage over the
 * test application.
 */
package com.dravono.apps.feature.people.person.block

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockedUsersRepositoryTest {

    private val repository = BlockedUsersRepository(
        Dispatchers.IO,
        BlockedUsersModule().provideStorage(Gson(), RuntimeEnvironment.getApplication())
    )

    @Test
    fun blockingIsKeptPerSignedInUserAndGuest() = runBlocking {
        repository.blockUser(null, "p1")
        repository.blockUser("u1", "p2")

        assertTrue(repository.isBlocked(null, "p1"))
        // The same blocked id p1, but checked for u1: the guest's block must not carry over.
        assertFalse(repository.isBlocked("u1", "p1"))
        assertTrue(repository.isBlocked("u1", "p2"))

        repository.unblockUser(null, "p1")
        assertFalse(repository.isBlocked(null, "p1"))
        assertTrue(repository.isBlocked("u1", "p2"))
    }
}
