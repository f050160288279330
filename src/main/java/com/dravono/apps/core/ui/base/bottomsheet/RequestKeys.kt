/*
 * Derives the three result keys by appending a fixed action suffix to the prefix, so a sender and
 * a receiver built with the same prefix agree; for example, prefix "menu_" gives
 * "menu_action_select".
 */
package com.dravono.apps.core.ui.base.bottomsheet

class RequestKeys(private val requestKeyPrefix: String) {

    val hideActionKey: String
        get() = requestKeyPrefix + KEY_ACTION_HIDE

    val selectActionKey: String
        get() = requestKeyPrefix + KEY_ACTION_SELECT

    val showActionKey: String
        get() = requestKeyPrefix + KEY_ACTION_SHOW

    companion object {
        private const val KEY_ACTION_SELECT = "action_select"
        private const val KEY_ACTION_HIDE = "action_hide"
        private const val KEY_ACTION_SHOW = "action_show"
    }
}
