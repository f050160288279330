/*
 * Narrows the generic event factory to player events, so the context handed to each factory is
 * always the internal player.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.player.InternalPlayer;

public interface PlayerEventFactory<E extends PlayerEvent> extends EventFactory<E, InternalPlayer> {
}
