/*
 * Singleton CommunitySection variant with no data, standing for a section error.
 */
package app.community.ui

object SectionError : CommunitySection()
