/*
 * An exhibitor as a chat sender, with id, name and optional image.
 */
package app.chat.model

data class Exhibitor(
    override val id: String,
    override val name: String,
    override val image: String?
) : Sender()
