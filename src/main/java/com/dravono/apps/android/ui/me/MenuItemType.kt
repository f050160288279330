/*
 * Enumerates six menu item kinds, from resource center to legal notice.
 */
package com.dravono.apps.android.ui.me

enum class MenuItemType {
    RESOURCE_CENTER,
    CONTACT_US,
    TERMS_OF_USE,
    PRIVACY_POLICY,
    COOKIE_POLICY,
    LEGAL_NOTICE
}
