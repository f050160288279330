package com.dravono.apps.core.data.db.room.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.offline.ContactInfo
import ej.b_2
import ej.d_2

@Dao
interface ContactInfoDao {

    @Query("SELECT * from contact_info")
    fun getAll(): d_2<List<ContactInfo>>

    @Query("SELECT * from contact_info WHERE id=:id")
    fun getOne(id: String): d_2<ContactInfo>

    /**
     * REPLACE deletes any row with the same primary key and inserts this one, so fields are
     * overwritten, never merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(info: ContactInfo): b_2

    @Delete
    fun deleteOne(info: ContactInfo): b_2

    @Query("DELETE FROM contact_info")
    fun deleteAll(): b_2

}
