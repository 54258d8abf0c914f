/*
 * Checks routing between the app's screens. Every bottom-bar label and every home tile must set
 * the view model's currentScreen to the expected AppNavDestination and show a text expected on
 * that screen. Back presses go through the activity's OnBackPressedDispatcher: sub-screens return
 * to their parent, and back on HOME lets the activity finish. assertOn compares the route first
 * and then waits for the text, since the screen's content may compose after the state has changed.
 */
package com.example

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.ui.AppNavDestination
import com.example.ui.AppNavDestination.EVERYDAY_PHRASES
import com.example.ui.AppNavDestination.FLASHCARD_SESSION
import com.example.ui.AppNavDestination.GAMES
import com.example.ui.AppNavDestination.HOME
import com.example.ui.AppNavDestination.LEARN_LEVELS
import com.example.ui.AppNavDestination.MY_VOCABULARY
import com.example.ui.AppNavDestination.PRACTICE
import com.example.ui.AppNavDestination.PRACTICE_HUB
import com.example.ui.AppNavDestination.SETTINGS_PROFILE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NavigationTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun reset() = forgetDatabase()

    /**
     * Reads the route from the view model state rather than from the UI, so a screen that looks
     * right but is routed wrongly still fails.
     */
    private fun screen() = viewModelOf(rule.activity).uiState.value.currentScreen

    /** Asserts that [destination] is routed and its [text] is on screen. */
    private fun assertOn(destination: AppNavDestination, text: String) {
        // waitForIdle lets pending clicks and recompositions settle before currentScreen is
        // compared. The text then gets its own waitFor because content can appear later than the
        // route change.
        rule.waitForIdle()
        assertEquals(destination, screen())
        rule.waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(text).assertIsDisplayed()
    }

    private fun pressBack() {
        // onBackPressed runs on the main thread through onActivity, the same way a system back key
        // reaches the dispatcher, so the back callback registered by the current screen handles
        // it.
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    @Test
    fun bottomBarAndHomeTilesOpenTheirScreensAndBackReturnsHome() {
        // Each triple holds the bar label, the expected route and a text expected on that screen.
        // Start comes last, so the tile loop below begins on HOME.
        val bar = listOf(
            Triple("Lernen", LEARN_LEVELS, "Level wählen / Seviye Seç"),
            Triple("Üben", PRACTICE_HUB, "Übungszentrum / Pratik Merkezi"),
            Triple("Wörter", MY_VOCABULARY, "Dein persönliches Vokabular"),
            Triple("Profil", SETTINGS_PROFILE, "EINSTELLUNGEN & PROFIL"),
            Triple("Start", HOME, "Merhaba! Willkommen zurück")
        )
        for ((label, destination, text) in bar) {
            rule.onNodeWithText(label).performClick()
            assertOn(destination, text)
        }

        val tiles = listOf(
            Triple("Lernen / Öğren", LEARN_LEVELS, "Level wählen / Seviye Seç"),
            Triple("Üben / Pratik", PRACTICE_HUB, "Übungszentrum / Pratik Merkezi"),
            Triple("Mein Wortschatz / Kelimelerim", MY_VOCABULARY, "Dein persönliches Vokabular"),
            Triple("Alltägliche Gespräche / Gündelik Cümleler", EVERYDAY_PHRASES, "Alltägliche Gespräche 1"),
            Triple("Einstellungen & Profil / Ayarlar", SETTINGS_PROFILE, "EINSTELLUNGEN & PROFIL")
        )
        for ((title, destination, text) in tiles) {
            // Some home tiles can lie below the visible area, so each is scrolled into view before
            // it is clicked.
            rule.onNodeWithText(title).performScrollTo().performClick()
            assertOn(destination, text)
            // Every screen reached from HOME goes back to HOME.
            pressBack()
            // Back is pressed after every tile, so each iteration starts again from HOME.
            assertOn(HOME, "Merhaba! Willkommen zurück")
        }
    }

    @Test
    fun backKeyReturnsSubScreensToTheirParent() {
        rule.onNodeWithText("Üben").performClick()
        rule.onNodeWithText("Buchstabieren / Heceleme").performClick()
        // Spelling practice is a child of the hub, so back returns to PRACTICE_HUB and not to
        // HOME; the honeycomb game below behaves the same way.
        assertOn(PRACTICE, "Schreibe auf Türkisch / Türkçe yaz:")
        pressBack()
        assertOn(PRACTICE_HUB, "Übungszentrum / Pratik Merkezi")

        rule.onNodeWithText("Wortwabe / Kelime Peteği").performClick()
        assertOn(GAMES, "Ordne die Buchstaben / Harfleri sırala")
        pressBack()
        assertOn(PRACTICE_HUB, "Übungszentrum / Pratik Merkezi")

        rule.onNodeWithText("Lernen").performClick()
        // Level 1 may lie outside the viewport of the levels list, so the scrollable container is
        // scrolled until a node with that text exists.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Level 1"))
        rule.onNodeWithText("Level 1").performClick()
        // Opening a level starts a flashcard session at card 1 of 5. Back goes one step up to
        // LEARN_LEVELS, and a second back reaches HOME.
        assertOn(FLASHCARD_SESSION, "Karte 1 / 5")
        pressBack()
        assertOn(LEARN_LEVELS, "Level wählen / Seviye Seç")
        pressBack()
        assertOn(HOME, "Merhaba! Willkommen zurück")

        // HOME installs no handler: back leaves the app.
        pressBack()
        // With no screen callback left, the dispatcher falls back to the activity's default back
        // behaviour, which finishes it.
        assertEquals(true, rule.activity.isFinishing)
    }
}
