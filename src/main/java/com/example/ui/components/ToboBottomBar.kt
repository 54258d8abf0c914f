/*
 * Builds the bottom navigation bar from a fixed list of five tab entries and highlights the tab
 * that owns the current screen. parentTabOf maps sub-screens to their tab before the comparison,
 * so a tab stays highlighted during flows such as a flashcard session. A tap passes that tab's
 * destination to onNavigate unchanged, even when the tab is already selected, so the caller
 * decides what a repeated tap does.
 */
package com.example.ui.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui.AppNavDestination
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.TurkishCrimson

/**
 * Pairs a destination with the label and icon its tab shows. It is only used to build the fixed
 * list below.
 */
private data class BottomNavEntry(
    val destination: AppNavDestination,
    val label: String,
    val icon: ImageVector
)

/**
 * The list order is the left-to-right order of the tabs. A destination can be highlighted only if
 * it is in this list or parentTabOf maps it to one that is.
 */
private val bottomNavEntries = listOf(
    BottomNavEntry(AppNavDestination.HOME, "Start", Icons.Filled.Home),
    BottomNavEntry(AppNavDestination.LEARN_LEVELS, "Lernen", Icons.AutoMirrored.Filled.MenuBook),
    BottomNavEntry(AppNavDestination.PRACTICE_HUB, "Üben", Icons.Filled.FitnessCenter),
    BottomNavEntry(AppNavDestination.MY_VOCABULARY, "Wörter", Icons.Filled.Favorite),
    BottomNavEntry(AppNavDestination.SETTINGS_PROFILE, "Profil", Icons.Filled.Person)
)

/**
 * Sub-screens highlight the tab they belong to, following the same parents as the back handler
 * in MainActivity.
 */
private fun parentTabOf(screen: AppNavDestination): AppNavDestination = when (screen) {
    /**
     * For example, FLASHCARD_SESSION resolves to LEARN_LEVELS, so the "Lernen" tab stays selected
     * while cards are shown.
     */
    AppNavDestination.FLASHCARD_SESSION -> AppNavDestination.LEARN_LEVELS
    AppNavDestination.PRACTICE,
    AppNavDestination.GAMES,
    AppNavDestination.SPEED_TOURNAMENT,
    AppNavDestination.REVIEW -> AppNavDestination.PRACTICE_HUB
    /**
     * Any destination not named above maps to itself. That highlights a tab only when it is one of
     * the five entries; otherwise no item in the bar is selected.
     */
    AppNavDestination.EVERYDAY_PHRASES -> AppNavDestination.HOME
    else -> screen
}

/**
 * Main navigation bar. It adds no window insets itself: the footer below it
 * (PersistentFooter) takes care of the system navigation bar.
 */
@Composable
fun ToboBottomBar(
    currentScreen: AppNavDestination,
    onNavigate: (AppNavDestination) -> Unit,
    modifier: Modifier = Modifier
) {
    // Recomputed from currentScreen on every recomposition. It is a plain when over the enum, so
    // nothing needs to be remembered.
    val selectedTab = parentTabOf(currentScreen)

    // WindowInsets(0) stops NavigationBar from adding its default system-bar padding. Without it,
    // that padding would be added on top of the footer's navigationBarsPadding below.
    NavigationBar(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surface,
        tonalElevation = 3.dp,
        windowInsets = WindowInsets(0)
    ) {
        bottomNavEntries.forEach { entry ->
            val isSelected = entry.destination == selectedTab
            // Icons carry no description because the label text names the tab. A selected item
            // shows a gold icon on the crimson indicator, with its label in crimson and bold.
            NavigationBarItem(
                selected = isSelected,
                onClick = { onNavigate(entry.destination) },
                icon = {
                    Icon(imageVector = entry.icon, contentDescription = null)
                },
                label = {
                    Text(
                        text = entry.label,
                        fontSize = 11.sp,
                        maxLines = 1,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                    )
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = GoldAccent,
                    selectedTextColor = TurkishCrimson,
                    indicatorColor = TurkishCrimson,
                    unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        }
    }
}
