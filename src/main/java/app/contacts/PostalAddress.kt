/*
 * Holds a postal address with every part optional. It converts from the GraphQL Address fragment
 * and to a Core_AddressInput, formats a one-line display string, and can collapse to null when no
 * part is set.
 */
package app.contacts

import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.android.coreapi.type.Core_AddressEnum
import com.dravono.apps.android.coreapi.type.Core_AddressInput
import com.dravono.apps.core.common.anyNotNull
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.graphql.toOptional
import java.io.Serializable

data class PostalAddress(
	val street: String?,
	val city: String?,
	val state: String?,
	val zipCode: String?,
	val country: String?,
) : Serializable {

	/**
	 * Computed once at construction; as a body property it stays out of equals and hashCode.
	 */
	private val isEmpty = !anyNotNull(
		street,
		city,
		state,
		zipCode,
		country,
	)

	fun orNullIfEmpty(): PostalAddress? = if (isEmpty) {
		null
	} else {
		this
	}

	/**
	 * Joins zip and city with a space and state and country with ", ", then joins street and both
	 * groups with ", ". For example "1 Main St", "10115", "Berlin", "Bavaria", "DE" gives "1 Main
	 * St, 10115 Berlin, Bavaria, DE".
	 */
	fun toFull(): String {
		return listOfNotNull(
			street,
			listOfNotNull(zipCode, city).joinToString(" ").nullIfBlank(),
			listOfNotNull(state, country).joinToString().nullIfBlank(),
		).joinToString()
	}

	/**
	 * The address type is always HOME, whatever the source.
	 */
	fun toGraphqlInput() = Core_AddressInput(
		type = Core_AddressEnum.HOME,
		street = street.toOptional(),
		city = city.toOptional(),
		zipCode = zipCode.toOptional(),
		state = state.toOptional(),
		country = country.toOptional(),
	)

	override fun toString(): String =
		"Address(street=$street, city=$city, state=$state, zipCode=$zipCode, country=$country)"

	companion object {

		fun fromFragment(addressQl: Address): PostalAddress {
			return PostalAddress(
				street = addressQl.street,
				city = addressQl.city,
				state = addressQl.state,
				zipCode = addressQl.zipCode,
				country = addressQl.country
			)
		}
	}
}
