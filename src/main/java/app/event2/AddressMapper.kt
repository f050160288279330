/*
 * Turns an API address fragment and optional latitude and longitude into the local Address, or
 * null when no usable text remains.
 */
package app.event2

import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.core.data.model.AddressFormatter
import javax.inject.Inject

class AddressMapper @Inject constructor(
    private val addressFormatter: AddressFormatter,
) {
    /**
     * Coordinates exist only when both values are present, and each Double is narrowed to Float.
     */
    private fun createCoordinates(latitude: Double?, longitude: Double?) =
        if (longitude != null && latitude != null) Coordinates(latitude = latitude.toFloat(), longitude = longitude.toFloat()) else null

    fun toLocationAddress(address: Address?, latitude: Double?, longitude: Double?): app.event2.Address? {
        if (address == null) return null
        val formattedAddress = addressFormatter.formatAddress(address)
        // A blank formatted string counts as no address, even when coordinates were given.
        if (formattedAddress.isBlank()) return null
        return app.event2.Address(
            address = formattedAddress,
            coordinates = createCoordinates(latitude, longitude),
        )
    }
}
