/*
 * Room interface for the contact_tag_join table, which links contacts to tags and finds contacts
 * by tag.
 */
package com.dravono.apps.core.data.db.room.model.contacts

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.Contact
import app.database.ContactTagJoin

@Dao
interface ContactTagJoinDao {

    /**
     * The inner join keeps only contacts that have a contact_tag_join row for the given tag, and
     * maps the joined columns onto Contact.
     */
    @Query("SELECT * FROM contact INNER JOIN contact_tag_join ON contact.id=contact_tag_join.contactId WHERE contact_tag_join.tag=:tag")
    fun getContactsByTag(tag: String): Single<List<Contact>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun upsert(tag: ContactTagJoin): Completable

    @Query("DELETE FROM contact_tag_join")
    fun deleteAll(): Completable
}
