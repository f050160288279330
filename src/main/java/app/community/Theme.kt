/*
 * Theme colors kept as nullable strings; each is null without a default theme.
 */
package app.community

data class Theme(
    val primaryColor: String?,
    val textColor: String?,
    val buttonsColor: String?
)
