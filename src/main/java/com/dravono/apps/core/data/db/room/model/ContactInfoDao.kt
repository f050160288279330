/*
 * Room data-access interface for the contact_info table: reads return RxJava Maybe and writes
 * return Completable, so each query runs only when subscribed.
 */
package com.dravono.apps.core.data.db.room.model

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.offline.ContactInfo

@Dao
interface ContactInfoDao {

    @Query("SELECT * from contact_info")
    fun getAll(): Maybe<List<ContactInfo>>

    /**
     * Maybe completes without a value when no row has the given id.
     */
    @Query("SELECT * from contact_info WHERE id=:id")
    fun getOne(id: String): Maybe<ContactInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(info: ContactInfo): Completable

    @Delete
    fun deleteOne(info: ContactInfo): Completable

    @Query("DELETE FROM contact_info")
    fun deleteAll(): Completable

}
