/*
 * Room access to stored events: insert one, read all at once, or delete chosen ids or every row,
 * each as an RxJava stream.
 */
package com.dravono.apps.tracking.data.db

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.tracking.db.EventEntity

@Dao
interface EventDao {

    @Insert
    fun insert(event: EventEntity): Completable

    /**
     * Rows whose id is not in the list stay untouched.
     */
    @Query("DELETE FROM event WHERE id IN (:eventIds)")
    fun delete(eventIds: List<Long>): Completable

    @Query("DELETE FROM event")
    fun deleteAll(): Completable

    @Query("SELECT * FROM event")
    fun getAll(): Single<List<EventEntity>>
}
