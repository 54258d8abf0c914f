/*
 * These UI tests run MainActivity under Robolectric through the everyday-phrases screen. They
 * check that the home tile opens the screen, that category chips filter the list, that back
 * returns home, that the translation line follows the chosen language, and that tapping a card or
 * its speaker button speaks the Turkish phrase. The helpers read the view model state fresh on
 * each access and find the phrase list as the scrollable node that holds speaker buttons.
 * forgetDatabase runs after every test.
 */
package com.example

import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.data.model.AppLanguage
import com.example.ui.AppNavDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(AndroidJUnit4::class)
class EverydayPhrasesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun reset() = forgetDatabase()

    /**
     * This is a getter, so each read fetches the current uiState value, and assertions see the
     * state after the last action rather than an earlier copy.
     */
    private val state get() = viewModelOf(rule.activity).uiState.value

    /** The phrase list (the chip row scrolls too, but holds no speaker buttons). */
    private val list get() = rule.onNode(hasScrollAction() and hasAnyDescendant(hasContentDescription("Aussprache")))

    /**
     * Scrolls the home tile into view before clicking it, then waits for idle so the screen change
     * has landed before it is asserted.
     */
    private fun openPhrases() {
        rule.onNodeWithText("Alltägliche Gespräche / Gündelik Cümleler").performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals(AppNavDestination.EVERYDAY_PHRASES, state.currentScreen)
    }

    /**
     * Scrolls the lazy list until the phrase is composed, then asserts it is displayed. It returns
     * the list interaction so calls can be chained.
     */
    private fun showsPhrase(text: String) = list.performScrollToNode(hasText(text)).also {
        rule.onNodeWithText(text).assertIsDisplayed()
    }

    /**
     * Switches the language through the "Sprache wählen" menu, then waits until the view model
     * reports the new language before the next translation check.
     */
    private fun chooseLanguage(name: String, language: AppLanguage) {
        rule.onNodeWithContentDescription("Sprache wählen").performClick()
        rule.onNodeWithText(name).performClick()
        rule.waitFor { state.selectedLanguage == language }
    }

    @Test
    fun homeTileOpensPhrasesWhoseChipsFilterByCategoryAndBackReturnsHome() {
        openPhrases()
        rule.onNodeWithText("Alltägliche Gespräche 1").assertIsDisplayed()
        showsPhrase("Merhaba! Nasılsınız?")
        showsPhrase("Lütfen hesap alabilir miyiz?")
        // Index 19 is reachable and index 20 throws, which shows the list under the initial chip
        // holds exactly 20 phrases.
        list.performScrollToIndex(19)
        rule.onNodeWithText("Çok yaşa! - Sen de gör!").assertIsDisplayed()
        assertThrows(IllegalArgumentException::class.java) { list.performScrollToIndex(20) }

        // The Restaurant chip leaves exactly two phrases: indices 0 and 1 exist, 2 throws, and an
        // unrelated greeting is gone.
        rule.onNodeWithText("Restaurant").performClick()
        list.performScrollToIndex(0)
        rule.onNodeWithText("Lütfen hesap alabilir miyiz?").assertIsDisplayed()
        list.performScrollToIndex(1)
        rule.onNodeWithText("Bir porsiyon Adana kebap rica ediyorum.").assertIsDisplayed()
        assertThrows(IllegalArgumentException::class.java) { list.performScrollToIndex(2) }
        rule.onNodeWithText("Günaydın!").assertDoesNotExist()

        // "Alle" brings the full list back.
        rule.onNodeWithText("Alle").performClick()
        showsPhrase("Günaydın!")

        rule.onNodeWithContentDescription("Zurück").performClick()
        rule.waitForIdle()
        assertEquals(AppNavDestination.HOME, state.currentScreen)
    }

    @Test
    fun translationFollowsTheLanguageAndCardsSpeakTheTurkishPhrase() {
        openPhrases()
        // Each translation line is prefixed with the language code, and it switches from DE to EN
        // to FR as the language changes.
        showsPhrase("DE: Hallo! Wie geht es Ihnen?")
        chooseLanguage("English", AppLanguage.EN)
        showsPhrase("EN: Hello! How are you?")
        chooseLanguage("Français", AppLanguage.FR)
        showsPhrase("FR: Bonjour ! Comment allez-vous ?")

        // Robolectric's engine never reports readiness by itself: report it as a real engine would.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        showsPhrase("Günaydın!")
        // Tapping the card itself speaks its Turkish text, not the translation.
        rule.onNodeWithText("Günaydın!").performClick()
        assertEquals("Günaydın!", tts.lastSpokenText)

        showsPhrase("İyi akşamlar!")
        // The count is taken before the speaker tap, so the check below proves that one tap adds
        // exactly one utterance.
        val spoken = tts.spokenTextList.size
        rule.onNode(hasContentDescription("Aussprache") and hasAnyAncestor(hasText("İyi akşamlar!"))).performClick()
        assertEquals("İyi akşamlar!", tts.lastSpokenText)
        assertEquals(spoken + 1, tts.spokenTextList.size)
    }
}
