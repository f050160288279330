package app.embed

/**
 * Found providers for embedded videos.
 *
 * Enum that determine providers for embedded video URLs
 * currently supported for rendering embedded videos
 */
enum class VideoProvider(val url: String) {
    /**
     * These URLs are the baseUrl fallbacks when the app config has no secure event URL.
     */
    YOUTUBE("https://www.youtube.com"),
    VIMEO("https://player.vimeo.com"),
    IFRAME("https://www.google.com")
}
