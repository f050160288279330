/*
 * Builds a link to a report form for a profile, taking the base URL from a string resource and
 * appending two form-field query parameters.
 */
package com.dravono.apps.feature.people.person.block

import android.net.Uri
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.feature.people.PeopleStringRes
import javax.inject.Inject

class ReportUrlBuilder @Inject constructor(
    private val stringResourceProvider: ResourceWrapper
) {
    fun buildReportUrl(profileId: String, profileName: String): String =
        with(stringResourceProvider) {
            // appendQueryParameter encodes the values, so the name "Ann Lee" with id "42" is sent
            // as the encoded text of "Ann Lee: 42".
            Uri.parse(getString(PeopleStringRes.reportFormUrl))
                .buildUpon()
                .appendQueryParameter("tf_360039219971", "report_user")
                .appendQueryParameter(
                    "tf_360051338172",
                    "$profileName: $profileId"
                )
                .build()
                .toString()
        }
}
