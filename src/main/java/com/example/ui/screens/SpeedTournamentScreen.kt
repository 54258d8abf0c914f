/*
 * Shows the speed tournament: a header with a back action, then either the current question or,
 * once uiState.tournamentFinished is set, the results. Timer, score, options, chosen answer and
 * outcome all come from UiState. The screen only reports an answer through onSubmitAnswer, a
 * restart through onStartTournament and leaving through onExit. A launched effect plays the
 * correct-answer tone when the state marks an answer right, and the speaker button hands the
 * Turkish word to SpeechHelper.
 */
package com.example.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui.UiState
import com.example.ui.components.ScreenHeader
import com.example.ui.theme.DifficultyEasy
import com.example.ui.theme.DifficultyHard
import com.example.ui.theme.DifficultyVeryHard
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.TurkishCrimson
import com.example.util.SoundEffectHelper
import com.example.util.SpeechHelper

@Composable
fun SpeedTournamentScreen(
    uiState: UiState,
    soundHelper: SoundEffectHelper,
    speechHelper: SpeechHelper,
    onStartTournament: (Int) -> Unit,
    onSubmitAnswer: (String) -> Unit,
    onTriggerConfetti: () -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The effect re-runs whenever the question index or the correctness changes. `== true` is
    // needed because the flag is nullable, so both null and false play nothing. soundEnabled is
    // passed through so that the helper stays silent when sound is off.
    LaunchedEffect(uiState.tournamentCurrentIndex, uiState.tournamentIsCorrect) {
        if (uiState.tournamentIsCorrect == true) soundHelper.playCorrectSound(uiState.soundEnabled)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The subtitle promises 10 seconds per question, which matches the divisor used for the
        // timer bar below.
        ScreenHeader(title = "Blitz-Turnier / Hız Turnuvası", subtitle = "10 Sekunden pro Frage / Soru başına 10 saniye", onBack = onExit)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // "Play again" restarts with the same tournamentQuestionsCount that this round used.
            if (uiState.tournamentFinished) {
                TournamentResults(
                    uiState = uiState,
                    onPlayAgain = { onStartTournament(uiState.tournamentQuestionsCount) },
                    onExit = onExit
                )
            } else {
                TournamentQuestion(
                    uiState = uiState,
                    speechHelper = speechHelper,
                    onSubmitAnswer = onSubmitAnswer
                )
            }
        }
    }
}

