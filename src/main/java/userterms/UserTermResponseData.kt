package userterms

import java.time.ZonedDateTime

/**
 * The user's answer to one term: the term's id, whether it was accepted and when it last changed.
 */
data class UserTermResponseData(
    val termId: String,
    val accepted: Boolean,
    val updatedAt: ZonedDateTime?,
)
