/*
 * Screen context title, holding either an event's or a community's title.
 */
package com.dravono.apps.core.ui.base.screencontext

sealed class ScreenContextTitle {
    data class EventTarget(val title: String) : ScreenContextTitle()
    data class CommunityTarget(val title: String) : ScreenContextTitle()
}
