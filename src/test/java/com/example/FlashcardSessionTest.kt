/*
 * These UI tests run MainActivity under Robolectric through a level-1 flashcard session. They
 * check the order of session words, speech, saved progress and points, tones, the confetti timing,
 * and that leaving the activity shuts speech down. The helpers read the view model state on each
 * access, count tones through ShadowToneGenerator, and test for text without asserting, so they
 * can be used inside waits. forgetDatabase runs after every test.
 */
package com.example

import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.data.local.UserProgressEntity
import com.example.ui.AppNavDestination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToneGenerator

@RunWith(AndroidJUnit4::class)
class FlashcardSessionTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun reset() = forgetDatabase()

    private val state get() = viewModelOf(rule.activity).uiState.value
    /**
     * Counts all tones played so far, so each check compares a before and an after value.
     */
    private fun tones() = ShadowToneGenerator.getPlayedTones().size
    /**
     * Returns whether any node shows the text, instead of failing, so it can be used as a wait
     * condition.
     */
    private fun hasText(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun openLevel1() {
        rule.onNodeWithText("Lernen").performClick()
        rule.onNodeWithText("Level 1").performClick()
        rule.waitForIdle()
        assertEquals(AppNavDestination.FLASHCARD_SESSION, state.currentScreen)
    }

    private fun click(text: String) {
        rule.onNodeWithText(text).performScrollTo().performClick()
        rule.waitForIdle()
    }

    @Test
    fun sessionSavesLearnedWordsSpeaksCelebratesAndShutsSpeechDownOnLeaving() {
        // Waits until stats() returns a value before opening the level.
        rule.waitFor { stats() != null }
        openLevel1()
        val words = state.sessionWords
        assertEquals(listOf(1, 2, 3, 4, 5), words.map { it.id })
        assertTrue(words.all { it.level == 1 })

        // Robolectric's engine never reports readiness by itself: report it as a real engine would.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        rule.onNodeWithContentDescription("Anhören").performClick()
        assertEquals(words[0].turkish, tts.lastSpokenText)

        val tonesBefore = tones()
        click("GELERNT / ÖĞRENDİM")
        // One "learned" answer stores the word as learned, gives 10 points, plays one tone and
        // moves to card index 1.
        rule.waitFor { progress(words[0].id)?.isLearned == true && stats()!!.points == 10 }
        assertEquals(tonesBefore + 1, tones())
        assertEquals(1, state.currentCardIndex)

        // "Later" only advances the card. The null progress for words[1] checked below shows that
        // nothing was stored for it.
        click("SPÄTER ERINNERN")
        assertEquals(2, state.currentCardIndex)
        repeat(3) { click("GELERNT / ÖĞRENDİM") }
        // Four learned words at 10 points each give 40 points.
        rule.waitFor { stats()!!.points == 40 }
        assertNull(progress(words[1].id))
        assertTrue(state.isSessionFinished)
        assertTrue(hasText("Level geschafft! / Tebrikler!"))

        val tonesAtEnd = tones()
        // Stops the clock from advancing on its own, so the confetti's lifetime can be stepped
        // through exactly.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("WEITER / DEVAM ET").performScrollTo().performClick()
        assertTrue(state.showConfetti)
        assertEquals(AppNavDestination.LEARN_LEVELS, state.currentScreen)
        assertEquals(tonesAtEnd + 1, tones())
        // The confetti is still shown at 3000 ms and gone by 4000 ms, so it lasts between 3 and 4
        // seconds.
        rule.mainClock.advanceTimeBy(3000)
        assertTrue(state.showConfetti)
        rule.mainClock.advanceTimeBy(1000)
        assertFalse(state.showConfetti)
        rule.mainClock.autoAdvance = true
        // Four of the five words were learned, so the level list reads 4 of 50.
        rule.waitFor { hasText("4 / 50 gelernt") }

        assertFalse(tts.isShutdown)
        // Closing the scenario destroys the activity, and the assertion expects speech to be shut
        // down after that.
        rule.activityRule.scenario.close()
        assertTrue("leaving the activity shuts the speech down", tts.isShutdown)
    }

    @Test
    fun levelStartsWithUnlearnedWordsThenFillsWithLearnedOnes() {
        runBlocking {
            (1..47).forEach { database().userProgressDao().upsertProgress(UserProgressEntity(it, isLearned = true)) }
        }
        // Waits until all 47 rows reach the state, so the level is built from the stored progress.
        rule.waitFor { state.allProgress.size == 47 }
        openLevel1()
        // With words 1–47 learned, the unlearned words 48, 49 and 50 come first, and learned words
        // 1 and 2 fill the session up to five.
        assertEquals(listOf(48, 49, 50, 1, 2), state.sessionWords.map { it.id })
    }
}

