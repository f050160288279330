/*
 * Room many-to-many link between contacts and tags; each pair is stored once, and deleting the
 * contact or the tag removes its links.
 */
package app.database

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "contact_tag_join",
    primaryKeys = ["contactId", "tag"],
    foreignKeys = [
        ForeignKey(entity = Contact::class, childColumns = ["contactId"], parentColumns = ["id"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = ContactTag::class, childColumns = ["tag"], parentColumns = ["tag"], onDelete = ForeignKey.CASCADE)
    ]
)
data class ContactTagJoin(val contactId: String, val tag: String)
