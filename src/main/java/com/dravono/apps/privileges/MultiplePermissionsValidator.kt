/*
 * Reports whether every permission in the set is granted, stopping at the first denied one; an
 * empty set yields true.
 */
package com.dravono.apps.privileges

import javax.inject.Inject

class MultiplePermissionsValidator @Inject constructor(
    private val singlePermissionValidator: SinglePermissionValidator
) {

    fun areAllGranted(permissions: Set<String>): Boolean {
        return if (permissions.isNotEmpty()) {
            permissions.all(singlePermissionValidator::isPermissionGranted)
        } else {
            true
        }
    }
}
