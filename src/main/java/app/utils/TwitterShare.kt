/*
 * Shares text on Twitter. shareOnTwitter first targets the Twitter app, and if no activity handles
 * the intent it falls back to opening the web tweet URL, with the text URL-encoded.
 */
package app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Utils for managing twitter sharing.
 */
object TwitterShare {

    private fun shareViaBrowser(context: Context, tweetBody: String) {
        // Empty text opens nothing.
        if (tweetBody.isNotEmpty()) {
            val webIntent = Intent()
            webIntent.putExtra(Intent.EXTRA_TEXT, tweetBody)
            webIntent.action = Intent.ACTION_VIEW
            webIntent.data = Uri.parse("https://twitter.com/intent/tweet?text=" + encodeText(tweetBody))
            context.startActivity(webIntent)
        }
    }

    private fun encodeText(text: String): String {
        var encodedText = ""

        try {
            // Spaces become '+' and reserved characters are percent-encoded, so "a b&c" becomes
            // "a+b%26c"; on failure the result is empty.
            encodedText = URLEncoder.encode(text, "UTF-8")
        } catch (exc: UnsupportedEncodingException) {
            exc.printStackTrace()
        }

        return encodedText
    }

    /**
     * Options : This will either open tw app or browser if user didn't have one installed
     */
    fun shareOnTwitter(context: Context, message: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
        sharingIntent.setPackage("com.twitter.android")
        sharingIntent.type = "text/plain"

        try {
            context.startActivity(sharingIntent)
        } catch (exc: ActivityNotFoundException) {
            shareViaBrowser(context, message)
        }
    }
}
