/*
 * Root of the call room kinds, each with an id and an ended flag.
 */
package app.chat.model

sealed class CallRoom {

    abstract val id: String

    abstract val isEnded: Boolean
}
