/*
 * Exercises the profile screen: the sound switch, the age group and daily goal pickers, and the
 * language and theme rows. Each setting is checked on screen, in the view model state and in the
 * stored stats row. The sound setting is also checked by counting the tones ShadowToneGenerator
 * records when a flashcard is marked learned. The age group and daily goal test reads its choices
 * back from a second MainActivity built after forgetDatabase.
 */
package com.example

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToneGenerator

@RunWith(AndroidJUnit4::class)
class SettingsProfileTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun reset() = forgetDatabase()

    private fun state() = viewModelOf(rule.activity).uiState.value

    private fun openProfileRow(label: String) {
        rule.onNodeWithText("Profil").performClick()
        // The profile list scrolls, so the row is brought into view before the click; waitForIdle
        // lets the dialog it opens compose.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(label))
        rule.onNodeWithText(label).performClick()
        rule.waitForIdle()
    }

    /**
     * Each call opens a new Level 1 session and marks its card as learned. The points checks of 10
     * and then 20 show that each call is worth 10.
     */
    private fun learnNextCardOfLevel1() {
        rule.onNodeWithText("Lernen").performClick()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Level 1"))
        rule.onNodeWithText("Level 1").performClick()
        rule.onNodeWithText("GELERNT / ÖĞRENDİM").performScrollTo().performClick()
    }

    @Test
    fun soundSwitchIsSavedAndSilencesTheLearnedTone() {
        rule.waitFor { stats() != null }
        // Clears tones recorded earlier, so the empty check below counts only tones played in this
        // test.
        ShadowToneGenerator.reset()
        rule.onNodeWithText("Profil").performClick()
        rule.onNodeWithContentDescription("Sound").assertIsOn().performClick()
        rule.waitFor { !state().soundEnabled && stats()!!.soundEnabled == false }
        rule.onNodeWithContentDescription("Sound").assertIsOff()

        learnNextCardOfLevel1()
        rule.waitFor { stats()!!.points == 10 }
        // With sound off, learning a card still scores but plays no tone. After sound is turned
        // back on, the same action plays exactly one tone.
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty())

        rule.onNodeWithText("Profil").performClick()
        rule.onNodeWithContentDescription("Sound").performClick()
        rule.waitFor { state().soundEnabled && stats()!!.soundEnabled }
        rule.onNodeWithContentDescription("Sound").assertIsOn()

        learnNextCardOfLevel1()
        rule.waitFor { stats()!!.points == 20 }
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)
    }

    @Test
    fun ageGroupAndDailyGoalAreSavedAndRestored() {
        rule.waitFor { stats() != null }
        openProfileRow("Altersgruppe / Yaş grubu")
        rule.onNodeWithText("25 - 34").performClick()
        rule.waitFor { stats()!!.ageGroup == "25 - 34" }
        rule.onNodeWithText("Fertig").performClick()
        rule.waitForIdle()
        // Once the dialog closes, the chosen group is shown on the profile row.
        rule.onNodeWithText("25 - 34").assertIsDisplayed()

        openProfileRow("Tägliches Ziel / Günlük hedef")
        rule.onNodeWithText("20 Minuten").performClick()
        rule.waitFor { stats()!!.dailyGoalMinutes == 20 }
        rule.onNodeWithText("Schließen").performClick()
        rule.waitForIdle()
        // The picker offers "20 Minuten", but the profile row shows the shorter "20 Min.".
        rule.onNodeWithText("20 Min.").assertIsDisplayed()

        forgetDatabase()
        // Robolectric builds and sets up a second activity. Its view model must reach both saved
        // values, which waitFor polls.
        val restarted = viewModelOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()).uiState
        rule.waitFor { restarted.value.ageGroup == "25 - 34" && restarted.value.dailyGoalMinutes == 20 }
    }

    @Test
    fun languageAndThemeRowsOpenTheHeaderDialogs() {
        openProfileRow("Sprache / Dil")
        assertTrue(state().showLanguageModal)
        rule.onNodeWithText("Sprache wählen / Dil Seç").assertIsDisplayed()
        rule.onNodeWithText("Schließen").performClick()
        rule.waitForIdle()
        assertFalse(state().showLanguageModal)

        openProfileRow("Design / Tema")
        assertTrue(state().showThemeModal)
        rule.onNodeWithText("Design wählen / Tema Seç").assertIsDisplayed()
        // Only the theme dialog is open; the language dialog's title no longer exists.
        assertTrue(rule.onAllNodesWithText("Sprache wählen / Dil Seç").fetchSemanticsNodes().isEmpty())
    }
}
