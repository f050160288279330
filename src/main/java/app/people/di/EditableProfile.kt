/*
 * Serializable snapshot of a profile being edited, in which only the first and last names are
 * non-null and updatedPicture defaults to null unless a caller supplies one.
 */
package app.people.di

import android.net.Uri
import app.contacts.PostalAddress
import java.io.Serializable
import socialmedia.SocialMedia

data class EditableProfile(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val imageUrl: String?,
    val job: String?,
    val company: String?,
    val biography: String?,
    val socialMedia: List<SocialMedia>?,
    val mobileNumber: String?,
    val landlineNumber: String?,
    val website: String?,
    val address: PostalAddress?,
    val customFields: EditableCustomFields?,
    val updatedPicture: Uri? = null
) : Serializable
