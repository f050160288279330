/*
 * Sealed root for community entries, so `when` over its variants can be exhaustive.
 */
package app.community.ui

sealed class CommunityItem
