/*
 * Converts Scarlet text messages to and from strings in both directions. Reading a byte message
 * fails in require with an IllegalArgumentException.
 */
package messages.adapters

import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.Message

/** A [com.tinder.scarlet.MessageAdapter] which supports text. */
internal class StringMessageAdapter : MessageAdapter<String> {

    override fun fromMessage(message: Message): String {
        require(message is Message.Text) { "This Message Adapter only supports text Messages" }

        return message.value
    }

    override fun toMessage(data: String): Message = Message.Text(data)
}
