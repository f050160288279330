package app.di.core

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

import androidx.core.graphics.ColorUtils

import logging.Logger
import app.resources2.ColorIds

import com.dravono.apps.core.data.AppConfigRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.ui.utils.DistinctLiveData
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.toHexColorString

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

/**
 * Responsible for managing the coloured appearance of the app including user selected custom themes
 */
@AppSingleton
class AppColoringManager @Inject constructor(
    private val context: Context,
    private val configRepository: AppConfigRepository,
    private val preferencesManager: PreferencesManager
) {

    /** A state over colors, represents the current coloring of the app */
    val coloringState = DistinctLiveData<AppColoring>(true)

    /**
     * Stored as given, and only resolved for the theme mode when read through getDefaultColoring.
     */
    private var defaultColoring: AppColoring

    /**
     * defaultColoring must be set before resetToDefaultColoring reads it. The subscription comes
     * last so config updates find a default to compare against.
     */
    init {
        val primaryColor = context.getContextColor(ColorIds.primary)
        val secondaryColor = context.getContextColor(ColorIds.secondary)
        val textColor = context.getContextColor(ColorIds.text)

        // Stored unresolved, the current theme mode is applied whenever the default is read
        defaultColoring = AppColoring(primaryColor, secondaryColor, textColor)
        // Using the default from above
        resetToDefaultColoring()

        subscribeToAppConfig()
    }

    /** Adjusts every color of [coloring] to the selected theme mode */
    fun resolveColoring(coloring: AppColoring): AppColoring {
        return AppColoring(
            primaryColor = adjustColorForTheme(coloring.primaryColor),
            secondaryColor = adjustColorForTheme(coloring.secondaryColor),
            textColor = adjustColorForTheme(coloring.textColor)
        )
    }

    /**
     * Checks the contrast of [color] against the background color of the selected theme mode.
     * If the background is light or the contrast is at least 1.7, [color] is returned as it is,
     * otherwise a modification of [color] is returned.
     */
    fun adjustColorForTheme(color: Int): Int {
        // A themeMode of 1 forces light, 2 forces dark, and any other value leaves night mode
        // undefined.
        val mode = when (preferencesManager.themeMode) {
            1 -> Configuration.UI_MODE_NIGHT_NO
            2 -> Configuration.UI_MODE_NIGHT_YES
            else -> Configuration.UI_MODE_NIGHT_UNDEFINED
        }

        // A copy, so the context's own configuration is left unchanged.
        val config = Configuration(context.resources.configuration)
        config.uiMode = mode

        // This version of the context will always have the same theme mode, while the regular "context"
        // can either be light or dark mode depending on phone settings
        val specificModeContext = context.createConfigurationContext(config)
        val contextBackgroundColor = specificModeContext.getContextColor(ColorIds.background)

        val contextBackgroundLuminance = ColorUtils.calculateLuminance(contextBackgroundColor)

        // Luminance above 0.5 counts as a light background.
        return if (contextBackgroundLuminance > .5) {
            // If the context bg is light, the color is bound to have good contrast
            color

        } else if (ColorUtils.calculateContrast(color, contextBackgroundColor) < 1.7) {
            // Need to adjust the color

            if (color.toHexColorString() == Color.BLACK.toHexColorString()) {
                // Black color can't be adjusted because the hsl can't handle the black color
                Color.WHITE
            } else {

                // convert from rgb to hsl
                val hsl = FloatArray(3)
                ColorUtils.colorToHSL(color, hsl)

                // decrease saturation and then increase luminance
                hsl[1] /= 2
                // Lightness is tripled, so 0.2 becomes 0.6, after saturation 0.8 was halved to
                // 0.4.
                hsl[2] *= 3

                ColorUtils.HSLToColor(hsl)
            }
        } else {
            // Contrast is good in this case
            color
        }
    }

    /**
     * Stored as given, and only resolved for the theme mode when read through currentColoring.
     */
    fun postColoring(coloring: AppColoring) {
        val coloringToPost = AppColoring(
            primaryColor = coloring.primaryColor,
            secondaryColor = coloring.secondaryColor,
            textColor = coloring.textColor
        )
        coloringState.value = coloringToPost
    }

    val currentColoring: AppColoring
        get() {
            // Before any value has been posted, this falls back to the default coloring.
            return if (coloringState.hasValue()) {
                resolveColoring(coloringState.value)
            } else {
                getDefaultColoring()
            }
        }

    /** The default coloring, resolved for the selected theme mode */
    fun getDefaultColoring(): AppColoring {
        // Resolved on every call, so a theme mode change after the default was stored is applied.
        return resolveColoring(defaultColoring)
    }

    private fun onNewDefaultColoring(coloring: AppColoring) {
        Logger.d("Received new default coloring: $coloring")
        // A bit hacky, if the current coloring and the previous default coloring were the same
        // then the current coloring most likely wasn't changed by the user
        // so the assumption is that the new default coloring should override the current coloring
        // from the config
        val wasCurrentColoringTheDefault = currentColoring == getDefaultColoring()

        // Must come after the comparison above, which needs the previous default.
        defaultColoring = coloring

        if (wasCurrentColoringTheDefault) {
            resetToDefaultColoring()
        }
    }

    fun resetToDefaultColoring() {
        Logger.d("Coloring reset to default: ${getDefaultColoring()}")

        coloringState.value = defaultColoring
    }

    private fun subscribeToAppConfig() {
        // Any color missing from the config falls back to the current default, so a partial config
        // keeps the other colors. Repeated equal colorings are filtered out before
        // onNewDefaultColoring.
        configRepository.appConfigFlow
            .map {
                AppColoring(
                    primaryColor = it.primaryColor ?: defaultColoring.primaryColor,
                    secondaryColor = it.secondaryColor ?: defaultColoring.secondaryColor,
                    textColor = it.textColor ?: defaultColoring.textColor
                )
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::onNewDefaultColoring)
    }

}
