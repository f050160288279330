/*
 * Converts Scarlet byte messages to and from raw byte arrays in both directions.
 */
package messages.adapters

import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.Message

/** A [com.tinder.scarlet.MessageAdapter] which supports bytes. */
internal class ByteArrayMessageAdapter : MessageAdapter<ByteArray> {

    override fun fromMessage(message: Message): ByteArray {
        // require throws IllegalArgumentException for a text message, so this adapter must only
        // receive byte frames.
        require(message is Message.Bytes) { "This Message Adapter only supports bytes Messages" }

        return message.value
    }

    override fun toMessage(data: ByteArray): Message = Message.Bytes(data)
}
