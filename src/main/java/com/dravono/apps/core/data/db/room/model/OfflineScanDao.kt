/*
 * Room data-access interface for the offlinescan table. getAll reads the rows once, observeAll
 * re-emits the full list whenever the table changes, and insert and delete write single scans.
 */
package com.dravono.apps.core.data.db.room.model

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.offline.OfflineScan

@Dao
interface OfflineScanDao {

    @Query("SELECT * FROM offlinescan")
    fun getAll(): Single<List<OfflineScan>>

    @Query("SELECT * FROM offlinescan")
    fun observeAll(): Flowable<List<OfflineScan>>

    /**
     * The Single emits the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(scan: OfflineScan): Single<Long>

    @Delete
    fun delete(scan: OfflineScan): Completable

    @Query("DELETE FROM offlinescan")
    fun deleteAllOfflineScans(): Completable
}
