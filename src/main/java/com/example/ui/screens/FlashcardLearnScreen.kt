/*
 * Renders a flashcard session from a UiState snapshot: a top row with an exit button, the level
 * and a card counter, and below it one of three contents. These are the finished summary, the
 * current card with its two action buttons, or a no-cards message. The screen reads sessionWords,
 * currentCardIndex, isSessionFinished, sessionLearnedWords, activeLevel and selectedLanguage but
 * changes none of them. Its buttons only invoke callbacks, and the next state arrives as a new
 * uiState. Only the listen button acts directly, passing the card's Turkish word to
 * speechHelper.speakTurkish.
 */
package com.example.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.data.model.AppLanguage
import com.example.data.model.VocabularyItem
import com.example.ui.UiState
import com.example.ui.theme.DifficultyEasy
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.TurkishCrimson
import com.example.util.SpeechHelper

/**
 * Shows the current session's cards one at a time and, once the session is finished, the words
 * learned in it. Advancing through the cards is done by the callbacks.
 */
@Composable
fun FlashcardLearnScreen(
    uiState: UiState,
    speechHelper: SpeechHelper,
    onMarkLearned: () -> Unit,
    onRemindLater: () -> Unit,
    onLevelFinished: () -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier
) {
    val sessionSize = uiState.sessionWords.size
    // The 1-based card number is capped at sessionSize, so the counter never goes past the end.
    // With 10 words and currentCardIndex 10, one past the last card, it reads "Karte 10 / 10", not
    // 11. With an empty session, (0 + 1).coerceAtMost(0) gives "Karte 0 / 0".
    val cardNumber = (uiState.currentCardIndex + 1).coerceAtMost(sessionSize)
    // getOrNull returns null for any index outside the list, including every index into an empty
    // list. The when below then shows the no-cards branch, unless the session is marked finished,
    // instead of throwing.
    val word = uiState.sessionWords.getOrNull(uiState.currentCardIndex)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Exit is always available, whether a card, the summary or the empty message is shown.
            IconButton(onClick = onExit) {
                flashcardBackIcon()
            }
            // activeLevel is printed as given, with no lookup or formatting.
            Text(
                text = "Level ${uiState.activeLevel}",
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = "Karte $cardNumber / $sessionSize",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(end = 12.dp)
            )
        }

        // Only this column scrolls; the header row above stays in place. The horizontal centring
        // applies to every branch below, including the summary's children.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order of the branches matters. isSessionFinished is checked first, so the
            // summary wins even while currentCardIndex still points at a valid card. A word is
            // shown only when the session is not finished, and the empty message only when both
            // checks fail.
            when {
                uiState.isSessionFinished -> SessionFinishedContent(
                    learnedWords = uiState.sessionLearnedWords,
                    language = uiState.selectedLanguage,
                    onLevelFinished = onLevelFinished
                )
                word != null -> {
                    // onListen captures this word, so a tap speaks the card shown in that
                    // composition. When the index moves, the card recomposes with a new lambda for
                    // the next word.
                    WordCard(
                        word = word,
                        language = uiState.selectedLanguage,
                        onListen = { speechHelper.speakTurkish(word.turkish) }
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // onMarkLearned and onRemindLater receive no argument. The handler must work
                    // out the current card from its own state, the same currentCardIndex this
                    // screen reads.
                    Button(
                        onClick = onMarkLearned,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = TurkishCrimson,
                            contentColor = Color.White
                        ),
                        content = flashcardLearnedButtonContent
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    OutlinedButton(
                        onClick = onRemindLater,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(1.dp, TurkishCrimson),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = TurkishCrimson),
                        content = flashcardRemindLaterButtonContent
                    )
                }
                else -> {
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = "Keine Karten in diesem Level / Kart yok",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // With no cards, the user leaves through onLevelFinished, the same callback
                    // the finished summary uses, so an empty level ends like a completed one.
                    NextButton(onClick = onLevelFinished)
                }
            }
            // The trailing spacer keeps the last button clear of the bottom edge when scrolled to
            // the end.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Shows one vocabulary item: a part-of-speech chip and a listen button on top, the Turkish word
 * large in the primary colour, its translation, then the Turkish example above its translated
 * example. The translation and translated example come from translationFor and exampleFor with the
 * current language, so a language change recomposes the card in the new language.
 */
@Composable
private fun WordCard(
    word: VocabularyItem,
    language: AppLanguage,
    onListen: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(
                    shape = RoundedCornerShape(20.dp),
                    color = GoldAccent.copy(alpha = 0.2f)
                ) {
                    Text(
                        text = word.partOfSpeech,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
                    )
                }
                // The weighted spacer pushes the listen button to the right edge whatever the
                // chip's width.
                Spacer(modifier = Modifier.weight(1f))
                IconButton(onClick = onListen) {
                    flashcardListenIcon()
                }
            }

            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = word.turkish,
                color = MaterialTheme.colorScheme.primary,
                fontSize = 34.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = word.translationFor(language),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f))
            Spacer(modifier = Modifier.height(16.dp))

            // The example block uses surfaceVariant at half alpha, so it reads as a lighter panel
            // inside the card in both light and dark themes.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
            ) {
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // The Turkish example always appears. Only the italic line below depends on
                    // the selected language.
                    Text(
                        text = word.exampleTr,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = word.exampleFor(language),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                        fontStyle = FontStyle.Italic
                    )
                }
            }
        }
    }
}

/**
 * Emits its children straight into the caller's scrolling Column with no container of its own.
 * They stack and centre there like the card branch does.
 */
@Composable
private fun SessionFinishedContent(
    learnedWords: List<VocabularyItem>,
    language: AppLanguage,
    onLevelFinished: () -> Unit
) {
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = "Level geschafft! / Tebrikler!",
        color = TurkishCrimson,
        fontSize = 24.sp,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(16.dp))
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "Gelernte Wörter / Öğrenilen Kelimeler",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            // An empty list still shows the card with a placeholder line, so the summary looks the
            // same whether or not any word was marked learned.
            if (learnedWords.isEmpty()) {
                Text(
                    text = "Keine neuen Wörter gelernt",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp
                )
            } else {
                // Learned words are listed in list order, one line each in the form "turkish –
                // translation", all in the DifficultyEasy colour.
                learnedWords.forEach { learned ->
                    Text(
                        text = "${learned.turkish} – ${learned.translationFor(language)}",
                        color = DifficultyEasy,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
    Spacer(modifier = Modifier.height(20.dp))
    NextButton(onClick = onLevelFinished)
}

/**
 * Shared by the summary and the empty-level message so both exits look the same. The button's
 * label and icon come from flashcardNextButtonContent, as the card's two buttons take theirs from
 * their content values.
 */
@Composable
private fun NextButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = TurkishCrimson,
            contentColor = Color.White
        ),
        content = flashcardNextButtonContent
    )
}
