/*
 * Drives the vocabulary screen of MainActivity through Compose semantics. The tests search by
 * Turkish word and by translation in the chosen language, tap the speak button, toggle a
 * favourite, and filter by the favourites and learned tabs. Assertions check both the rendered
 * text and the state behind it: progress(id) gives a word's stored flags and viewModelOf gives the
 * current screen. Each test gets a fresh activity from the rule, and reset calls forgetDatabase
 * after each one so progress saved in one test does not reach the next.
 */
package com.example

import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.ui.AppNavDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the default LEGACY mode measures text so that lists get no height
class MyVocabularyTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun reset() = forgetDatabase()

    /**
     * Returns true when at least one node has exactly this text, and does not fail when there is
     * none as assertExists would. That lets it serve as a waitFor condition while the list
     * recomposes after a change.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Finds the field by its placeholder text; performTextInput adds to what is already typed, so
     * the test calls clearSearch before every new query.
     */
    private fun search(query: String) = rule.onNodeWithText("Suchen / Ara").performTextInput(query)

    private fun clearSearch() = rule.onNodeWithContentDescription("Suche löschen").performClick()

    @Test
    fun searchMatchesWordAndTranslationInChosenLanguageSpeaksAndGoesBack() {
        rule.onNodeWithText("Wörter").performClick()
        rule.onNodeWithText("3500 Wörter").assertIsDisplayed()

        search("Kitap")
        // The count falls from the full 3500 to 1 and "Su" disappears, which shows that the
        // Turkish query filters the list.
        rule.onNodeWithText("1 Wörter").assertIsDisplayed()
        rule.onNodeWithText("Buch").assertIsDisplayed()
        rule.onNodeWithText("Su").assertDoesNotExist()
        // Robolectric's TextToSpeech never reports ready by itself: play the engine's part.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The listener comes from the last TextToSpeech instance Robolectric tracked, so the speak
        // button below has a ready engine to use.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        rule.onNodeWithContentDescription("Anhören: Kitap").performClick()
        // spokenTextList holds every utterance; a list with exactly one entry shows that one tap
        // spoke the Turkish word once.
        assertEquals(listOf("Kitap"), tts.spokenTextList)

        clearSearch()
        search("Buch")
        // "Buch" is matched against the German translation, so searching from the other side also
        // finds Kitap.
        rule.onNodeWithText("1 Wörter").assertIsDisplayed()
        rule.onNodeWithText("Kitap").assertIsDisplayed()

        // In English "Buch" matches nothing, "Book" finds Kitap.
        rule.onNodeWithContentDescription("Sprache wählen").performClick()
        rule.onNodeWithText("English").performClick()
        // Switching language rematches the query "Buch", which is still entered, against English
        // translations. waitFor gives the list time to recompute to the empty message.
        rule.waitFor { shown("Keine Wörter gefunden") }
        clearSearch()
        search("Book")
        rule.onNodeWithText("Kitap").assertIsDisplayed()

        clearSearch()
        rule.onNodeWithText("3500 Wörter").assertIsDisplayed()
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(0) // the list keeps Kitap in view
        rule.onNodeWithText("Su").assertIsDisplayed()

        rule.onNodeWithContentDescription("Zurück").performClick()
        rule.onNodeWithText("Merhaba! Willkommen zurück").assertIsDisplayed()
        // Back from the vocabulary screen leads to HOME both in the rendered greeting and in the
        // view model's currentScreen.
        assertEquals(AppNavDestination.HOME, viewModelOf(rule.activity).uiState.value.currentScreen)
    }

    @Test
    fun favouriteToggleIsSavedAndListedInFavouritesTab() {
        rule.onNodeWithText("Mein Wortschatz / Kelimelerim").performScrollTo().performClick()
        // Word 1 has no progress row before any interaction. The heart tap creates one with
        // isFavorite set and isLearned still false.
        assertNull(progress(1))

        rule.onNodeWithContentDescription("Favorit: Su").performClick()
        rule.waitFor { progress(1)?.isFavorite == true }
        assertFalse(progress(1)!!.isLearned)

        rule.onNodeWithText("Favoriten").performClick()
        // The favourites tab lists only word 1. Toggling it off there must update the stored flag
        // and also empty the filtered list.
        rule.waitFor { shown("1 Wörter") }
        rule.onNodeWithText("Su").assertIsDisplayed()

        rule.onNodeWithContentDescription("Favorit: Su").performClick()
        rule.waitFor { progress(1)?.isFavorite == false }
        rule.waitFor { shown("Keine Wörter gefunden") }
        rule.onNodeWithText("Su").assertDoesNotExist()
    }

    @Test
    fun learnedTabListsWordsLearnedInFlashcardSession() {
        rule.onNodeWithText("Lernen").performClick()
        rule.onNodeWithText("Level 1").performClick()
        rule.onNodeWithText("GELERNT / ÖĞRENDİM").performScrollTo().performClick()
        // Marking the first card of a Level 1 session as learned stores isLearned for word 1. The
        // Gelernt tab then lists that word alone, without "Ev".
        rule.waitFor { progress(1)?.isLearned == true }

        rule.onNodeWithText("Wörter").performClick()
        rule.onNodeWithText("Gelernt").performClick()
        rule.waitFor { shown("1 Wörter") }
        rule.onNodeWithText("Su").assertIsDisplayed()
        rule.onNodeWithText("Ev").assertDoesNotExist()
    }
}
