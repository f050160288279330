/*
 * Room data-access interface for cached events. It provides an upsert by id, single lookup, full
 * clearing, a change stream and the most recently inserted rows.
 */
package com.dravono.apps.core.data.db.room.model.event

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EventDao {

    /**
     * Upsert an [Event]
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(event: Event): Completable

    /**
     * Get an [Event]
     */
    @Query("SELECT * FROM event WHERE id=:id")
    fun get(id: String): Maybe<Event>

    /**
     * Delete all [Event]s
     */
    @Query("DELETE FROM event")
    fun deleteAll(): Completable

    /**
     * Observe [Event] updates
     */
    @Query("SELECT * FROM event")
    fun observeUpdates(): Flowable<Event>

    /**
     * Orders by SQLite's rowid descending, which normally follows insertion order, and returns at
     * most limit rows. A limit of zero yields an empty list.
     */
    @Query("SELECT * FROM event ORDER BY rowid DESC LIMIT :limit")
    fun getLast(limit: Int): Single<List<Event>>

}
