/*
 * Parcelable marker carried in intent extras that ties a web page to an event or a community by
 * id.
 */
package com.dravono.apps.core.ui.web.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class WebViewContext : Parcelable {

    @Parcelize
    data class Event(val eventId: String) : WebViewContext()

    @Parcelize
    data class Community(val communityId: String) : WebViewContext()
}
