package com.dravono.apps.feature.community.event.component

import com.dravono.apps.core.ui.utils.fromHtml
import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import app.bravano.nav.ColorResources

@Composable
internal fun HtmlLinkText(
    modifier: Modifier,
    textWithHtml: String,
    onTextPressed: () -> Unit,
) {
    val context = LocalContext.current

    // Each update run resets text, colours and both listeners, and starts again with no recorded
    // link press.
    AndroidView(
        modifier = modifier,
        factory = TextViewFactory,
        update = {
            it.setTextColor(
                ContextCompat.getColor(context, ColorResources.htmlText)
            )
            it.setLinkTextColor(
                ContextCompat.getColor(context, ColorResources.htmlText)
            )
            it.text = textWithHtml.fromHtml().trimEnd()

            var timeOfLastLinkPress: Long? = null

            // Set custom listener on TextView click to avoid forcing user to click precisely on the link.
            it.setOnClickListener {
                // A click within 100 ms of a link press is treated as that same tap and dropped.
                // For example, a link at 5000 ms followed by a click at 5060 ms is ignored.
                timeOfLastLinkPress?.let { last ->
                    // 'timeOfLastLinkPress' is not null, a link was pressed before.
                    // The click is only valid if more than 100ms passed since that link press.
                    if (SystemClock.elapsedRealtime() - last > 100) {
                        onTextPressed()
                    }
                } ?: run {
                    // 'timeOfLastLinkPress' is null, consider click as valid.
                    onTextPressed()
                }
            }

            BetterLinkMovementMethod.linkifyHtml(it).setOnLinkClickListener { _, _ ->
                timeOfLastLinkPress = SystemClock.elapsedRealtime()
                // Returning false lets the movement method still handle the link itself.
                false
            }
        }
    )
}
