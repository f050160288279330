/*
 * Specialises the generic event type for player events by fixing the second type argument to b_2,
 * so every factory given to it must be an EventFactory over b_2. Both constructors only forward
 * their arguments; the second also passes a jsCommand string.
 */
package player.event;

import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.player.b_2;

/**
 * Event type for player events.
 *
 * @param <E> The concrete {@link PlayerEvent} event class
 */
public class PlayerEventType<E extends PlayerEvent<E>> extends e_2<E, b_2> {

    public PlayerEventType(String requestParameter, EventFactory<E, b_2> eventFactory) {
        super(requestParameter, eventFactory);
    }

    public PlayerEventType(String requestParameter, EventFactory<E, b_2> eventFactory, String jsCommand) {
        super(requestParameter, eventFactory, jsCommand);
    }

}
