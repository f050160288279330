package app.prompts

import com.dravono.apps.core.ui.utils.supportPictureInPicture
import com.dravono.apps.core.ui.utils.isPermissionPermanentlyDenied
import android.app.Activity
import javax.inject.Inject

/**
 * Utility class for checking permissions.
 */
class PermissionChecker @Inject constructor() {


    /**
     * Checks a single permission. Returns true only if the permission is not granted and
     * it is permanently denied.
     *
     * @param activity The current activity.
     * @param permission The permission to check.
     * @param permissionGranted Whether the permission is granted or not.
     * @return True if the permission is not granted and permanently denied, false otherwise.
     */
    fun shouldRequestPermission(
        activity: Activity,
        permission: String,
        permissionGranted: Boolean
    ): Boolean =
        !permissionGranted && activity.isPermissionPermanentlyDenied(
            permission
        )

    /**
     * Checks if [shouldRequestPermission] holds for any of the permissions in the given list.
     * A permission missing from the map is treated as not granted.
     *
     * @param activity The current activity.
     * @param permissions The list of permissions to check.
     * @param permissionsToGrantedMap Whether each permission is granted or not.
     * @return True if it holds for any of the permissions, false otherwise.
     */
    fun shouldRequestAnyPermission(
        activity: Activity,
        permissions: List<String>,
        permissionsToGrantedMap: Map<String, Boolean>
    ): Boolean =
        permissions.any {
            // An empty permissions list gives false, and checking stops at the first permission
            // that matches. An absent map entry still gets the permanent-denial check rather than
            // being skipped.
            shouldRequestPermission(activity, it, permissionsToGrantedMap[it] ?: false)
        }
}
