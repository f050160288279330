/*
 * A single shared chat element for a separator, with no state.
 */
package app.chat.model

object SeparatorItem : ChatElement()
