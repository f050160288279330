/*
 * Flat profile of seven nullable strings, read from and written to JSON by
 * PublicPersonFragmentImpl_ResponseAdapter.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PublicPersonFragment(
    val firstName: String?,
    val lastName: String?,
    val job: String?,
    val organization: String?,
    val biography: String?,
    val photoUrl: String?,
    val photoThumbnail: String?,
) : Fragment.Data
