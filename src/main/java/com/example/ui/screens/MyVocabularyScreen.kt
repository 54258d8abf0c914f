/*
 * Keeps no state of its own. Query, tab, progress map and language all come from UiState, while
 * typing, tab taps and favourite toggles only go out through callbacks. What the screen shows
 * therefore changes only after the caller writes new values back. The filtered list is remembered
 * on those four values, and the same progress map drives both the tab filter and each card's heart
 * icon. An empty result replaces the list with a message.
 */
package com.example.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.repository.VocabularyCatalog
import com.example.ui.UiState
import com.example.ui.components.ScreenHeader
import com.example.ui.theme.TurkishCrimson
import com.example.ui.theme.TurkishRed
import com.example.util.SpeechHelper

/**
 * Tab titles by index: 0 is all words, 1 learned and 2 favourites. These indices must match the
 * branches of the filter below and the clamp on the TabRow.
 */
private val vocabularyTabs = listOf("Alle", "Gelernt", "Favoriten")

/**
 * Lists the whole catalog, filtered by the selected tab (all, learned, favourites) and by the
 * search query, which matches the Turkish word or its translation in the selected language.
 */
@Composable
fun MyVocabularyScreen(
    uiState: UiState,
    speechHelper: SpeechHelper,
    onSearchQueryChange: (String) -> Unit,
    onTabSelected: (Int) -> Unit,
    onToggleFavorite: (Int) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val query = uiState.searchQuery
    val tab = uiState.vocabularyTab
    val progress = uiState.allProgress
    val language = uiState.selectedLanguage

    // Recomputed only when one of the four keys changes, so a recomposition for any other reason
    // reuses the last list instead of filtering the catalog again.
    val filteredWords = remember(query, tab, progress, language) {
        // Only the copy used for searching is trimmed, and the text field still shows the raw
        // query. A query made only of spaces trims to empty and matches every word.
        val needle = query.trim()
        VocabularyCatalog.allWords.filter { word ->
            val matchesTab = when (tab) {
                1 -> progress[word.id]?.isLearned == true
                2 -> progress[word.id]?.isFavorite == true
                else -> true
            }
            // Case-insensitive substring match against either text: "ev" matches a Turkish word
            // containing "ev", or a translation containing "Ev".
            val matchesQuery = needle.isEmpty() ||
                word.turkish.contains(needle, ignoreCase = true) ||
                word.translationFor(language).contains(needle, ignoreCase = true)
            matchesTab && matchesQuery
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        ScreenHeader(title = "Mein Wortschatz / Kelimelerim", subtitle = "Dein persönliches Vokabular", onBack = onBack)

        // The field shows uiState.searchQuery, so typed text appears only after the caller stores
        // the value it receives from onSearchQueryChange.
        OutlinedTextField(
            value = query,
            onValueChange = onSearchQueryChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            label = { Text("Suchen / Ara") },
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
            leadingIcon = {
                Icon(Icons.Filled.Search, contentDescription = null)
            },
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // Clearing goes through the same callback with an empty string. The button
                    // exists only while the query is non-empty.
                    IconButton(onClick = { onSearchQueryChange("") }) {
                        Icon(Icons.Filled.Clear, contentDescription = "Suche löschen")
                    }
                }
            }
        )

        TabRow(
            selectedTabIndex = tab.coerceIn(0, vocabularyTabs.lastIndex),
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = TurkishCrimson
        ) {
            vocabularyTabs.forEachIndexed { index, title ->
                Tab(
                    selected = tab == index,
                    onClick = { onTabSelected(index) },
                    text = {
                        Text(
                            text = title,
                            fontWeight = if (tab == index) FontWeight.Bold else FontWeight.Normal
                        )
                    },
                    selectedContentColor = TurkishCrimson,
                    unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        // The count reflects the tab filter and the search filter together.
        Text(
            text = "${filteredWords.size} Wörter",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )

        if (filteredWords.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Keine Wörter gefunden",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 15.sp
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Keyed by word.id. LazyColumn requires keys to be unique, so duplicate IDs in the
                // catalog would fail here.
                items(filteredWords, key = { it.id }) { word ->
                    val isFavorite = progress[word.id]?.isFavorite == true
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surface
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                        border = BorderStroke(
                            1.dp,
                            MaterialTheme.colorScheme.outline.copy(alpha = 0.15f)
                        )
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 14.dp, top = 10.dp, bottom = 10.dp, end = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = word.turkish,
                                    color = MaterialTheme.colorScheme.primary,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 16.sp
                                )
                                Text(
                                    text = word.translationFor(language),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 13.sp
                                )
                                Spacer(modifier = Modifier.height(2.dp))
                                Text(
                                    text = "Level ${word.level}",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 10.sp
                                )
                            }
                            // Passes only the ID; the caller decides whether the word is added to
                            // or removed from the favourites.
                            IconButton(onClick = { onToggleFavorite(word.id) }) {
                                Icon(
                                    imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                                    contentDescription = "Favorit: ${word.turkish}",
                                    tint = if (isFavorite) TurkishRed else MaterialTheme.colorScheme.onSurfaceVariant,
                                    modifier = Modifier.size(22.dp)
                                )
                            }
                            // Always speaks the Turkish word, whichever translation language is
                            // selected.
                            IconButton(onClick = { speechHelper.speakTurkish(word.turkish) }) {
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.VolumeUp,
                                    contentDescription = "Anhören: ${word.turkish}",
                                    tint = TurkishCrimson,
                                    modifier = Modifier.size(22.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
