/*
 * A stateless list entry with no fields; as an object, every use shares one instance.
 */
package com.dravono.apps.android.ui.notification.request.model

object LoadingItem : RequestListItem()
