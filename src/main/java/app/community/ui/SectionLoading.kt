/*
 * Singleton CommunitySection variant with no data, standing for a loading section.
 */
package app.community.ui

object SectionLoading : CommunitySection()
