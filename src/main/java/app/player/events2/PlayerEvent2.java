/*
 * One outgoing event, made of its kind plus zero or more string arguments, both fixed at
 * construction.
 */
package app.player.events2;

public class PlayerEvent2 {
    public final PlaybackEventType type;
    public final String[] args;

    public PlayerEvent2(PlaybackEventType type, String... args) {
        this.type = type;
        this.args = args;
    }
}
