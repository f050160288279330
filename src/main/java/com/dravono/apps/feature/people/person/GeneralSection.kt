/*
 * Holds the data for a person's header card, including which action buttons show; the meeting
 * button defaults to Hidden and edit mode defaults off.
 */
package com.dravono.apps.feature.people.person

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GeneralSection(
    val firstName: String,
    val lastName: String,
    val job: String?,
    val type: String?,
    val company: String?,
    val image: String?,
    @DrawableRes val statusIcon: Int?,
    @StringRes val statusText: Int?,
    val messageVisible: Boolean,
    val connectVisible: Boolean,
    val isEditMode: Boolean = false,
    val meetingButtonState: MeetingButtonState = MeetingButtonState.Hidden,
) : PersonCard() {

    override val order: Int = 0
    /**
     * Built once from the constructor values, so "Ana" and "Lee" give "Ana Lee"; being declared in
     * the body, it is left out of equals, hashCode and toString.
     */
    val fullName = "$firstName $lastName"

}
