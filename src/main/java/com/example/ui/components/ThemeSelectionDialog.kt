/*
 * Maps each theme mode to a German and Turkish label and shows all modes as a radio list in a
 * dialog. A choice is reported through onModeSelected, while the selected mode and closing the
 * dialog are both left to the caller through currentMode and onDismiss.
 */
package com.example.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.ui.theme.AppThemeMode
import com.example.ui.theme.TurkishCrimson

/** German / Turkish label of a theme mode, shared with SettingsDialog. */
internal fun themeModeLabel(mode: AppThemeMode): String = when (mode) {
    // The when has no else branch, so a new AppThemeMode value fails to compile until it gets a
    // label here and in every dialog that uses this function.
    AppThemeMode.LIGHT -> "Hell / Açık"
    AppThemeMode.DARK -> "Dunkel / Koyu"
    AppThemeMode.SYSTEM -> "System / Sistem"
}

@Composable
fun ThemeSelectionDialog(
    currentMode: AppThemeMode,
    onModeSelected: (AppThemeMode) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        title = {
            Text(text = "Design wählen / Tema Seç", fontWeight = FontWeight.Bold)
        },
        text = {
            Column(modifier = Modifier.selectableGroup()) {
                // Rows follow the declaration order of AppThemeMode.entries. No flag is passed, so
                // each label sits right after the 12 dp gap next to the radio button.
                AppThemeMode.entries.forEach { mode ->
                    RadioOptionRow(themeModeLabel(mode), selected = mode == currentMode, onClick = { onModeSelected(mode) })
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "Schließen", color = TurkishCrimson)
            }
        }
    )
}
