/*
 * Common parent of every player event class here, binding each event to its own type parameter E
 * and forwarding type and timestamp upward unchanged.
 */
package player.event;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.internal.event.c_2;

import java.util.Date;

public abstract class PlayerEventBase<E extends PlayerEvent<E>> extends c_2<E> implements PlayerEvent<E> {

    protected PlayerEventBase(EventType<E> type, Date timestamp) {
        super(type, timestamp);
    }

}
