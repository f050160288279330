/*
 * Room DAO for the scannedconnection table: insert or replace, read every row, delete every row.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.offline.ScannedConnection

@Dao
interface ScannedConnectionDao {

    /**
     * If a row with the same primary key exists, it is replaced, and the Single emits the row id
     * of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: ScannedConnection): Single<Long>

    @Query("SELECT * FROM scannedconnection")
    fun getAll(): Single<List<ScannedConnection>>

    @Query("DELETE FROM scannedconnection")
    fun deleteAllScannedUsers(): Completable
}
