package app.bravano.nav

/**
 * Either an event or a community, identified by its id.
 */
sealed class ActivityTarget {
    /**
     * Each target holds exactly one id, and the subclass says which kind it is.
     */
    data class Event(val eventId: String) : ActivityTarget()
    data class Community(val communityId: String) : ActivityTarget()
}
