/*
 * Holds fixed pieces of the settings and profile screen as top-level composable lambdas: a header,
 * a premium card, a progress card, two section titles and two button labels. Each value is created
 * once, so a caller that passes one as list-item or button content hands over the same lambda
 * instance on every recomposition. The LazyItemScope receivers fit these values to lazy-list item
 * content, and RowScope fits Button content. The two titles have no receiver, so they can sit in
 * any composable slot. None of them reads state, and all text and numbers are literals.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ui.theme.GoldAccent
import com.example.ui.theme.TurkishRed

/**
 * Two stacked lines in white, the second at 85% alpha. The header therefore expects a dark or
 * colored background behind it rather than the theme surface.
 */
internal val headerItem: @Composable LazyItemScope.() -> Unit = {
    Column {
        Text(
            text = "EINSTELLUNGEN & PROFIL",
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black
        )
        Text(
            text = "Ses efektleri, ya\u015f grubu ve kazan\u0131lan Pokaller",
            color = Color.White.copy(alpha = 0.85f),
            fontSize = 12.sp
        )
    }
}

/**
 * A surface-colored card with 6 dp elevation and 18 dp inner padding, holding a title row above a
 * full-width button.
 */
internal val premiumCardItem: @Composable LazyItemScope.() -> Unit = {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        content = {
            Column(modifier = Modifier.fillMaxWidth().padding(18.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives the text column all the width left after the trailing large
                    // Text. Long description lines then wrap instead of pushing that Text out of
                    // the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "Tobo T\u00fcrkisch Premium",
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Black,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = "Werbung entfernen, alle 3500 Vokabeln und Pokal-Spiele freischalten.",
                            fontSize = 12.sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            lineHeight = 16.sp
                        )
                    }
                    Text(text = "\uD83D\uDE80", fontSize = 36.sp)
                }
                Spacer(Modifier.height(12.dp))
                // The button uses the theme's gold accent with black content. Its label is fixed
                // text, and nothing in this lambda reads a purchase state.
                Button(
                    onClick = { },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = GoldAccent,
                        contentColor = Color.Black
                    ),
                    content = {
                        Text(
                            text = "Aktiviert \u2022 Alle Inhalte Frei",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                )
            }
        }
    )
}

/**
 * This card is centered horizontally and has no elevation override, unlike the premium card, so it
 * takes CardDefaults' default elevation.
 */
internal val progressCardItem: @Composable LazyItemScope.() -> Unit = {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Ihr gesch\u00e4tzter Fortschritt:",
                    fontSize = 13.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(Modifier.height(4.dp))
                // These figures are literal text, not computed. The yearly line matches twelve
                // months at the monthly rate: 150 × 12 = 1800.
                Text(
                    text = "1800+ W\u00f6rter / Jahr",
                    fontSize = 20.sp,
                    color = TurkishRed,
                    fontWeight = FontWeight.Black
                )
                Text(
                    text = "~150 W\u00f6rter / Monat",
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "Lernen Sie schneller oder langsamer \u2013 in Ihrem eigenen Tempo!",
                    fontSize = 11.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f)
                )
            }
        }
    )
}

internal val ageGroupTitle: @Composable () -> Unit = {
    Text(
        text = "Bitte w\u00e4hlen Sie Ihre Altersgruppe f\u00fcr ein besseres Erlebnis",
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

internal val goalTitle: @Composable () -> Unit = {
    Text(text = "Was ist Ihr t\u00e4gliches Lernziel?", fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

/**
 * The RowScope receiver matches Button's content parameter, so this can be passed straight in as a
 * button's content. The label has no styling of its own and takes the button's content color and
 * text style.
 */
internal val doneButtonText: @Composable RowScope.() -> Unit = {
    Text(text = "Fertig")
}

/**
 * This has the same shape as doneButtonText, so the two are interchangeable wherever a RowScope
 * content lambda is expected.
 */
internal val closeButtonText: @Composable RowScope.() -> Unit = {
    Text(text = "Schlie\u00dfen")
}
