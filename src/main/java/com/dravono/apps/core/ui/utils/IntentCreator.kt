package com.dravono.apps.core.ui.utils

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Builds the intents that contact rows open: the dialer for a phone number and a map search for
 * an address.
 */
class IntentCreator @Inject constructor() {

    fun createPhoneIntent(phoneNumber: String): Intent =
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(phoneNumber)}"))

    fun createMapIntent(address: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(address)}"))
}
