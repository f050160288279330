/*
 * Singleton CommunityItem variant with no data, standing for the loading case.
 */
package app.community.ui

internal object CommunityLoading : CommunityItem()
