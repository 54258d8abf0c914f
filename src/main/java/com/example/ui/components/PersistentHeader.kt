/*
 * Renders a crimson top bar with a title that takes all leftover width, followed by four icon
 * buttons that only forward taps to the caller's callbacks. The bar holds no state. The flag and
 * the quick-toggle icon are recomputed from selectedLanguage and currentThemeMode on every
 * recomposition, so the header reflects a change as soon as the caller passes the new values.
 */
package com.example.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.model.AppLanguage
import com.example.ui.theme.AppThemeMode
import com.example.ui.theme.TurkishCrimson

/**
 * App-wide top bar: title, language flag, quick theme toggle, theme picker and settings.
 * The activity is edge-to-edge, so the bar's colour extends under the status bar.
 */
@Composable
fun PersistentHeader(
    currentThemeMode: AppThemeMode,
    selectedLanguage: AppLanguage,
    onToggleQuickTheme: () -> Unit,
    onOpenThemeModal: () -> Unit,
    onOpenLanguageModal: () -> Unit,
    onOpenSettingsModal: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = TurkishCrimson,
        shadowElevation = 4.dp
    ) {
        // statusBarsPadding comes before the inner padding, so the 4 dp top margin is added below
        // the status bar inset rather than overlapping it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(start = 16.dp, end = 4.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title only the space left after the four fixed-size buttons. On
            // a narrow screen the title is shortened with an ellipsis instead of pushing buttons
            // off the bar.
            Text(
                text = "Türkisch Lernen 26",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )

            // This button shows the flag as text rather than an Icon, so it has no
            // contentDescription parameter. The semantics modifier supplies the spoken label
            // instead.
            IconButton(
                onClick = onOpenLanguageModal,
                modifier = Modifier.semantics { contentDescription = "Sprache wählen" }
            ) {
                Text(text = selectedLanguage.flag, fontSize = 20.sp)
            }

            // SYSTEM counts as light here, matching the ViewModel's quick toggle (SYSTEM -> DARK).
            val quickThemeIcon = if (currentThemeMode == AppThemeMode.DARK) {
                Icons.Filled.LightMode
            } else {
                Icons.Filled.DarkMode
            }
            // Only the icon changes with the mode. The contentDescription stays the same in both
            // states, and every tap goes to onToggleQuickTheme, which decides the next mode.
            IconButton(onClick = onToggleQuickTheme) {
                Icon(
                    imageVector = quickThemeIcon,
                    contentDescription = "Design umschalten",
                    tint = Color.White
                )
            }

            // Unlike the quick toggle, the palette and settings buttons change nothing themselves.
            // They only ask the caller to open the matching dialog.
            IconButton(onClick = onOpenThemeModal) {
                Icon(
                    imageVector = Icons.Filled.Palette,
                    contentDescription = "Design wählen",
                    tint = Color.White
                )
            }

            IconButton(onClick = onOpenSettingsModal) {
                Icon(
                    imageVector = Icons.Filled.Settings,
                    contentDescription = "Einstellungen",
                    tint = Color.White
                )
            }
        }
    }
}
