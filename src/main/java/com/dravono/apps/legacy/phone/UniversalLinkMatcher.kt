/*
 * Treats a Uri as a universal link only when its path starts with a prefix read from string
 * resources; a Uri without a path gives false.
 */
package com.dravono.apps.legacy.phone

import android.content.Context
import android.net.Uri
import res.StringResources

class UniversalLinkMatcher {

    fun isUniversalLink(context: Context, appLinkData: Uri): Boolean {
        return appLinkData.path?.startsWith(context.getString(StringResources.path_prefix_universal_link)) ?: false
    }
}
