/*
 * Room entity stored in the "Contact" table, one row per contact keyed by the String id. Only
 * names and type are required. Room has no built-in column mapping for ZonedDateTime, so storing
 * connected needs a type converter on the database.
 */
package app.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

@Entity(tableName = "Contact")
data class Contact(
    @PrimaryKey val id: String,
    val firstName: String,
    val lastName: String,
    val position: String?,
    val company: String?,
    val image: String?,
    val status: ContactStatus?,
    val connected: ZonedDateTime?,
    val type: ContactType
) {
    /**
     * Output starts with "Contact(" and lists every field.
     */
    override fun toString(): String =
        "Contact(id=$id, firstName=$firstName, lastName=$lastName, position=$position, company=$company, " +
            "image=$image, status=$status, connected=$connected, type=$type)"
}
