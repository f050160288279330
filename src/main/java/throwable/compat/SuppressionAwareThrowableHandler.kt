package throwable.compat


/**
 * Uses [Throwable.addSuppressed] when the runtime's SDK level allows it and falls back to
 * [ThrowableHandler] otherwise.
 */
open class SuppressionAwareThrowableHandler : ThrowableHandler() {

    /**
     * An unknown SDK level (null) counts as supported, so plain JVMs always use addSuppressed.
     */
    private fun isAtLeastSdk(version: Int) = BuildVersion.sdkInt?.let { it >= version } ?: true

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // API level 19
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    /**
     * [android.os.Build.VERSION.SDK_INT] is not accessible on plain JVMs, where it stays null
     * and every level counts as supported.
     */
    private object BuildVersion {
        @JvmField
        val sdkInt: Int? = try {
            (Class.forName("android.os.Build\$VERSION").run {
                getField("SDK_INT")
            }.get(null) as? Int)?.takeIf { it > 0 }
        } catch (ignore: Throwable) {
            null
        }
    }
}
