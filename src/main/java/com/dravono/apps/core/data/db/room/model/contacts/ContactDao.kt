package com.dravono.apps.core.data.db.room.model.contacts

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.Contact2

@Dao
interface ContactDao {

    @Query("SELECT * FROM contact")
    fun getAll(): Single<List<Contact2>>

    /**
     * Same query and same return type as getAll.
     */
    @Query("SELECT * FROM contact")
    fun observeAll(): Single<List<Contact2>>

    /**
     * REPLACE swaps in the whole row for an existing id; nothing is merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(contacts: List<Contact2>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(contact: Contact2): Completable

    /**
     * An id with no matching row deletes nothing.
     */
    @Query("DELETE FROM contact WHERE id=:id ")
    fun deleteOne(id:String): Completable

    @Query("DELETE FROM contact")
    fun deleteAll(): Completable

}
