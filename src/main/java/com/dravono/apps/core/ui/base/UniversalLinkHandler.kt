/*
 * Lets a component receive a universal link string and return a Boolean result.
 */
package com.dravono.apps.core.ui.base

interface UniversalLinkHandler {
    fun onUniversalLink(universalLink: String): Boolean
}
