package walk

import kotlin.io.path.ExperimentalPathApi

/**
 * Represents the result of visiting a file visit sequence walk step.
 */
@ExperimentalPathApi
@SinceKotlin("1.8")
public enum class VisitResult {
    /** The traversal should continue. */
    CONTINUE,

    /** The traversal of this directory shall be stopped and continued on the next subtree. */
    SKIP_SUBTREE,

    /** The traversal should be terminated. */
    TERMINATE
}
