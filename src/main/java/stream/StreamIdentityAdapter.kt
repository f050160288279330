package stream

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter

/**
 * It just returns the original stream.
 */
class StreamIdentityAdapter<T> : StreamAdapter<T, Stream<T>> {
    /**
     * The same Stream instance is returned without wrapping or conversion.
     */
    override fun adapt(stream: Stream<T>): Stream<T> {
        return stream
    }
}
