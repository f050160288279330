/*
 * Sealed base that gives every list row a string key.
 */
package exhibitor2

sealed class ListItem {
    abstract val key: String
}
