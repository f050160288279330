/*
 * Turns permission outcomes and a location settings check into LocationState events posted on
 * state. Each entry point first resolves current access: with access it posts CheckingSettings and
 * later, asynchronously, ShowLocationServiceDialog if the check reports a recoverable error;
 * without access it posts NoAccess or clears LocationRequestRepository.locationRequested.
 * permissionRequestedOnce and that flag together limit how often onFirstCheck posts NoAccess.
 */
package com.dravono.apps.privileges

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravono.apps.maps.positioning.LocationSettingsChecker
import com.dravono.apps.maps.positioning.SettingsResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import liveevent.MutableLiveEvent

class LocationViewModel @Inject constructor(
    private val locationAccessResolver: LocationAccessResolver,
    private val locationRequestRepository: LocationRequestRepository,
    private val locationSettingsCheckUseCase: LocationSettingsChecker,
): ViewModel() {

    /**
     * Set only on onFirstCheck's NoAccess path, after which onFirstCheck does nothing for this
     * ViewModel instance.
     */
    private var permissionRequestedOnce = false

    private val mutableState = MutableLiveEvent<LocationState>()
    val state: LiveData<LocationState> = mutableState

    private fun checkLocationSettings() {
        // Runs in viewModelScope, so the check is cancelled if the ViewModel is cleared; Success
        // and Unresolvable post nothing further.
        viewModelScope.launch {
            when (val result = locationSettingsCheckUseCase.checkLocationSettings()) {
                is SettingsResult.RecoverableError -> mutableState.post(
                    LocationState.ShowLocationServiceDialog(result.resolution)
                )
                is SettingsResult.Success -> {
                    //No user interaction necessary
                }
                SettingsResult.Unresolvable -> {
                    //Nothing much to do
                }
            }
        }
    }

    private fun hasLocationAccess() = when (locationAccessResolver.resolveLocationAccess()) {
        // Foreground access alone is enough to count as access.
        LocationAccess.FOREGROUND_AND_BACKGROUND, LocationAccess.FOREGROUND -> true
        LocationAccess.NONE -> false
    }

    private fun emitNoAccess() {
        mutableState.post(LocationState.NoAccess)
    }

    private fun refreshLocationState() {
        emitCheckingSettings()
        checkLocationSettings()
    }

    private fun emitCheckingSettings() {
        mutableState.post(LocationState.CheckingSettings)
    }

    fun onRequestPermissions() {
        mutableState.post(
            LocationState.RequestPermission
        )
    }

    fun onPermissionResult(permissionsAskPermanentlyBlocked: Boolean) {
        when {
            // Example: blocked=true posts PermissionsBlocked and clears the flag, so a later
            // onFirstCheck without access posts nothing.
            permissionsAskPermanentlyBlocked -> {
                //User has blocked all interactions with the permission dialog
                mutableState.post(LocationState.PermissionsBlocked)
                locationRequestRepository.locationRequested = false
            }
            hasLocationAccess() -> {
                refreshLocationState()
            }
            else -> {
                //User has just denied access, they can request it again if they choose
                locationRequestRepository.locationRequested = false
            }
        }
    }

    fun onScreenShown() {
        if (hasLocationAccess()) {
            refreshLocationState()
        } else {
            emitNoAccess()
        }
    }

    fun onFirstCheck() {
        // With access the guard is never set, so each call refreshes again; without access and
        // with locationRequested false, nothing is posted.
        if (permissionRequestedOnce) return
        when {
            hasLocationAccess() -> {
                refreshLocationState()
            }
            locationRequestRepository.locationRequested -> {
                permissionRequestedOnce = true
                emitNoAccess()
            }
        }
    }
}
