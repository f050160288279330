/*
 * Sealed root for page sections, so `when` over its variants can be exhaustive.
 */
package app.community.ui

sealed class CommunitySection
