package com.dravono.apps.core.data.db.room.model.contacts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.ContactTag
import ej.b_2
import ej.g_2

@Dao
interface ContactTagDao {

    @Query("SELECT * from contact_tag")
    fun getAll(): g_2<List<ContactTag>>

    /**
     * IGNORE keeps the existing row on a key clash, so an existing tag is never updated.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun upsert(tag: ContactTag): b_2

    @Query("DELETE FROM contact_tag")
    fun deleteAll(): b_2
}
