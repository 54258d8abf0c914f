/*
 * Checks the first launch and the theme toggle's persistence, end to end through the real activity
 * and database. The test reads the home screen's texts, checks that the ViewModel starts on HOME,
 * and waits for Room to write the single stats row. One tap on the quick toggle must store DARK.
 * The database singleton is then dropped and a fresh activity is built, which must load DARK from
 * the file.
 */
package com.example

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.ui.AppNavDestination
import com.example.ui.theme.AppThemeMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun reset() = forgetDatabase()

    @Test
    fun startsOnHomeWritesStatsAndKeepsSettings() {
        rule.onNodeWithText("Türkisch Lernen 26").assertIsDisplayed()
        rule.onNodeWithText("Merhaba! Willkommen zurück").assertIsDisplayed()
        rule.onNodeWithText("Start").assertIsDisplayed()
        rule.onNodeWithText("Türkisch Lernen 26 • Her gün biraz Türkçe").assertIsDisplayed()
        assertEquals(AppNavDestination.HOME, viewModelOf(rule.activity).uiState.value.currentScreen)
        // The stats row is written on Room's threads, so the test waits for it before reading its
        // id.
        rule.waitFor { stats() != null }
        assertEquals(1, stats()!!.id)

        rule.onNodeWithContentDescription("Design umschalten").performClick()
        rule.waitFor { stats()!!.themeMode == "DARK" }

        // The old instance is closed and cleared first, so the new activity's ViewModel loads the
        // theme from disk rather than from shared memory.
        forgetDatabase()
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val state = viewModelOf(restarted).uiState
        rule.waitFor { state.value.themeMode == AppThemeMode.DARK }
    }
}
