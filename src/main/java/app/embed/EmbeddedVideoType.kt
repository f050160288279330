package app.embed

/**
 * Model that represents embedded video data.
 *
 * It is based on the data from the endpoint
 * that provides properties for rendering video URLs
 * for a given session.
 *
 * @param baseUrl the secure web URL of the given event
 */
sealed class EmbeddedVideoType : VideoType() {
    /**
     * Falls back to the provider or iframe URL when no secure event URL is configured.
     */
    abstract val baseUrl: String
}
