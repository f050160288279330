/*
 * Flattens an OCR person-info fragment into a plain contact record. Missing first and last names
 * become empty strings, while the other fields stay nullable.
 */
package app.contacts

import com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum

data class OCRContact(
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
		/**
		 * Scans the phone list twice, taking the first MOBILE and the first LANDLINE entry. A null
		 * list or no match leaves that field null.
		 */
		fun fromOcrInfo(info: OCRPersonInfoFragment) = OCRContact(
			firstName = info.firstName ?: "",
			lastName = info.lastName ?: "",
			company = info.organization,
			position = info.jobTitle,
			email = info.email,
			mobile = info.phoneNumbers?.firstOrNull { it?.type === Core_PhoneNumberEnum.MOBILE }?.formattedNumber,
			landline = info.phoneNumbers?.firstOrNull { it?.type === Core_PhoneNumberEnum.LANDLINE }?.formattedNumber,
			website = info.websiteUrl,
		)
	}
}
