/*
 * Room table row holding a contact's optional rating, note and tags, keyed by string id.
 */
package app.offline

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact_info")
data class ContactInfo(
    @PrimaryKey
    val id: String,

    val rating: Double?,

    val note: String?,

    val tags: List<String>?
)
