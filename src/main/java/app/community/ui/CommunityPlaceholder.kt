/*
 * Public singleton CommunityItem variant with no data, used as a placeholder entry.
 */
package app.community.ui

object CommunityPlaceholder : CommunityItem()
