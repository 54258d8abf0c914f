/*
 * Draws a crimson header row with an optional back button and a white title over a gold subtitle.
 * It is stateless and takes no modifier parameter, so callers cannot resize or pad it from outside
 * and can only place it.
 */
package com.example.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.TurkishCrimson

/**
 * The crimson bar at the top of a screen, as EverydayPhrasesScreen draws it: a back arrow (when
 * [onBack] is given), the white title and the gold subtitle.
 */
@Composable
fun ScreenHeader(title: String, subtitle: String, onBack: (() -> Unit)? = null) {
    // No statusBarsPadding is applied here, unlike PersistentHeader. The row's content therefore
    // starts right at the top of wherever the caller places this bar.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = TurkishCrimson,
        shadowElevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With onBack null, no button is drawn and no space is reserved for it. The titles
            // then start at the 8 dp row padding instead of after the arrow.
            if (onBack != null) {
                IconButton(onClick = onBack) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Zurück",
                        tint = Color.White
                    )
                }
            }
            // The Column has no weight and the Texts have no maxLines. A long title or subtitle
            // wraps onto further lines and makes the bar taller instead of being ellipsized.
            Column {
                Text(
                    text = title,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 17.sp
                )
                Text(
                    text = subtitle,
                    color = GoldAccent,
                    fontSize = 11.sp
                )
            }
        }
    }
}
