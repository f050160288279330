/*
 * Sealed root of all adapter items, so the when branches over it stay exhaustive.
 */
package app.conversation

sealed class ListItem
