package eventpage

/**
 * noFullWidthSponsors is also true for a category with no sponsors.
 */
data class SponsorCategory(
    val name: String,
    val sponsors: List<Sponsor>
) {
    // True when every sponsor in the category is full width
    val noFullWidthSponsors = sponsors.all { it.isFullWidth }
}
