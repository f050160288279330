/*
 * Serializable person details with a derived full name.
 */
package app.contacts

import java.io.Serializable

data class SimplePersonData(
	val firstName: String,
	val lastName:  String,
	val position:  String?,
	val company:   String?,
	val image: String?
) : Serializable {
	
	
	/**
	 * First "A" and last "B" give "A B"; an empty last name leaves a trailing space.
	 */
	val fullName get() = "$firstName $lastName"
}
