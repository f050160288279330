package app.contacts

import com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum

/**
 * The contact read from a scanned business card (server OCR), as the edit form shows and sends it.
 */
data class OcrContact(
    val firstName: String,
    val lastName: String,
    val company: String?,
    val position: String?,
    val email: String?,
    val mobile: String?,
    val landline: String?,
    val website: String?,
) {
    companion object {
        /** Missing names become empty; the first mobile and the first landline number are kept. */
        fun from(fragment: OCRPersonInfoFragment): OcrContact {
            fun firstNumber(type: Core_PhoneNumberEnum) =
                fragment.phoneNumbers?.firstOrNull { it.type == type }?.let { it.formattedNumber ?: it.number }
            return OcrContact(
                firstName = fragment.firstName.orEmpty(),
                lastName = fragment.lastName.orEmpty(),
                company = fragment.organization,
                position = fragment.jobTitle,
                email = fragment.email,
                mobile = firstNumber(Core_PhoneNumberEnum.MOBILE),
                landline = firstNumber(Core_PhoneNumberEnum.LANDLINE),
                website = fragment.websiteUrl,
            )
        }
    }
}
