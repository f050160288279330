/*
 * Label kinds for a session's main button.
 */
package app.sessions.mapping

enum class SessionButtonType {
    Bookmark,
    Reserve,
    AddToSchedule
}
