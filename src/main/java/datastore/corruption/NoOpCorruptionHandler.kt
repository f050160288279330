package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/**
 * Behaves exactly like CorruptionRethrower: the same exception is rethrown unchanged.
 */
class NoOpCorruptionHandler<T> : CorruptionHandler<T> {
    // No recovery is attempted; the corruption is passed on to the caller.
    override suspend fun handleCorruption(ex: CorruptionException): T {
        throw ex
    }
}
