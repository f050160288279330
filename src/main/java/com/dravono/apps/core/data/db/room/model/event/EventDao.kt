package com.dravono.apps.core.data.db.room.model.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ej.b_2
import ej.c_2
import ej.d_2
import ej.g_2

@Dao
interface EventDao {

    /**
     * Upsert an [Event]
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(event: Event): b_2

    /**
     * Get an [Event]
     */
    @Query("SELECT * FROM event WHERE id=:id")
    fun get(id: String): d_2<Event>

    /**
     * Delete all [Event]s
     */
    @Query("DELETE FROM event")
    fun deleteAll(): b_2

    /**
     * Observe [Event] updates
     */
    @Query("SELECT * FROM event")
    fun observeUpdates(): c_2<Event>

    /**
     * Newest rowid first. REPLACE in upsert deletes and reinserts, so a re-saved event counts as
     * newest. A limit of 3 gives at most three events.
     */
    @Query("SELECT * FROM event ORDER BY rowid DESC LIMIT :limit")
    fun getLast(limit: Int): g_2<List<Event>>

}
