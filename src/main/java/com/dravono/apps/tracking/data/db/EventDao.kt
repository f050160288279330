package com.dravono.apps.tracking.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.tracking.db.EventEntity
import ej.b_2
import ej.g_2

@Dao
interface EventDao {

    @Insert
    fun insert(event: EventEntity): b_2

    /**
     * Room expands the list into the IN clause. An empty list deletes nothing.
     */
    @Query("DELETE FROM event WHERE id IN (:eventIds)")
    fun delete(eventIds: List<Long>): b_2

    @Query("DELETE FROM event")
    fun deleteAll(): b_2

    /**
     * Returns every stored row, with no ordering or limit.
     */
    @Query("SELECT * FROM event")
    fun getAll(): g_2<List<EventEntity>>
}
