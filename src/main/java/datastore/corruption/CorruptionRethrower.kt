/*
 * DataStore corruption handler that supplies no replacement data and rethrows, so the corruption
 * error reaches the caller.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class CorruptionRethrower<T> : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T {
        throw ex
    }
}
