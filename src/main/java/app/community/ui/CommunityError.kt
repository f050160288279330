/*
 * Singleton CommunityItem variant with no data, standing for the error case.
 */
package app.community.ui

internal object CommunityError : CommunityItem()
