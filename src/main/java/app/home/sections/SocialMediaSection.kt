/*
 * Wraps a list of SocialMedia items as a Section; toString prints the list.
 */
package app.home.sections

import socialmedia.SocialMedia

data class SocialMediaSection(val items: List<SocialMedia>) : Section() {

    override fun toString(): String = "SocialMediaSection(items=$items)"
}
