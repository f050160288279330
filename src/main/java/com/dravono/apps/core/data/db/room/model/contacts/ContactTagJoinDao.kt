package com.dravono.apps.core.data.db.room.model.contacts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.Contact2
import app.database.ContactTagJoin
import ej.b_2
import ej.g_2

@Dao
interface ContactTagJoinDao {

    /**
     * Contacts without a join row for this tag are left out; an unused tag gives an empty list.
     */
    @Query("SELECT * FROM contact INNER JOIN contact_tag_join ON contact.id=contact_tag_join.contactId WHERE contact_tag_join.tag=:tag")
    fun getContactsByTag(tag: String): g_2<List<Contact2>>

    /**
     * IGNORE leaves an existing join row as it is.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun upsert(tag: ContactTagJoin): b_2

    @Query("DELETE FROM contact_tag_join")
    fun deleteAll(): b_2
}
