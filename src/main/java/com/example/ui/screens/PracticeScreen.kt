package com.example.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.model.AppLanguage
import com.example.data.model.VocabularyItem
import com.example.ui.UiState
import com.example.ui.components.ScreenHeader
import com.example.ui.theme.DifficultyEasy
import com.example.ui.theme.DifficultyVeryHard
import com.example.ui.theme.TurkishCrimson
import com.example.util.SpeechHelper

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PracticeScreen(
    uiState: UiState,
    speechHelper: SpeechHelper,
    onLetterTyped: (Char) -> Unit,
    onBackspace: () -> Unit,
    onNextWord: () -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        ScreenHeader(title = "Buchstabieren / Heceleme", subtitle = "Stufe ${uiState.activeLevel} / Seviye ${uiState.activeLevel}", onBack = onExit)

        val word = uiState.currentPracticeWord

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (uiState.practiceFinished) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = "Übung beendet! / Alıştırma bitti!",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
                Button(
                    onClick = onNextWord,
                    colors = ButtonDefaults.buttonColors(containerColor = TurkishCrimson),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text(text = "Neue Runde / Yeni Tur", color = Color.White, fontWeight = FontWeight.Bold)
                }
            } else if (word != null) {
                val target = word.turkish.lowercase().filter { it.isLetter() }

                Text(
                    text = "Wort ${uiState.practiceCurrentIndex + 1} / ${uiState.practiceTotalCount}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )

                WordPromptCard("Schreibe auf Türkisch / Türkçe yaz:", word, uiState.selectedLanguage, speechHelper)

                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    target.forEachIndexed { i, _ ->
                        val typed = uiState.practiceInput.getOrNull(i)
                        Surface(
                            modifier = Modifier.size(width = 30.dp, height = 38.dp),
                            shape = RoundedCornerShape(8.dp),
                            color = if (typed != null) {
                                MaterialTheme.colorScheme.primaryContainer
                            } else {
                                MaterialTheme.colorScheme.surfaceVariant
                            }
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                Text(
                                    text = typed?.toString() ?: "_",
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 18.sp
                                )
                            }
                        }
                    }
                }

                Text(
                    text = "Eingabe: ${uiState.practiceInput}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )

                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    uiState.practiceScrambledLetters.forEachIndexed { index, letter ->
                        Surface(
                            modifier = Modifier
                                .size(44.dp)
                                .clickable { onLetterTyped(letter) }
                                .semantics { contentDescription = "Buchstabe $letter #$index" },
                            shape = RoundedCornerShape(10.dp),
                            color = TurkishCrimson,
                            shadowElevation = 2.dp
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                Text(
                                    text = letter.toString(),
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 18.sp
                                )
                            }
                        }
                    }
                }

                IconButton(onClick = onBackspace) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.Backspace,
                        contentDescription = "Löschen",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }

                when (uiState.practiceIsCorrect) {
                    true -> Text(
                        text = "Richtig! / Doğru! +20",
                        color = DifficultyEasy,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    )
                    false -> Text(
                        text = "Falsch! / Yanlış! Lösung: ${word.turkish}",
                        color = DifficultyVeryHard,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    null -> {}
                }

                Button(
                    onClick = onNextWord,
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

/** The word to find, shown as its translation under [label], with a button that speaks the Turkish word. */
@Composable
internal fun WordPromptCard(label: String, word: VocabularyItem, language: AppLanguage, speechHelper: SpeechHelper) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = label,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp
                )
                Text(
                    text = word.translationFor(language),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp
                )
            }
            IconButton(onClick = { speechHelper.speakTurkish(word.turkish) }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.VolumeUp,
                    contentDescription = "Anhören",
                    tint = TurkishCrimson
                )
            }
        }
    }
}
