/*
 * Room table of distinct tag names, keyed by the tag text.
 */
package app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact_tag")
data class ContactTag(@PrimaryKey val tag: String)
