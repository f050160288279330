/*
 * An Advertisement with an image URL and a redirect URL; its private id is also passed to the base
 * class.
 */
package app.home.sections

data class RedirectAdvertisement(
    private val id: String,
    val imageUrl: String,
    val redirectUrl: String,
) : Advertisement(id) {
    override fun toString(): String {
        return "RedirectAdvertisement(id=$id, imageUrl=$imageUrl, redirectUrl=$redirectUrl)"
    }
}
