package com.dravono.apps.core.data.db.room.model.contacts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.Contact2
import ej.b_2
import ej.g_2

@Dao
interface ContactDao {

    @Query("SELECT * FROM contact")
    fun getAll(): g_2<List<Contact2>>

    /**
     * Same query and same return type as getAll.
     */
    @Query("SELECT * FROM contact")
    fun observeAll(): g_2<List<Contact2>>

    /**
     * REPLACE swaps in the whole row for an existing id; nothing is merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(contacts: List<Contact2>): b_2

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(contact: Contact2): b_2

    /**
     * An id with no matching row deletes nothing.
     */
    @Query("DELETE FROM contact WHERE id=:id ")
    fun deleteOne(id:String): b_2

    @Query("DELETE FROM contact")
    fun deleteAll(): b_2

}
