/*
 * Draws the honeycomb word game from UiState alone and sends every tap back through callbacks, so
 * it keeps no game state of its own. GamesScreen shows one of three bodies: a finish panel when
 * honeycombFinished is set, the live round when honeycombWord is not null, or nothing below the
 * header otherwise. During a round, honeycombRows groups the indexed letters into rows of 3 and 4.
 * Each HexagonTile, clipped by HexagonShape, reports its letter through onHoneycombLetterTapped.
 * The callers must then update honeycombCurrentInput, honeycombSolved and honeycombScore, which
 * this screen only displays.
 */
package com.example.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui.UiState
import com.example.ui.components.ScreenHeader
import com.example.ui.theme.HoneycombGold
import com.example.ui.theme.HoneycombGreen
import com.example.ui.theme.HoneycombLetterBg
import com.example.ui.theme.TurkishCrimson
import com.example.util.SpeechHelper

/**
 * Pointy-topped hexagon spanning the whole box: the top and bottom points sit at half width, and
 * the straight side edges run from 25% to 75% of the height. On a 52 x 58 dp tile the points sit
 * 26 dp across, and the side corners sit 14.5 dp and 43.5 dp down.
 */
private val HexagonShape = GenericShape { size, _ ->
    val w = size.width
    val h = size.height
    moveTo(w / 2f, 0f)
    lineTo(w, h * 0.25f)
    lineTo(w, h * 0.75f)
    lineTo(w / 2f, h)
    lineTo(0f, h * 0.75f)
    lineTo(0f, h * 0.25f)
    close()
}

@Composable
fun GamesScreen(
    uiState: UiState,
    speechHelper: SpeechHelper,
    onHoneycombLetterTapped: (Char) -> Unit,
    onHoneycombReset: () -> Unit,
    onNextHoneycombWord: () -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        ScreenHeader(title = "Wortwabe / Kelime Peteği", subtitle = "Ordne die Buchstaben / Harfleri sırala", onBack = onExit)

        // Held in a local so that the null check below narrows it to a non-null value for
        // WordPromptCard.
        val word = uiState.honeycombWord

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The finished check comes first, so a finished game shows the score panel even if
            // honeycombWord is still set. When the game is neither finished nor has a word, the
            // column stays empty.
            if (uiState.honeycombFinished) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = "Spiel beendet! / Oyun bitti!",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = "Punkte: ${uiState.honeycombScore}",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp
                )
                // Starts a new game through the same callback as the in-round next-word button;
                // this screen does not tell the two uses apart.
                Button(
                    onClick = onNextHoneycombWord,
                    colors = ButtonDefaults.buttonColors(containerColor = TurkishCrimson),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text(text = "Neues Spiel / Yeni Oyun", color = Color.White, fontWeight = FontWeight.Bold)
                }
            } else if (word != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The round counter and the score are shown as given; nothing here checks that
                    // the current round stays within the total.
                    Text(
                        text = "Runde ${uiState.honeycombCurrentRound} / ${uiState.honeycombTotalRounds}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = "Punkte: ${uiState.honeycombScore}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                WordPromptCard("Hinweis / İpucu:", word, uiState.selectedLanguage, speechHelper)

                // Shows the letters the caller has collected so far; this text changes only when
                // the caller updates honeycombCurrentInput after a tap.
                Text(
                    text = "Eingabe: ${uiState.honeycombCurrentInput}",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp
                )

                // Each letter is paired with its position before grouping, so every tile keeps its
                // place in honeycombLetters after the split into rows. With 10 letters the rows
                // hold indices 0–2, 3–6 and 7–9.
                val rows = honeycombRows(uiState.honeycombLetters.withIndex().toList())
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    rows.forEach { row ->
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            // The tap sends only the letter and not the index, so two tiles with
                            // the same letter produce the same call. The index is used only in the
                            // accessibility label.
                            row.forEach { (index, letter) ->
                                HexagonTile(
                                    letter = letter,
                                    index = index,
                                    solved = uiState.honeycombSolved,
                                    onClick = { onHoneycombLetterTapped(letter) }
                                )
                            }
                        }
                    }
                }

                // Only forwards the tap; clearing the input is left to the caller.
                OutlinedButton(
                    onClick = onHoneycombReset,
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text(text = "Zurücksetzen / Sıfırla", fontWeight = FontWeight.Medium)
                }

                // The +30 in the banner is fixed display text; the score shown above comes only
                // from honeycombScore.
                if (uiState.honeycombSolved) {
                    Text(
                        text = "Gelöst! +30 / Çözüldü!",
                        color = HoneycombGreen,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    )
                }

                Button(
                    onClick = onNextHoneycombWord,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = TurkishCrimson),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text(text = "Nächstes Wort / Sonraki", color = Color.White, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/** Splits the tiles into alternating rows of 3 and 4; centring the rows gives the honeycomb offset. */
private fun <T> honeycombRows(items: List<T>): List<List<T>> {
    val rows = mutableListOf<List<T>>()
    var start = 0
    var rowSize = 3
    // Steps through the items and clips the last row to what is left: 5 items give rows of [3, 2],
    // 7 give [3, 4] and 10 give [3, 4, 3]. An empty list gives no rows.
    while (start < items.size) {
        val end = minOf(start + rowSize, items.size)
        // subList returns a view over items rather than a copy. The caller passes a fresh list
        // built by toList(), so these views stay valid.
        rows.add(items.subList(start, end))
        start = end
        // The alternation starts at 3, so the first row is the shorter one whenever there are more
        // than 3 items.
        rowSize = if (rowSize == 3) 4 else 3
    }
    return rows
}

/**
 * One tappable letter cell. The clip is applied before background and clickable, so both the fill
 * and the press ripple follow the hexagon instead of the 52 x 58 dp box.
 */
@Composable
private fun HexagonTile(
    letter: Char,
    index: Int,
    solved: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .size(width = 52.dp, height = 58.dp)
            .clip(HexagonShape)
            .background(if (solved) HoneycombGold else HoneycombLetterBg)
            .clickable(onClick = onClick)
            .semantics { contentDescription = "Wabe $letter #$index" },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = letter.toString(),
            color = if (solved) HoneycombLetterBg else Color.White,
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp
        )
    }
}
