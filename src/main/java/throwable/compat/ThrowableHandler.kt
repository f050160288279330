package throwable.compat

/**
 * Attaches a suppressed exception to its cause where the runtime can: through
 * Throwable.addSuppressed looked up by reflection, and not at all where that method is missing.
 */
open class ThrowableHandler {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        addSuppressedMethod?.invoke(cause, exception)
    }

    private companion object {
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull { method ->
            method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
        }
    }
}
