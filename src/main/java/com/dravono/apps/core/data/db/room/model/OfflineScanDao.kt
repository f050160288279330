package com.dravono.apps.core.data.db.room.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.offline.OfflineScan
import ej.b_2
import ej.c_2
import ej.g_2

@Dao
interface OfflineScanDao {

    @Query("SELECT * FROM offlinescan")
    fun getAll(): g_2<List<OfflineScan>>

    /**
     * Runs the same query as getAll; only the return type differs.
     */
    @Query("SELECT * FROM offlinescan")
    fun observeAll(): c_2<List<OfflineScan>>

    /**
     * REPLACE overwrites a scan with the same key; the Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(scan: OfflineScan): g_2<Long>

    @Delete
    fun delete(scan: OfflineScan): b_2

    @Query("DELETE FROM offlinescan")
    fun deleteAllOfflineScans(): b_2
}
