/*
 * Opens a social profile's link in whatever app handles a view intent for its URL.
 */
package socialmedia

import android.content.Context
import android.content.Intent
import android.net.Uri

class SocialMediaClickListener(private val context: Context) : (SocialMedia, Int) -> Unit {

    override fun invoke(socialMedia: SocialMedia, index: Int) {
        openLink(socialMedia, index)
    }

    fun openLink(socialMedia: SocialMedia, index: Int) {
        // Profiles whose type has no URL template are ignored.
        val url = socialMedia.url ?: return
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

}
