/*
 * A marker list item that fills a row while questions are loading.
 */
package com.dravono.apps.feature.chat.chatroom.question

object LoadingPlaceholderItem : ListItemBase()
