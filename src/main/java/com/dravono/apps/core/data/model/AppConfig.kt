/*
 * Holds per-application configuration as a Gson-mapped model: the application id, an optional
 * single event or community, optional ARGB brand colors, web domains, and support and legal URLs.
 */
package com.dravono.apps.core.data.model

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class AppConfig(
    @Expose
    val applicationId: String,
    @Expose
    val singleEventId: String?,
    @Expose
    @ColorInt
    val primaryColor: Int?,
    @Expose
    @ColorInt
    val secondaryColor: Int?,
    @Expose
    @ColorInt
    val textColor: Int?,
    @Expose
    val teamWebDomain: String?,
    @Expose
    @SerializedName("eventAppWebDomain")
    val eventAppWebDomain: String?,
    @Expose
    val singleCommunityId: String?,
    @Expose
    val resourceCenterUrl: String?,
    @Expose
    val appSupportUrl: String?,
    @Expose
    val legalNoticeUrl: String?,
    @Expose
    val termsOfUseUrl: String?,
    @Expose
    val privacyPolicyUrl: String?,
    @Expose
    val cookiePolicyUrl: String?
) {
    val eventWebAppSecureUrl: String? get() = eventAppWebDomain?.let { "https://$it" }
}
