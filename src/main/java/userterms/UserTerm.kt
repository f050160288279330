package userterms

/**
 * One of an event's terms and conditions: its id, its text and whether it must be accepted.
 */
data class UserTerm(
    val id: String,
    val label: String,
    val isMandatory: Boolean,
)
