// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.googlemaps.internal

import android.content.Context
import android.os.Handler

/** Posts work to the main thread of the given context. */
internal class MainThreadPoster(context: Context) {
    private val handler = Handler(context.mainLooper)

    fun post(block: () -> Unit) {
        handler.post(block)
    }
}
