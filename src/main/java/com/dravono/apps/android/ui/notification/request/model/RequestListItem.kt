/*
 * Sealed root of all list entry types, so a when over entries can be exhaustive.
 */
package com.dravono.apps.android.ui.notification.request.model

sealed class RequestListItem
