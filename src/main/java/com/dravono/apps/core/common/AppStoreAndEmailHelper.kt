/*
 * Opens this app's store listing and composes email through intents, launching each with
 * IntentLauncher. The launcher's boolean result decides whether the store fallback runs, and
 * sendEmail returns it.
 */
package com.dravono.apps.core.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object AppStoreAndEmailHelper {
  private fun buildMailUri(emailAddress: String): Uri {
    // fromParts makes the address the scheme-specific part and encodes it as needed, with no
    // fragment.
    return Uri.fromParts("mailto", emailAddress, null)
  }

  private fun buildMarketIntent(context: Context): Intent {
    val intent = Intent(
      "android.intent.action.VIEW", Uri.parse("market://details?id=" + context.packageName)
    )
    intent.addFlags(1207959552)
    return intent
  }


  private fun buildEmailIntent(
    mailAddress: String,
    subject: String,
    body: String
  ): Intent {
    // SENDTO with a mailto URI targets apps that handle mailto. Subject and body go as extras.
    val intent = Intent("android.intent.action.SENDTO", buildMailUri(mailAddress))
    intent.putExtra("android.intent.extra.SUBJECT", subject)
    intent.putExtra("android.intent.extra.TEXT", body)

    return intent
  }


  fun openAppStoreListing(activity: Activity) {
    // If the market intent cannot be launched, this falls back to the web listing with the same
    // package id.
    if (!IntentLauncher.startIntentFromActivity(activity, buildMarketIntent(activity))) {
      val marketIntent = Intent(
        "android.intent.action.VIEW",
        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)
      )
      IntentLauncher.startIntentFromActivity(activity, marketIntent)
    }
  }
  fun sendEmail(
    activity: Activity,
    address: String,
    subject: String,
    body: String
  ): Boolean {
    return IntentLauncher.startIntentFromActivity(activity, buildEmailIntent(address, subject, body))
  }
}
