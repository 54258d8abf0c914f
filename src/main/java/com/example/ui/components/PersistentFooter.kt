/*
 * Draws a full-width, centred, one-line caption bar in the theme's surfaceVariant colours, so it
 * follows light and dark mode.
 */
package com.example.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One-line footer under the bottom bar. Its background extends under the system navigation bar.
 */
@Composable
fun PersistentFooter(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.surfaceVariant
    ) {
        // The inset padding sits on the Text, not the Surface, so the Surface colour fills the
        // area behind the navigation bar while the text stays above it. maxLines = 1 cuts longer
        // text instead of letting the bar grow.
        Text(
            text = "Türkisch Lernen 26 • Her gün biraz Türkçe",
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(vertical = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
