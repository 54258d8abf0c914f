/*
 * Renders the settings and profile screen as one lazy list: a crimson header, a card with points
 * and gold, silver and bronze trophy counts, a card of settings rows, then a premium card and a
 * progress card. Every value shown is read from the UiState passed in, and every change leaves
 * through a callback, so a new value appears only after the caller updates that state. The only
 * local state is whether the age-group or the daily-goal dialog is open. Tapping one of those two
 * rows opens its dialog, whose radio rows report the pick, and the dialog's button or a dismiss
 * closes it again.
 */
package com.example.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ui.UiState
import com.example.ui.components.RadioOptionRow
import com.example.ui.components.themeModeLabel
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.TurkishCrimson

/**
 * Choices for the age-group dialog. The stored uiState.ageGroup is matched against these strings
 * by plain equality, so a stored value that is not in this list marks no radio row, although the
 * settings row still shows it as text.
 */
private val ageGroupOptions = listOf("Unter 18", "18 - 24", "25 - 34", "35 - 44", "45 - 54", "55+")
/**
 * Daily goals in minutes for the goal dialog. A uiState.dailyGoalMinutes outside this list, such
 * as 25, still shows in the settings row as "25 Min." but marks no radio row.
 */
private val dailyGoalOptions = listOf(5, 10, 15, 20, 30)

@Composable
fun SettingsProfileScreen(
    uiState: UiState,
    onToggleSound: () -> Unit,
    onOpenLanguageModal: () -> Unit,
    onOpenThemeModal: () -> Unit,
    onAgeGroupChanged: (String) -> Unit,
    onDailyGoalChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both dialog flags use plain remember, not rememberSaveable, so an open dialog survives
    // recomposition but not a configuration change such as rotation.
    var showAgeGroupDialog by remember { mutableStateOf(false) }
    var showGoalDialog by remember { mutableStateOf(false) }

    // Items are spaced 12 dp apart, and there is 24 dp of padding after the last card.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The crimson background is applied before the padding, so the colour also fills the 16 dp
        // padding around headerItem().
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TurkishCrimson)
                    .padding(16.dp)
            ) {
                headerItem()
            }
        }

        item {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surface
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Text(
                        text = "Punkte: ${uiState.points}",
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // SpaceBetween puts Gold flush left and Bronze flush right, with Silver in
                    // between and equal gaps on each side of it.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = "Gold: ${uiState.goldTrophies}",
                            color = GoldAccent,
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )
                        Text(
                            text = "Silber: ${uiState.silverTrophies}",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )
                        Text(
                            text = "Bronze: ${uiState.bronzeTrophies}",
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }

        item {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surface
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                // This column has no padding, so the dividers and the clickable rows reach the
                // card edges; each row pads itself instead.
                Column(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Soundeffekte / Ses efektleri",
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 15.sp
                        )
                        // onCheckedChange ignores the new value and only calls onToggleSound. The
                        // switch therefore always shows uiState.soundEnabled and moves only after
                        // the caller flips that flag. The "Sound" description lets accessibility
                        // services name the switch.
                        Switch(
                            checked = uiState.soundEnabled,
                            onCheckedChange = { onToggleSound() },
                            modifier = Modifier.semantics { contentDescription = "Sound" }
                        )
                    }
                    // The same faint divider, the outline colour at 15% alpha, separates each pair
                    // of settings rows.
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
                    // The value joins the selected language's flag and display name with a space.
                    SettingsRow(
                        label = "Sprache / Dil",
                        value = "${uiState.selectedLanguage.flag} ${uiState.selectedLanguage.displayName}",
                        onClick = onOpenLanguageModal
                    )
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
                    // themeModeLabel turns the current theme mode into the text shown on the right
                    // of this row.
                    SettingsRow(
                        label = "Design / Tema",
                        value = themeModeLabel(uiState.themeMode),
                        onClick = onOpenThemeModal
                    )
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
                    // Unlike language and theme, which go to the caller, the age-group and goal
                    // rows only set a local flag that opens a dialog in this screen.
                    SettingsRow(
                        label = "Altersgruppe / Yaş grubu",
                        value = uiState.ageGroup,
                        onClick = { showAgeGroupDialog = true }
                    )
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
                    SettingsRow(
                        label = "Tägliches Ziel / Günlük hedef",
                        value = "${uiState.dailyGoalMinutes} Min.",
                        onClick = { showGoalDialog = true }
                    )
                }
            }
        }

        item {
            Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                premiumCardItem()
            }
        }

        item {
            Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                progressCardItem()
            }
        }
    }

    // Tapping a radio row only reports the option through onAgeGroupChanged and leaves the dialog
    // open. The selection mark moves once the caller updates uiState.ageGroup, and only the
    // confirm button or a dismiss sets the flag back to false.
    if (showAgeGroupDialog) {
        AlertDialog(
            onDismissRequest = { showAgeGroupDialog = false },
            confirmButton = {
                TextButton(onClick = { showAgeGroupDialog = false }, content = doneButtonText)
            },
            title = ageGroupTitle,
            text = {
                Column {
                    // Rows follow the list order, and a row is marked when its text equals the
                    // stored age group.
                    ageGroupOptions.forEach { option ->
                        RadioOptionRow(
                            text = option,
                            selected = option == uiState.ageGroup,
                            onClick = { onAgeGroupChanged(option) }
                        )
                    }
                }
            }
        )
    }

    // Follows the same pattern as the age-group dialog: picking a goal reports it but keeps the
    // dialog open until it is closed or dismissed.
    if (showGoalDialog) {
        AlertDialog(
            onDismissRequest = { showGoalDialog = false },
            confirmButton = {
                TextButton(onClick = { showGoalDialog = false }, content = closeButtonText)
            },
            title = goalTitle,
            text = {
                Column {
                    // The label is built from the number, so 15 shows as "15 Minuten", but the
                    // callback receives the Int 15 itself.
                    dailyGoalOptions.forEach { m ->
                        RadioOptionRow(
                            text = "$m Minuten",
                            selected = m == uiState.dailyGoalMinutes,
                            onClick = { onDailyGoalChanged(m) }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Draws one tappable settings line with the label on the left and the bold value in the primary
 * colour on the right. The clickable modifier comes before the padding, so the padding is part of
 * the touch area.
 */
@Composable
private fun SettingsRow(
    label: String,
    value: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is weighted and the value is not. Compose measures the value at its natural
        // width first and gives the label the rest, so a long label wraps rather than pushing the
        // value out of the row.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 15.sp
        )
        // Keeps at least 8 dp between a long label and the value.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = value,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp
        )
    }
}
