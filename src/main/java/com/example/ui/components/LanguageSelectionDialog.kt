/*
 * Shows a modal radio list of every AppLanguage entry and marks the one equal to currentLanguage.
 * It keeps no state of its own, so the mark only moves when the caller passes a new
 * currentLanguage back in.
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
import com.example.data.model.AppLanguage
import com.example.ui.theme.TurkishCrimson

@Composable
fun LanguageSelectionDialog(
    currentLanguage: AppLanguage,
    onLanguageSelected: (AppLanguage) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        title = {
            Text(text = "Sprache wählen / Dil Seç", fontWeight = FontWeight.Bold)
        },
        text = {
            Column(modifier = Modifier.selectableGroup()) {
                // Tapping a row reports that language through onLanguageSelected, and the dialog
                // does not call onDismiss itself. It stays open until the caller removes it, or
                // until the close button, an outside tap or back calls onDismiss.
                AppLanguage.entries.forEach { lang ->
                    RadioOptionRow(lang.displayName, selected = lang == currentLanguage, onClick = { onLanguageSelected(lang) }, flag = lang.flag)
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
