/*
 * Room row for a person met through scanning, exposed as a User; userId is the primary key, so
 * each user has at most one row.
 */
package app.offline

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravono.apps.data.model.person.User
import app.database.ContactStatus

@Entity
data class ScannedConnection(
    @PrimaryKey
    override val userId: String,
    val eventId: String?,
    val firstName: String,
    val lastName: String,
    val position: String?,
    val company: String?,
    val image: String?,
    val status: ContactStatus?,
    val isUser: Boolean
) : User
