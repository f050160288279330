/*
 * Chat elements with an id and a date, both supplied by each subclass.
 */
package app.chat.model

import java.time.ZonedDateTime

sealed class ChatEntry : ChatElement() {

    abstract val id: String

    abstract val date: ZonedDateTime

}
