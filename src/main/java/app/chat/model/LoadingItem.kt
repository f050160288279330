/*
 * A single shared chat item for a loading row, with no state.
 */
package app.chat.model

object LoadingItem : ChatItem()
