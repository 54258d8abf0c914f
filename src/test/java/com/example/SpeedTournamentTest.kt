/*
 * Plays speed tournaments end to end, through the UI in one test and by calling the view model
 * directly in the other. Time moves only when advance idles the main looper, where the question
 * timer and the pauses between questions run. An unanswered question times out after roughly ten
 * seconds, and the next question appears within about 850 to 900 ms after an answer. Each right
 * answer scores 20 plus three points per unused second. Trophies depend on the number of right
 * answers and the average answer time, and the final points and trophy counts are checked in the
 * stats row.
 */
package com.example

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.data.model.AppLanguage
import com.example.data.repository.VocabularyCatalog
import com.example.ui.AppNavDestination
import com.example.ui.UiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class SpeedTournamentTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun reset() = forgetDatabase()

    private val vm get() = viewModelOf(rule.activity)
    private val state get() = vm.uiState.value

    /** Lets [ms] pass on the main looper, where the tournament's timer and delays run. */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * right is the current word's translation in the selected language. wrong picks any option
     * that differs from it, ignoring case, or "falsch" when no option differs.
     */
    private fun UiState.right() = tournamentCurrentWord!!.translationFor(selectedLanguage)
    private fun UiState.wrong() = tournamentOptions.firstOrNull { !it.equals(right(), ignoreCase = true) } ?: "falsch"

    /**
     * Matching on text, a click action and a scrollable ancestor keeps the click off other nodes
     * with the same text. onFirst covers options that repeat a translation.
     */
    private fun tapOption(text: String) =
        rule.onAllNodes(hasText(text) and hasClickAction() and hasAnyAncestor(hasScrollAction()))
            .onFirst().performScrollTo().performClick()

    private fun assertOptions() {
        // There must be four options, each taken from the catalogue's translations in the chosen
        // language.
        val translations = VocabularyCatalog.allWords.map { it.translationFor(state.selectedLanguage) }.toSet()
        assertEquals(4, state.tournamentOptions.size)
        assertTrue(state.tournamentOptions.all { it in translations })
        // Not "exactly one": distractors from other words with the same translation repeat it (see report).
        assertTrue(state.right() in state.tournamentOptions)
    }

    @Test
    fun hubStartsTournamentsThatTimeOutScoreAndAwardGold() {
        rule.waitFor { stats() != null }
        rule.onNodeWithContentDescription("Sprache wählen").performClick()
        rule.onNodeWithText("Français").performClick()
        rule.waitFor { state.selectedLanguage == AppLanguage.FR }
        rule.onNodeWithText("Üben").performClick()
        rule.onNodeWithText("10 Fragen").performScrollTo().performClick()
        rule.onNodeWithText("Turnier starten").performScrollTo().performClick()
        assertEquals(AppNavDestination.SPEED_TOURNAMENT, state.currentScreen)
        assertEquals(10, state.tournamentQuestions.size)
        rule.onNodeWithText("Frage 1 / 10").assertIsDisplayed()
        assertOptions()

        var waited = 0L
        // Steps 100 ms at a time until the timer fills in the answer, giving up at 12 s. Timing
        // out after at least 9.5 s records "---" as a wrong answer.
        while (state.tournamentSelectedAnswer == null && waited < 12_000) { advance(100); waited += 100 }
        assertTrue("timed out after $waited ms", waited >= 9_500)
        assertEquals("---", state.tournamentSelectedAnswer)
        assertEquals(false, state.tournamentIsCorrect)
        rule.onNodeWithText("Zeit abgelaufen!").assertExists()
        for (i in 1 until 10) {
            // 900 ms covers the pause after an answer, so question i is shown with no answer
            // selected yet.
            advance(900)
            assertEquals(i, state.tournamentCurrentIndex)
            assertNull(state.tournamentSelectedAnswer)
            assertOptions()
            tapOption(state.wrong())
            assertEquals(false, state.tournamentIsCorrect)
        }
        advance(900)
        assertTrue(state.tournamentFinished)
        // All ten answers are wrong (the first by timeout), which earns no trophy.
        rule.onNodeWithText("Kein Pokal – weiter üben!").assertIsDisplayed()

        rule.onNodeWithText("Beenden / Bitir").performScrollTo().performClick()
        rule.onNodeWithText("5 Fragen").performScrollTo().performClick()
        rule.onNodeWithText("Turnier starten").performScrollTo().performClick()
        for (i in 0 until 5) {
            rule.onNodeWithText("Frage ${i + 1} / 5").assertExists()
            assertOptions()
            val right = state.right()
            tapOption(right)
            assertEquals(true, state.tournamentIsCorrect)
            val score = state.tournamentScore
            // A second tap after answering changes neither the score nor the selected answer, so
            // each question takes only its first answer.
            tapOption(state.wrong())
            assertEquals(score, state.tournamentScore)
            assertEquals(right, state.tournamentSelectedAnswer)
            // After 850 ms the next question is shown. After the fifth, the tournament finishes
            // with five right answers and a gold trophy.
            advance(850)
        }
        assertTrue(state.tournamentFinished)
        rule.onNodeWithText("Pokal: GOLD 🏆").assertIsDisplayed()
        val score = state.tournamentScore
        // The stored points equal the tournament score, and the gold count becomes 1.
        rule.waitFor { stats()!!.points == score && stats()!!.goldTrophies == 1 }

        rule.onNodeWithText("Nochmal spielen / Tekrar Oyna").performScrollTo().performClick()
        // Nochmal spielen restarts at index 0 with score 0 and keeps the length of 5 questions.
        assertEquals(listOf(0, 0, 5), listOf(state.tournamentCurrentIndex, state.tournamentScore, state.tournamentQuestions.size))
        assertFalse(state.tournamentFinished)
        rule.onNodeWithContentDescription("Zurück").performClick()
        // The hub shows the gold count read back from the stats.
        rule.waitFor { rule.onAllNodes(hasText("Gold: 1")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun scoresAnswersByTimeAndAwardsTrophiesByAccuracyAndSpeed() {
        rule.waitFor { stats() != null }
        val gains = mutableListOf<Int>()
        var total = 0
        // run plays one 5-question tournament. The first rights questions are answered right and
        // the rest wrong, each after thinkMs of looper time. The gain per answer is the score
        // difference, compared with the formula using the last recorded answer time.
        fun run(rights: Int, thinkMs: Long): UiState {
            vm.startSpeedTournament(5)
            repeat(5) { q ->
                advance(thinkMs)
                val before = state
                vm.submitTournamentAnswer(if (q < rights) before.right() else before.wrong())
                val spent = state.tournamentQuestionTimeSeconds.last()
                gains += state.tournamentScore - before.tournamentScore
                // A right answer gains 20 + ((10 − spent) × 3).toInt(): spent 0.3 gives 20 + 29 =
                // 49, and spent 6.0 gives 20 + 12 = 32.
                assertEquals(if (q < rights) 20 + ((10 - spent) * 3).toInt() else 0, gains.last())
                advance(850)
            }
            assertTrue(state.tournamentFinished)
            total += state.tournamentScore
            return state
        }

        assertEquals("GOLD", run(4, 0).tournamentAwardedTrophy)
        // With no think time the first gain is 49, so (10 − spent) × 3 lies in [29, 30) and spent
        // is above 0 and at most one third of a second.
        assertEquals(49, gains.first())
        // Four right answers at 6 s each average over 4 s, which turns what would be gold into
        // silver.
        val slow = run(4, 6_000)
        assertTrue(slow.tournamentAverageSeconds > 4f)
        assertEquals("SILVER", slow.tournamentAwardedTrophy)
        assertEquals("SILVER", run(3, 0).tournamentAwardedTrophy)
        assertEquals("BRONZE", run(2, 0).tournamentAwardedTrophy)
        assertNull(run(1, 0).tournamentAwardedTrophy)
        // Across the five runs the stored points equal the sum of all tournament scores, with 1
        // gold, 2 silver and 1 bronze.
        rule.waitFor {
            val s = stats()!!
            listOf(s.points, s.goldTrophies, s.silverTrophies, s.bronzeTrophies) == listOf(total, 1, 2, 1)
        }
    }
}
