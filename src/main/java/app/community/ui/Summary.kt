/*
 * Section with an optional title, banner and description; its private id still counts in equals.
 */
package app.community.ui

data class Summary(
    private val id: String,
    val title: String?,
    val bannerUrl: String?,
    val description: String?,
) : CommunitySection()
