/*
 * Singleton list item keyed by its own canonical class name.
 */
package exhibitor2

object ClassKey : ListItem() {
    override val key: String
        get() = CANONICAL_NAME

    private val CANONICAL_NAME: String = ClassKey::class.java.canonicalName!!
}
