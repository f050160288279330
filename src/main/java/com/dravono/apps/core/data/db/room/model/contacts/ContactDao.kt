/*
 * Room data-access interface for the contact table. Upserts replace rows that share a primary key,
 * and deletes remove one contact by id or every row.
 */
package com.dravono.apps.core.data.db.room.model.contacts

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.Contact

@Dao
interface ContactDao {

    @Query("SELECT * FROM contact")
    fun getAll(): Single<List<Contact>>

    /**
     * Runs the same query as getAll. As a Single it emits one snapshot and does not re-emit when
     * the table changes.
     */
    @Query("SELECT * FROM contact")
    fun observeAll(): Single<List<Contact>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(contacts: List<Contact>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(contact: Contact): Completable

    @Query("DELETE FROM contact WHERE id=:id ")
    fun deleteOne(id:String): Completable

    @Query("DELETE FROM contact")
    fun deleteAll(): Completable

}
