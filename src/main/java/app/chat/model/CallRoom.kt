package app.chat.model

/**
 * Sealed, so every call room type is declared in this module.
 */
internal sealed class CallRoom {

    abstract val id: String

    abstract val isEnded: Boolean
}
