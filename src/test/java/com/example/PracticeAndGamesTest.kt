/*
 * Plays spelling practice and the honeycomb game through their letter tiles, and checks the
 * verdict, scoring, round counting and restarts against the view model state. In both games a
 * tile's content description is a prefix, its letter and its index. From these, spell finds the
 * tiles for a target word read from state and taps each tile at most once. Points are checked in
 * UiState and through stats(), which is polled with waitFor until the stored value catches up.
 */
package com.example

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.ui.AppNavDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PracticeAndGamesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun reset() = forgetDatabase()

    /**
     * A getter, so every read takes the latest uiState value and not a snapshot from the start of
     * the test.
     */
    private val state get() = viewModelOf(rule.activity).uiState.value

    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    private fun tapTile(description: String) = rule.onNodeWithContentDescription(description).performScrollTo().performClick()

    /** Taps the tiles "<prefix> <letter> #<index>" that spell [word], each tile at most once. */
    private fun spell(prefix: String, word: String, tiles: List<Char>) {
        // used holds the indices already tapped, so a repeated letter takes the next free tile.
        // For "anne" on tiles [n, a, e, n] the taps are #1, #0, #3, #2. first throws if a letter
        // has no unused tile left.
        val used = mutableSetOf<Int>()
        word.forEach { c ->
            val i = tiles.indices.first { it !in used && tiles[it] == c }
            used += i
            tapTile("$prefix $c #$i")
        }
    }

    private fun openFromHub(tile: String) {
        rule.onNodeWithText("Üben").performClick()
        tap(tile)
    }

    @Test
    fun spellingPracticeChecksInputAndRunsSetsOfFiveWords() {
        // Waiting until stats are loaded means the points checks below start from a known row.
        rule.waitFor { stats() != null }
        openFromHub("Buchstabieren / Heceleme")
        assertEquals(AppNavDestination.PRACTICE, state.currentScreen)
        rule.onNodeWithText("Wort 1 / 5").assertIsDisplayed()
        assertEquals(0, state.practiceCurrentIndex)

        // Lowercasing and keeping only letters turns the displayed Turkish word into the letter
        // sequence that spell taps from the scrambled tiles.
        val target = state.currentPracticeWord!!.turkish.lowercase().filter { it.isLetter() }
        val tiles = state.practiceScrambledLetters
        spell("Buchstabe", target, tiles)
        // The verdict and "+20" appear as soon as the last correct letter is tapped; the stored
        // points follow through waitFor.
        rule.onNodeWithText("Richtig! / Doğru! +20").assertExists()
        assertEquals(true, state.practiceIsCorrect)
        rule.waitFor { stats()!!.points == 20 }

        tapTile("Löschen")
        assertNull(state.practiceIsCorrect)
        // Picks a tile whose letter differs from the last letter of the target. A one-letter input
        // therefore cannot equal a one-letter target, so the single tap must give false.
        val wrong = tiles.indices.first { tiles[it] != target.last() }
        tapTile("Buchstabe ${tiles[wrong]} #$wrong")
        assertEquals(false, state.practiceIsCorrect)
        rule.onNodeWithText("Falsch! / Yanlış!", substring = true).assertExists()
        tapTile("Löschen")
        assertNull(state.practiceIsCorrect)
        // A wrong answer and clearing award nothing: the points stay at the 20 earned by the
        // correct spelling.
        assertEquals(20, stats()!!.points)

        // Each press moves one word forward. The press after word 5 shows the finished message
        // instead of a word 6.
        for (word in 2..5) {
            tap("Nächstes Wort / Sonraki")
            rule.onNodeWithText("Wort $word / 5").assertExists()
        }
        tap("Nächstes Wort / Sonraki")
        rule.onNodeWithText("Übung beendet! / Alıştırma bitti!").assertIsDisplayed()
        assertTrue(state.practiceFinished)
        tap("Neue Runde / Yeni Tur")
        rule.onNodeWithText("Wort 1 / 5").assertIsDisplayed()
        assertFalse(state.practiceFinished)

        // The set is finished again and left with Zurück. Reopening it from the hub starts at
        // index 0 and not finished, so entering the screen resets practice state even without Neue
        // Runde.
        repeat(5) { tap("Nächstes Wort / Sonraki") }
        assertTrue(state.practiceFinished)
        rule.onNodeWithContentDescription("Zurück").performClick()
        tap("Buchstabieren / Heceleme")
        rule.onNodeWithText("Wort 1 / 5").assertIsDisplayed()
        assertFalse(state.practiceFinished)
        assertEquals(0, state.practiceCurrentIndex)
    }

    @Test
    fun honeycombSolvesWordsOverFiveRounds() {
        rule.waitFor { stats() != null }
        openFromHub("Wortwabe / Kelime Peteği")
        assertEquals(AppNavDestination.GAMES, state.currentScreen)
        rule.onNodeWithText("Runde 1 / 5").assertIsDisplayed()

        val tiles = state.honeycombLetters
        // One tap appends that tile's letter to honeycombCurrentInput; Zurücksetzen empties it
        // back to "".
        tapTile("Wabe ${tiles[0]} #0")
        assertEquals(tiles[0].toString(), state.honeycombCurrentInput)
        tap("Zurücksetzen / Sıfırla")
        assertEquals("", state.honeycombCurrentInput)

        // Unlike spelling practice, the honeycomb word is only lowercased and not filtered to
        // letters before its tiles are tapped.
        spell("Wabe", state.honeycombWord!!.turkish.lowercase(), tiles)
        assertTrue(state.honeycombSolved)
        rule.onNodeWithText("Gelöst! +30 / Çözüldü!").assertExists()
        // Solving a round adds 30 to the game score and to the stored points, which waitFor polls
        // together.
        rule.waitFor { state.honeycombScore == 30 && stats()!!.points == 30 }

        // Rounds 2 to 5 each start unsolved, and the press after round 5 ends the game.
        for (round in 2..5) {
            tap("Nächstes Wort / Sonraki")
            rule.onNodeWithText("Runde $round / 5").assertExists()
            assertFalse(state.honeycombSolved)
        }
        tap("Nächstes Wort / Sonraki")
        rule.onNodeWithText("Spiel beendet! / Oyun bitti!").assertIsDisplayed()
        assertTrue(state.honeycombFinished)
        tap("Neues Spiel / Yeni Oyun")
        rule.onNodeWithText("Runde 1 / 5").assertIsDisplayed()
        assertFalse(state.honeycombFinished)
    }
}
