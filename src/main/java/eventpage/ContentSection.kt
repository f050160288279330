/*
 * Sealed root for page sections, extended by ConfigSection, DetailsSection, SponsorSection and
 * EmptySection.
 */
package eventpage

sealed class ContentSection
