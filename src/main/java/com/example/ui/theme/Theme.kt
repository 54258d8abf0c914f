/*
 * Builds the app's Material 3 theme. Two fixed color schemes map the palette onto Material roles,
 * and TurkishLearnTheme picks one from the requested AppThemeMode and wraps the content in
 * MaterialTheme. LIGHT and DARK force a scheme; SYSTEM follows the device's dark setting. Callers
 * nest their composable content inside this function so that MaterialTheme lookups below it see
 * these colors and Typography.
 */
package com.example.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Roles not named here, such as onTertiary, keep the Material 3 dark defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary            = TurkishRed,
    onPrimary          = Color.White,
    primaryContainer   = TurkishBurgundy,
    onPrimaryContainer = Color(0xFFFFDAD9),
    secondary          = GoldAccent,
    onSecondary        = Color(0xFF3E2E00),
    secondaryContainer = Color(0xFF5B4300),
    onSecondaryContainer = Color(0xFFFFDF9E),
    tertiary           = HoneycombGreen,
    background         = DarkBackground,
    onBackground       = DarkOnSurface,
    surface            = DarkSurface,
    onSurface          = DarkOnSurface,
    surfaceVariant     = DarkSurfaceVariant,
    onSurfaceVariant   = DarkOnSurfaceSubtle,
)

/**
 * Reuses gold and green from the dark scheme, but uses TurkishCrimson as primary and swaps the
 * burgundy and pink container tones.
 */
private val LightColorScheme = lightColorScheme(
    primary            = TurkishCrimson,
    onPrimary          = Color.White,
    primaryContainer   = Color(0xFFFFDAD9),
    onPrimaryContainer = TurkishBurgundy,
    secondary          = GoldAccent,
    onSecondary        = Color.Black,
    secondaryContainer = GoldLight,
    onSecondaryContainer = Color(0xFF3E2E00),
    tertiary           = HoneycombGreen,
    background         = LightBackground,
    onBackground       = LightOnSurface,
    surface            = LightSurface,
    onSurface          = LightOnSurface,
    surfaceVariant     = LightSurfaceVariant,
    onSurfaceVariant   = LightOnSurfaceSubtle,
)

/**
 * The mode defaults to SYSTEM, so callers that pass nothing follow the device setting.
 */
@Composable
fun TurkishLearnTheme(
    themeMode: AppThemeMode = AppThemeMode.SYSTEM,
    content: @Composable () -> Unit
) {
    // For example, DARK yields true even on a light device, and SYSTEM on a dark device also
    // yields true.
    val darkTheme = when (themeMode) {
        AppThemeMode.LIGHT -> false
        AppThemeMode.DARK  -> true
        AppThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme
    // Only colors and typography are set here, so shapes keep the MaterialTheme defaults.
    MaterialTheme(
        colorScheme = colorScheme,
        typography  = Typography,
        content     = content
    )
}
