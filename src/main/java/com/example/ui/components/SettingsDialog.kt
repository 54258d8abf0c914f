/*
 * Shows a settings dialog with a crimson progress card of the XP and learned-word counts passed
 * in, and two rows that lead to the theme and language selectors. The dialog only displays values
 * and forwards taps to callbacks. Whether a selector replaces this dialog or opens on top of it is
 * decided by the caller. The theme row's wording comes from themeModeLabel, so it matches the
 * labels in ThemeSelectionDialog.
 */
package com.example.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.model.AppLanguage
import com.example.ui.theme.AppThemeMode
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.TurkishCrimson

@Composable
fun SettingsDialog(
    currentMode: AppThemeMode,
    selectedLanguage: AppLanguage,
    xpPoints: Int,
    learnedCount: Int,
    onOpenThemeSelector: () -> Unit,
    onOpenLanguageSelector: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onDismissRequest and the Schließen button both call onDismiss, so an outside tap, back and
    // the button all end the dialog the same way.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        title = {
            Text(text = "Einstellungen / Ayarlar", fontWeight = FontWeight.Bold)
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = TurkishCrimson
                ) {
                    Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
                        // xpPoints and learnedCount are interpolated unchanged. A value of 1500
                        // shows as "XP: 1500" with no digit grouping, and a negative value would
                        // keep its minus sign.
                        Text(
                            text = "XP: $xpPoints",
                            color = GoldAccent,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            text = "Gelernte Wörter: $learnedCount",
                            color = Color.White,
                            fontSize = 14.sp
                        )
                    }
                }

                // The row text is built during composition. For DARK it reads "Design: Dunkel /
                // Koyu" and updates as soon as the caller passes a new currentMode.
                SettingsRow(
                    icon = Icons.Filled.Palette,
                    text = "Design: ${themeModeLabel(currentMode)}",
                    onClick = onOpenThemeSelector
                )
                // The flag and displayName of selectedLanguage are joined with one space, the same
                // pair LanguageSelectionDialog shows for each option.
                SettingsRow(
                    icon = Icons.Filled.Language,
                    text = "Sprache: ${selectedLanguage.flag} ${selectedLanguage.displayName}",
                    onClick = onOpenLanguageSelector
                )
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "Schließen", color = TurkishCrimson)
            }
        }
    )
}

/**
 * Draws one full-width rounded row with a leading icon, a label and a trailing arrow. The whole
 * row calls onClick.
 */
@Composable
private fun SettingsRow(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit
) {
    // clip comes before background and clickable, so both the fill and the ripple follow the 12 dp
    // rounded corners. The padding comes after clickable, so the inner spacing is part of the
    // tappable area too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icons have null descriptions, so the label text is the only content a screen reader
        // finds in the row.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) keeps the arrow at the far end. A long label wraps within the remaining width
        // instead of pushing the arrow out.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
