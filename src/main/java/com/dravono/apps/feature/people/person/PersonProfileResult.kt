package com.dravono.apps.feature.people.person

/**
 * What loading a profile gives: the person blocked, or the profile with its contact info.
 */
sealed class PersonProfileResult {
    object Blocked : PersonProfileResult()
    data class Loaded(val profileState: PersonProfileAndContactInfo) : PersonProfileResult()
}
