/*
 * Accepts only Scarlet Stream return types and gives each an adapter that returns the stream
 * unchanged; any other type throws IllegalArgumentException.
 */
package stream

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import java.lang.reflect.Type

class ScarletStreamAdapterFactory : StreamAdapter.Factory {

    override fun create(type: Type): StreamAdapter<Any, Any> {
        return if (type.getRawType() != Stream::class.java) {
            throw IllegalArgumentException("$type is not supported.")
        } else StreamIdentityAdapter()
    }

}
