package program

import androidx.annotation.ColorInt
import app.di.core.AppColoringManager
import com.dravono.apps.core.ui.utils.parseColorOrDefault
import javax.inject.Inject

/**
 * Resolves the colour of an event or community view from its hex string (e.g. "#FF0000" or
 * "FF0000"); a missing or unparsable value gives the app's current primary colour.
 */
class ProgramService @Inject constructor(
    private val appColoringManager: AppColoringManager
) {
    @ColorInt
    fun resolveColor(hexColor: String?): Int {
        val defaultColor = appColoringManager.currentColoring.primaryColor
        return hexColor?.parseColorOrDefault(defaultColor) ?: defaultColor
    }
}
