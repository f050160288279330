/*
 * Builds HTTPS links to the image resizing service, passing the source URL and target size as
 * query parameters.
 */
package com.dravono.apps.core.data

import android.net.Uri

object ImageUrlBuilder {
    // Host of the image resizing service.
    private const val IMAGE_RESIZING_SERVICE_DOMAIN = "img.resizer.example"

    /**
     * Unset sizes are still sent as w=0 and h=0, and Uri.Builder encodes originalUrl as a query
     * value.
     */
    fun buildImageUrl(originalUrl: String, width: Int = 0, height: Int = 0): String = Uri.Builder()
        .scheme("https")
        .authority(IMAGE_RESIZING_SERVICE_DOMAIN)
        .appendQueryParameter("u", originalUrl)
        .appendQueryParameter("w", width.toString())
        .appendQueryParameter("h", height.toString())
        .build()
        .toString()
}
