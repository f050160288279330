/*
 * Profile screen state: either Loading, or Loaded with profile and contact info.
 */
package com.dravono.apps.feature.people.person

sealed class PersonProfileState {
    object Loading : PersonProfileState()
    data class Loaded(val profile: PersonProfileAndContactInfo) : PersonProfileState()
}
