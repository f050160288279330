/*
 * Room data-access interface that reads, inserts and clears rows of the contact_tag table.
 */
package com.dravono.apps.core.data.db.room.model.contacts

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.ContactTag

@Dao
interface ContactTagDao {

    @Query("SELECT * from contact_tag")
    fun getAll(): Single<List<ContactTag>>

    /**
     * IGNORE skips a tag whose primary key already exists, so existing rows are never updated.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun upsert(tag: ContactTag): Completable

    @Query("DELETE FROM contact_tag")
    fun deleteAll(): Completable
}
