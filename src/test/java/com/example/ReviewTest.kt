/*
 * Tests word review through the UI, starting from the practice hub, and directly on
 * VocabularyRepository with an in-memory Room database. With no progress rows, the review list is
 * the first ten words of level 1. Once progress rows mark words as learned, only those words are
 * reviewed. Each rating stores the difficulty, increments reviewCount, keeps isLearned, moves
 * nextReviewDue forward by an interval set by the rating, and adds 15 points; after the last word
 * the app returns to HOME.
 */
package com.example

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.data.local.AppDatabase
import com.example.data.local.UserProgressEntity
import com.example.data.repository.VocabularyCatalog
import com.example.data.repository.VocabularyRepository
import com.example.ui.AppNavDestination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the default LEGACY mode measures text so that lists get no height
class ReviewTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun reset() = forgetDatabase()

    private fun state() = viewModelOf(rule.activity).uiState.value

    private fun openReview() {
        rule.onNodeWithText("Üben").performClick()
        rule.onNodeWithText("Wiederholen / Tekrar Et").performScrollTo().performClick()
    }

    @Test
    fun reviewFromHubRatesEachLearnedWordAndReturnsHome() {
        rule.waitFor { stats() != null }
        openReview()
        assertEquals(AppNavDestination.REVIEW, state().currentScreen)
        // Before any progress exists, the review queue equals the first ten level-1 catalogue
        // words, in catalogue order.
        assertEquals(VocabularyCatalog.getWordsForLevel(1).take(10), state().reviewWords)
        rule.onNodeWithText("Wort 1 / 10").assertIsDisplayed()
        rule.onNodeWithContentDescription("Zurück").performClick()

        // Learned words are reviewed; a word that is only a favourite is not.
        val learned = setOf(5, 6, 7, 8)
        runBlocking {
            // Rows are written straight through the DAO, bypassing the UI. The waitFor for an
            // allProgress size of 5 (four learned words plus one favourite) confirms that the view
            // model has seen them before review opens again.
            learned.forEach { database().userProgressDao().upsertProgress(UserProgressEntity(it, isLearned = true)) }
            database().userProgressDao().upsertProgress(UserProgressEntity(9, isFavorite = true))
        }
        rule.waitFor { state().allProgress.size == 5 }
        openReview()
        // Compared as a set, because the order of the review words is not part of the check.
        assertEquals(learned, state().reviewWords.map { it.id }.toSet())
        assertEquals(4, state().reviewWords.size)

        // Index i taps button i + 1, so word i gets rating i + 1 and the expected difficulty i +
        // 1. The points grow by 15 per rating: 15, 30, 45, then 60.
        listOf("1 Leicht", "2 Mittel", "3 Schwer", "4 Sehr schwer").forEachIndexed { i, label ->
            val word = state().reviewWords[i]
            rule.onNodeWithText("Wort ${i + 1} / 4").assertIsDisplayed()
            // The translation stays hidden until Antwort zeigen is tapped.
            rule.onNodeWithText(word.german).assertDoesNotExist()
            rule.onNodeWithText("Antwort zeigen / Cevabı göster").performScrollTo().performClick()
            rule.onNodeWithText(word.german).assertIsDisplayed()

            // before is read just before the rating tap, so a due time computed from the clock
            // during the rating plus a positive interval must be larger.
            val before = System.currentTimeMillis()
            rule.onNodeWithText(label).performScrollTo().performClick()
            rule.waitFor { progress(word.id)!!.reviewCount == 1 }
            val p = progress(word.id)!!
            assertEquals(i + 1, p.difficulty)
            assertTrue(p.isLearned)
            assertTrue(p.nextReviewDue > before)
            rule.waitFor { stats()!!.points == 15 * (i + 1) }
        }
        // Rating the fourth and last word leaves the review and returns to HOME.
        assertEquals(AppNavDestination.HOME, state().currentScreen)
        rule.onNodeWithText("Merhaba! Willkommen zurück").assertIsDisplayed()
    }

    @Test
    fun rateWordReviewSchedulesByRatingAndKeepsFavouriteOnRepeat() = runBlocking<Unit> {
        // allowMainThreadQueries lets runBlocking call the DAO on the test thread. This database
        // belongs only to this test and is closed at its end.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.userProgressDao()
        val repository = VocabularyRepository(dao, db.userStatsDao())
        // Stats are set up before any rating, so the points checks start from zero and read 15
        // after the first rating.
        repository.ensureStatsInitialized()
        val hour = 3_600_000L

        // Each pair maps a rating to its expected interval: 1 gives 96 h, 2 gives 48 h, 3 gives 12
        // h, and both 4 and 0 give 2 h. Word ids start at 100, so every call creates a fresh row
        // with reviewCount 1. For rating 3, nextReviewDue must lie between before + 43,200,000 ms
        // and after + 43,200,000 ms.
        listOf(1 to 96 * hour, 2 to 48 * hour, 3 to 12 * hour, 4 to 2 * hour, 0 to 2 * hour).forEachIndexed { i, (rating, interval) ->
            val wordId = 100 + i
            val before = System.currentTimeMillis()
            repository.rateWordReview(wordId, rating)
            val after = System.currentTimeMillis()
            val p = dao.getProgressForWord(wordId)!!
            assertTrue("rating $rating", p.nextReviewDue in (before + interval)..(after + interval))
            assertEquals(rating, p.difficulty)
            assertEquals(1, p.reviewCount)
            assertTrue(p.isLearned)
            assertEquals(15 * (i + 1), db.userStatsDao().getUserStatsDirect()!!.points)
        }

        // Rating word 100 again after it became a favourite raises reviewCount to 2, replaces
        // difficulty 1 with 2 and keeps isFavorite. The points reach 90 after six ratings of 15.
        repository.toggleFavorite(100, true)
        repository.rateWordReview(100, 2)
        val again = dao.getProgressForWord(100)!!
        assertEquals(2, again.reviewCount)
        assertEquals(2, again.difficulty)
        assertTrue(again.isFavorite)
        assertEquals(90, db.userStatsDao().getUserStatsDirect()!!.points)
        db.close()
    }
}
