/*
 * Picks a built-in Scarlet message adapter from the raw class of the requested type and creates a
 * new adapter on each call.
 */
package messages.adapters

import com.tinder.scarlet.MessageAdapter
import com.squareup.moshi.rawType
import java.lang.reflect.Type

/** A [MessageAdapter.Factory] which creates the built-in text and bytes message adapters. */
internal class MessageAdapterFactory : MessageAdapter.Factory {

    override fun create(
        type: Type,
        annotations: Array<Annotation>,
    ): MessageAdapter<*> = when (type.rawType) {
        String::class.java -> StringMessageAdapter()
        ByteArray::class.java -> ByteArrayMessageAdapter()
        else -> throw IllegalArgumentException("Type is not supported by this MessageAdapterFactory: $type")
    }
}
