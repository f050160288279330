/*
 * Section listing sponsors grouped into named categories.
 */
package eventpage

data class SponsorSection (
    val categories: List<SponsorCategory>
) : ContentSection()
