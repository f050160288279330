package socialmedia

import androidx.annotation.DrawableRes
import app.resources2.Drawables
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import com.dravono.apps.core.common.CrashReporter

@Suppress("EnumEntryName")
enum class SocialNetworkType(@DrawableRes val drawableRes: Int, val profileUrl: String?) {

    DRIBBBLE(Drawables.F, "https://dribbble.com/%s"),
    FACEBOOK(Drawables.G, "https://facebook.com/%s"),
    FLICKR(Drawables.H, "https://flickr.com/people/%s"),
    FOURSQUARE(Drawables.I, "https://foursquare.com/%s"),
    GITHUB(Drawables.J, "https://github.com/%s"),
    GOOGLE_PLUS(Drawables.K, "https://plus.google.com/+%s"),
    INSTAGRAM(Drawables.L, "https://instagram.com/%s"),
    LINKED_IN_PERSONAL(Drawables.M, "https://www.linkedin.com/in/%s"),
    /**
     * Shares the icon and core value with LINKED_IN_PERSONAL. fromCoreNetwork tells them apart by
     * isCompany.
     */
    LINKED_IN_COMPANY(Drawables.M, "https://www.linkedin.com/company/%s"),
    PINTEREST(Drawables.N, "https://www.pinterest.com/%s"),
    /**
     * profileUrl is null here, so no profile link can be built from it.
     */
    SKYPE(Drawables.O, null),
    SOUNDCLOUD(Drawables.P, "https://soundcloud.com/%s"),
    TUMBLR(Drawables.Q, "https://%s.tumblr.com"),
    TWITTER(Drawables.R, "https://twitter.com/%s"),
    VIADEO(Drawables.S, "https://www.viadeo.com/fr/company/%s"),
    VIMEO(Drawables.T, "https://vimeo.com/%s"),
    VINE(Drawables.U, null),
    YOUTUBE(Drawables.V, "http://youtube.com/%s");

    companion object {

        /**
         * An entry missing here makes toCoreNetwork throw and fromCoreNetwork return null.
         */
        private val networkByType = mapOf(
            DRIBBBLE to Core_SocialNetworkEnum.DRIBBBLE,
            FACEBOOK to Core_SocialNetworkEnum.FACEBOOK,
            FLICKR to Core_SocialNetworkEnum.FLICKR,
            FOURSQUARE to Core_SocialNetworkEnum.FOURSQUARE,
            GITHUB to Core_SocialNetworkEnum.GITHUB,
            GOOGLE_PLUS to Core_SocialNetworkEnum.GOOGLEPLUS,
            INSTAGRAM to Core_SocialNetworkEnum.INSTAGRAM,
            LINKED_IN_PERSONAL to Core_SocialNetworkEnum.LINKEDIN,
            LINKED_IN_COMPANY to Core_SocialNetworkEnum.LINKEDIN,
            PINTEREST to Core_SocialNetworkEnum.PINTEREST,
            SKYPE to Core_SocialNetworkEnum.SKYPE,
            TUMBLR to Core_SocialNetworkEnum.TUMBLR,
            TWITTER to Core_SocialNetworkEnum.TWITTER,
            VIADEO to Core_SocialNetworkEnum.VIADEO,
            VIMEO to Core_SocialNetworkEnum.VIMEO,
            YOUTUBE to Core_SocialNetworkEnum.YOUTUBE,
            VINE to Core_SocialNetworkEnum.VINE
        )

        fun fromCoreNetwork(type: Core_SocialNetworkEnum, isCompany: Boolean): SocialNetworkType? {
            // Scans the whole table for entries with this server value; the match count picks the
            // branch below.
            val networks = networkByType.filter { it.value == type }
            return when {
                // Exactly one match is returned as is and isCompany is ignored, e.g. GITHUB gives
                // GITHUB.
                networks.size == 1 -> networks.keys.first()
                // Only LINKEDIN may match several entries. Any other duplicate falls through, is
                // logged and yields null.
                networks.size > 1 && type == Core_SocialNetworkEnum.LINKEDIN -> {
                    // E.g. (LINKEDIN, true) gives LINKED_IN_COMPANY and (LINKEDIN, false) gives
                    // LINKED_IN_PERSONAL.
                    if (isCompany) LINKED_IN_COMPANY else LINKED_IN_PERSONAL
                }
                else -> {
                    // Unmapped server values are reported and dropped instead of crashing.
                    CrashReporter.logMessage("Didn't find mapping for social media type: $type")
                    null
                }
            }
        }

    }

    /**
     * Unlike fromCoreNetwork, a missing mapping here throws rather than returning null.
     */
    fun toCoreNetwork(): Core_SocialNetworkEnum {
        // Plain lookup by entry: LINKED_IN_COMPANY and LINKED_IN_PERSONAL both give LINKEDIN, so
        // the company flag is lost here and has to travel separately for fromCoreNetwork.
        return networkByType[this]
            ?: throw IllegalStateException("Didn't find mapping for social media type: $this")
    }

}
