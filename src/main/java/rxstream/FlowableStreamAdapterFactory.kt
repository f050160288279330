package rxstream

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import io.reactivex.rxjava3.core.Flowable
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

/**
 * Lets Scarlet service methods return an RxJava 3 Flowable or a coroutine Flow of what the
 * socket receives. Any other return type throws IllegalArgumentException, so Scarlet tries the
 * next factory.
 */
class FlowableStreamAdapterFactory : StreamAdapter.Factory {

    override fun create(type: Type): StreamAdapter<Any, Any> {
        return when (type.getRawType()) {
            Flowable::class.java -> FlowableStreamAdapter()
            Flow::class.java -> FlowStreamAdapter()
            else -> throw IllegalArgumentException("$type is not supported.")
        }
    }

    private class FlowableStreamAdapter<T : Any> : StreamAdapter<T, Flowable<T>> {
        override fun adapt(stream: Stream<T>): Flowable<T> = Flowable.fromPublisher(stream)
    }

    private class FlowStreamAdapter<T : Any> : StreamAdapter<T, Flow<T>> {
        override fun adapt(stream: Stream<T>): Flow<T> = stream.asFlow()
    }
}
