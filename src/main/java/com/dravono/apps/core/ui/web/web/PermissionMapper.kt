/*
 * Maps WebView resource identifiers to the Android permissions they need, using the map given at
 * construction.
 */
package com.dravono.apps.core.ui.web.web

/**
 * Helper for [android.webkit.WebView] permission handling.
 */
class PermissionMapper(
    private val webViewResourceToPermissionMap: Map<String, List<String>>
) {
    /**
     * Keeps a resource only if all its mapped permissions are true in the grant map. Unmapped
     * resources pass, and a missing grant entry counts as denied.
     */
    fun filterGrantedResources(
        webViewResources: Array<String>,
        permissionToGrantedMap: Map<String, Boolean>
    ): Array<String> {
        return webViewResources.filter { resource ->
            val requiredPermissions = webViewResourceToPermissionMap[resource].orEmpty()
            requiredPermissions.all { permission -> permissionToGrantedMap[permission] == true }
        }.toTypedArray()
    }

    /**
     * Concatenates the permissions of every resource without removing duplicates.
     */
    fun getRequiredPermissions(webViewResources: Array<String>): Array<String> {
        return webViewResources
            .map { webViewResourceToPermissionMap[it].orEmpty() }
            .flatten()
            .toTypedArray()
    }
}
