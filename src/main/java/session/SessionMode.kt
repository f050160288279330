package session

/**
 * What SessionManager.sessionMode reports: a full login, a guest session or no session.
 */
enum class SessionMode {
    LOGGED_IN, GUEST_MODE, LOGGED_OUT
}
