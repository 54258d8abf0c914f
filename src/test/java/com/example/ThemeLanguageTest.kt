/*
 * Drives the theme, language and settings dialogs through the UI and checks that each change lands
 * in two places: the stored stats row and the ViewModel's state. Each test first waits for the
 * stats row, because the dialogs write into it. The helpers are shared across tests. `state` reads
 * the current UI state, `shown` tests for a text without failing, `startLevel1` opens the first
 * level, and `quickToggleTo` taps the toggle and waits. The settings test also checks that the
 * dialog's progress figures match the stored points. It also checks that the dialog gives way to
 * the theme or language dialog instead of stacking under it.
 */
package com.example

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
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
import com.example.data.model.AppLanguage
import com.example.data.repository.VocabularyCatalog
import com.example.ui.theme.AppThemeMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class ThemeLanguageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Closing and clearing the singleton after each test makes the next test's activity reopen the
     * database file.
     */
    @After
    fun reset() = forgetDatabase()

    /**
     * Reads `.value` on every call, so each check sees the latest emitted state rather than a
     * snapshot.
     */
    private fun state() = viewModelOf(rule.activity).uiState.value

    /**
     * Returns false when no node matches instead of throwing, so it can assert that a dialog has
     * gone.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun startLevel1() {
        rule.onNodeWithText("Lernen").performClick()
        // Level 1 may sit below the visible part of the list, so the scrollable container is
        // scrolled to it before clicking.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Level 1"))
        rule.onNodeWithText("Level 1").performClick()
        rule.waitForIdle()
    }

    private fun quickToggleTo(mode: AppThemeMode) {
        rule.onNodeWithContentDescription("Design umschalten").performClick()
        // Waits for both the stored name and the ViewModel, so the next tap starts from a settled
        // mode. The sequence below, from SYSTEM to DARK, LIGHT, DARK, shows that the toggle
        // alternates.
        rule.waitFor { stats()!!.themeMode == mode.name && state().themeMode == mode }
    }

    @Test
    fun quickToggleAndThemeDialogSaveTheMode() {
        rule.waitFor { stats() != null }
        // A fresh database starts on SYSTEM.
        assertEquals(AppThemeMode.SYSTEM, state().themeMode)
        quickToggleTo(AppThemeMode.DARK)
        quickToggleTo(AppThemeMode.LIGHT)
        quickToggleTo(AppThemeMode.DARK)

        rule.onNodeWithContentDescription("Design wählen").performClick()
        rule.onNodeWithText("Design wählen / Tema Seç").assertIsDisplayed()
        rule.onNodeWithText("Dunkel / Koyu").assertIsSelected()
        rule.onNodeWithText("Hell / Açık").assertIsNotSelected()
        // The dialog marks the mode stored by the last toggle, DARK, as selected. Picking LIGHT
        // must store it and close the dialog.
        rule.onNodeWithText("Hell / Açık").performClick()
        rule.waitFor { stats()!!.themeMode == "LIGHT" && state().themeMode == AppThemeMode.LIGHT }
        rule.waitForIdle()
        assertFalse(state().showThemeModal)
        assertFalse(shown("Design wählen / Tema Seç"))
    }

    @Test
    fun languageDialogSavesLanguageAndFlashcardsFollowIt() {
        rule.waitFor { stats() != null }
        rule.onNodeWithContentDescription("Sprache wählen").performClick()
        rule.onNodeWithText("Sprache wählen / Dil Seç").assertIsDisplayed()
        rule.onNodeWithText("English").performClick()
        // The language is stored as "en", while the state holds the enum AppLanguage.EN.
        rule.waitFor { stats()!!.language == "en" && state().selectedLanguage == AppLanguage.EN }
        rule.waitForIdle()
        assertFalse(shown("Sprache wählen / Dil Seç"))

        startLevel1()
        val first = VocabularyCatalog.getWordsForLevel(1)[0]
        // Pins the catalog's first Level 1 word, so the card checks below are meaningful. With
        // English chosen, the card shows "Water" and not its German text.
        assertEquals("Water", first.english)
        rule.onNodeWithText(first.english).assertIsDisplayed()
        assertFalse(shown(first.german))

        // The restarted activity gets a new ViewModel, so EN can only come from the reopened
        // database.
        forgetDatabase()
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val restartedState = viewModelOf(restarted).uiState
        rule.waitFor { restartedState.value.selectedLanguage == AppLanguage.EN }
    }

    @Test
    fun settingsDialogShowsProgressAndOpensTheSelectorsInItsPlace() {
        rule.waitFor { stats() != null }
        startLevel1()
        rule.onNodeWithText("GELERNT / ÖĞRENDİM").performScrollTo().performClick()
        // One "learned" tap on a fresh database yields 10 points and a learned count of 1, which
        // the settings dialog must then show.
        rule.waitFor { stats()!!.points == 10 && state().learnedCount == 1 }

        rule.onNodeWithContentDescription("Einstellungen").performClick()
        rule.onNodeWithText("Einstellungen / Ayarlar").assertIsDisplayed()
        rule.onNodeWithText("XP: 10").assertIsDisplayed()
        rule.onNodeWithText("Gelernte Wörter: 1").assertIsDisplayed()

        // The theme row still reads System because this test never changed it. Tapping it replaces
        // the settings dialog with the theme dialog rather than opening one over the other.
        rule.onNodeWithText("Design: System / Sistem").performClick()
        rule.waitForIdle()
        assertFalse(state().showSettingsModal)
        assertTrue(state().showThemeModal)
        assertFalse(shown("Einstellungen / Ayarlar"))
        rule.onNodeWithText("Design wählen / Tema Seç").assertIsDisplayed()
        rule.onNodeWithText("Schließen").performClick()
        rule.waitForIdle()
        assertFalse(state().showThemeModal)

        rule.onNodeWithContentDescription("Einstellungen").performClick()
        // The language row shows the default German. Tapping it swaps settings for the language
        // dialog, just as the theme row did.
        rule.onNodeWithText("Sprache: 🇩🇪 Deutsch").performClick()
        rule.waitForIdle()
        assertFalse(state().showSettingsModal)
        assertTrue(state().showLanguageModal)
        assertFalse(shown("Einstellungen / Ayarlar"))
        rule.onNodeWithText("Sprache wählen / Dil Seç").assertIsDisplayed()
    }
}
