/*
 * Turns the static word catalog plus the saved progress map into one progress row per level. The
 * word IDs of each level are gathered once, and the learned counts are recomputed from
 * uiState.allProgress; both lists are indexed by level - 1. LevelRow turns each learned/total pair
 * into a label, a progress bar and a colour, and marks the row whose number equals
 * uiState.activeLevel.
 */
package com.example.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.data.repository.VocabularyCatalog
import com.example.ui.UiState
import com.example.ui.components.ScreenHeader
import com.example.ui.theme.DifficultyEasy
import com.example.ui.theme.TurkishCrimson
import com.example.util.SpeechHelper

/**
 * Levels are numbered 1..LEVEL_COUNT, and the catalog is asked for each number. A level with no
 * words still gets a row, showing 0 / 0.
 */
private const val LEVEL_COUNT = 70

/**
 * Lists all catalog levels with the number of learned words in each. Tapping a level starts a
 * flashcard session for it through onStartLevel.
 */
@Composable
fun LearnLevelsScreen(
    uiState: UiState,
    speechHelper: SpeechHelper,
    onStartLevel: (Int) -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With no keys, remember builds these ID lists once while the screen stays in composition. A
    // catalog that changed after that would not be seen until the screen leaves composition.
    val levelWordIds = remember {
        (1..LEVEL_COUNT).map { level ->
            VocabularyCatalog.getWordsForLevel(level).map { it.id }
        }
    }

    // Keyed on allProgress, so a new progress map recounts every level. An ID with no progress
    // entry counts as not learned; a level of 50 IDs with 12 marked learned yields 12.
    val learnedCounts = remember(uiState.allProgress) {
        levelWordIds.map { ids ->
            ids.count { id -> uiState.allProgress[id]?.isLearned == true }
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        ScreenHeader(title = "Level wählen / Seviye Seç", subtitle = "$LEVEL_COUNT Level mit je 50 Wörtern", onBack = onExit)

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(top = 12.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Keyed by the level number, which is unique in 1..LEVEL_COUNT. Level 1 reads index 0
            // of both precomputed lists.
            items(items = (1..LEVEL_COUNT).toList(), key = { it }) { level ->
                LevelRow(
                    level = level,
                    learned = learnedCounts[level - 1],
                    total = levelWordIds[level - 1].size,
                    isActive = level == uiState.activeLevel,
                    onClick = { onStartLevel(level) }
                )
            }
        }
    }
}

@Composable
private fun LevelRow(
    level: Int,
    learned: Int,
    total: Int,
    isActive: Boolean,
    onClick: () -> Unit
) {
    // Requires total > 0 so that an empty level is not shown as complete merely because 0 >= 0.
    val isComplete = total > 0 && learned >= total
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = if (isActive) {
            // The active level gets a thicker crimson border together with the "Aktiv" chip below,
            // both driven by isActive.
            BorderStroke(2.dp, TurkishCrimson)
        } else {
            BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Level $level",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    modifier = Modifier.weight(1f)
                )
                if (isActive) {
                    Surface(
                        shape = RoundedCornerShape(20.dp),
                        color = TurkishCrimson
                    ) {
                        Text(
                            text = "Aktiv",
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text(
                    text = "$learned / $total gelernt",
                    color = if (isComplete) DifficultyEasy else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            LinearProgressIndicator(
                progress = { if (total > 0) learned.toFloat() / total else 0f },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp),
                color = if (isComplete) DifficultyEasy else TurkishCrimson,
                trackColor = MaterialTheme.colorScheme.surfaceVariant,
                strokeCap = StrokeCap.Round
            )
        }
    }
}