@Composable
private fun TournamentQuestion(
    uiState: UiState,
    speechHelper: SpeechHelper,
    onSubmitAnswer: (String) -> Unit
) {
    // The word may be null. In that case the card shows empty text and the speaker button does
    // nothing.
    val word = uiState.tournamentCurrentWord
    val selected = uiState.tournamentSelectedAnswer
    // The expected answer is the word's translation for the selected language, trimmed, or an
    // empty string when there is no word.
    val correctAnswer = word?.translationFor(uiState.selectedLanguage)?.trim() ?: ""
    val remaining = uiState.tournamentRemainingSeconds

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The index is zero-based, so index 0 of a 10-question round reads "Frage 1 / 10".
        Text(
            text = "Frage ${uiState.tournamentCurrentIndex + 1} / ${uiState.tournamentQuestionsCount}",
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp
        )
        Text(
            text = "Punkte: ${uiState.tournamentScore}",
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp
        )
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bar is full at 10 s. For example, 7.5 s gives 0.75, and values outside 0–10 are
        // clamped. The colour changes only strictly below or at 3: 3.2 s is DifficultyEasy, while
        // 3.0 s is DifficultyHard.
        LinearProgressIndicator(
            progress = { (remaining / 10f).coerceIn(0f, 1f) },
            modifier = Modifier
                .weight(1f)
                .height(8.dp),
            color = if (remaining > 3f) DifficultyEasy else DifficultyHard,
            trackColor = MaterialTheme.colorScheme.surfaceVariant
        )
        Spacer(modifier = Modifier.width(10.dp))
        // String.format uses the default locale, so on a German device 7.5 shows as "7,5 s".
        Text(
            text = "%.1f s".format(remaining),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = word?.turkish ?: "",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                fontSize = 30.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f, fill = false)
            )
            // The speaker always reads the Turkish word, never the translation shown on the
            // options.
            IconButton(onClick = { word?.let { speechHelper.speakTurkish(it.turkish) } }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.VolumeUp,
                    contentDescription = "Anhören",
                    tint = TurkishCrimson
                )
            }
        }
    }

    // Draws one full-width button per option, in the order the state holds them.
    uiState.tournamentOptions.forEach { option ->
        val isRight = option.trim().equals(correctAnswer, ignoreCase = true)
        // Nothing is coloured until an answer is chosen. After that, the right option is coloured
        // DifficultyEasy and a wrong chosen option DifficultyVeryHard. Example: for options A, B
        // and C where B is right and C is chosen, B goes green-toned, C goes DifficultyVeryHard,
        // and A stays plain. The match ignores case and surrounding spaces, so " merhaba" counts
        // as "Merhaba".
        val highlight = when {
            selected == null -> null
            isRight -> DifficultyEasy
            option == selected -> DifficultyVeryHard
            else -> null
        }
        // Buttons are enabled only while nothing is chosen, so a question takes one answer from
        // here. Highlighted buttons set their disabled colours too, so the colour stays visible
        // once they are disabled. Unhighlighted buttons fall back to the default disabled colours.
        Button(
            onClick = { onSubmitAnswer(option) },
            enabled = selected == null,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = if (highlight != null) {
                ButtonDefaults.buttonColors(
                    containerColor = highlight,
                    contentColor = Color.White,
                    disabledContainerColor = highlight,
                    disabledContentColor = Color.White
                )
            } else {
                ButtonDefaults.buttonColors(
                    containerColor = TurkishCrimson,
                    contentColor = Color.White
                )
            }
        ) {
            Text(text = option, fontSize = 15.sp, modifier = Modifier.padding(vertical = 4.dp))
        }
    }

    // "---" is checked first, so an answer of "---" always reads as timed out, whatever
    // tournamentIsCorrect holds. Otherwise the text says "Richtig" only when the flag is exactly
    // true, so a null flag also shows "Falsch".
    if (selected != null) {
        val (feedback, color) = when {
            selected == "---" -> "Zeit abgelaufen!" to DifficultyHard
            uiState.tournamentIsCorrect == true -> "Richtig! / Doğru!" to DifficultyEasy
            else -> "Falsch! / Yanlış!" to DifficultyVeryHard
        }
        Text(
            text = feedback,
            color = color,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun TournamentResults(
    uiState: UiState,
    onPlayAgain: () -> Unit,
    onExit: () -> Unit
) {
    // Only the exact uppercase strings GOLD, SILVER and BRONZE map to a trophy line. Any other
    // value, including null, gets the "keep practising" text.
    val trophyText = when (uiState.tournamentAwardedTrophy) {
        "GOLD" -> "Pokal: GOLD 🏆"
        "SILVER" -> "Pokal: SILBER 🥈"
        "BRONZE" -> "Pokal: BRONZE 🥉"
        else -> "Kein Pokal – weiter üben!"
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "Ergebnis / Sonuç",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp
            )
            Text(
                text = "Punkte: ${uiState.tournamentScore}",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )
            // The correct count is shown against the size of tournamentQuestions, while the
            // question header counts against tournamentQuestionsCount.
            Text(
                text = "Richtig: ${uiState.tournamentCorrectCount} / ${uiState.tournamentQuestions.size}",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp
            )
            // The average time is shown to one decimal place in the default locale, like the
            // timer.
            Text(
                text = "Ø Zeit: %.1f s".format(uiState.tournamentAverageSeconds),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The text uses GoldAccent for any non-null trophy value, including a string outside
            // the three handled above.
            Text(
                text = trophyText,
                color = if (uiState.tournamentAwardedTrophy != null) GoldAccent else MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                fontSize = 17.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    // The primary action replays the round; the outlined button below it leaves through onExit.
    Button(
        onClick = onPlayAgain,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = TurkishCrimson,
            contentColor = Color.White
        )
    ) {
        Text(text = "Nochmal spielen / Tekrar Oyna", fontWeight = FontWeight.Bold)
    }
    OutlinedButton(
        onClick = onExit,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp)
    ) {
        Text(text = "Beenden / Bitir", color = MaterialTheme.colorScheme.primary)
    }
}
