/*
 * Joins a fixed in-memory word catalog with per-word progress rows and a single stats row, both
 * kept through two DAOs. Reads are Flows that recompute on each DAO emission: progress is re-keyed
 * by word id, and a missing stats row becomes a default entity. Word writes follow a
 * read-then-upsert pattern. The existing row is copied with the changed fields, or a new one is
 * built, then upserted, and learning or reviewing then awards points. Setting methods forward
 * directly to the stats DAO.
 */
package com.example.data.repository

import com.example.data.local.UserProgressDao
import com.example.data.local.UserProgressEntity
import com.example.data.local.UserStatsDao
import com.example.data.local.UserStatsEntity
import com.example.data.model.VocabularyItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VocabularyRepository(
    private val progressDao: UserProgressDao,
    private val statsDao: UserStatsDao
) {
    // All words (static, non-changing catalog)
    fun getAllWords(): List<VocabularyItem> = VocabularyCatalog.allWords

    // Flow of all word progress (dynamic), keyed by word id
    val allProgressFlow: Flow<Map<Int, UserProgressEntity>> = progressDao.getAllProgress().map { list ->
        list.associateBy { it.wordId }
    }

    // Flow of user global stats (singleton), falling back to defaults when no row exists
    val userStatsFlow: Flow<UserStatsEntity> = statsDao.getUserStats().map { it ?: UserStatsEntity() }

    // Initialize user stats if it doesn't exist yet
    suspend fun ensureStatsInitialized() {
        // The row is written only when none exists, so an existing user's settings and points are
        // never reset by calling this again.
        if (statsDao.getUserStatsDirect() == null) {
            statsDao.upsertUserStats(
                UserStatsEntity(1, 0, 1, 1, themeMode = "SYSTEM", language = "DE", soundEnabled = true)
            )
        }
    }

    suspend fun markWordLearned(wordId: Int, learned: Boolean = true) {
        // A copied row keeps its favorite flag and review fields, while a new row takes the
        // entity's defaults for everything not set here.
        val existing = progressDao.getProgressForWord(wordId)
        val updated = if (existing != null) {
            existing.copy(isLearned = learned, lastReviewed = System.currentTimeMillis())
        } else {
            UserProgressEntity(wordId = wordId, isLearned = learned, lastReviewed = System.currentTimeMillis())
        }
        progressDao.upsertProgress(updated)
        // Points are added only when marking learned, and unmarking takes none away, so toggling
        // learned on repeatedly adds 10 each time.
        if (learned) {
            statsDao.addPoints(10) // +10 points when a word is marked learned
        }
    }

    suspend fun toggleFavorite(wordId: Int, isFavorite: Boolean) {
        val existing = progressDao.getProgressForWord(wordId)
        val updated = if (existing != null) {
            // The flag is set to the given value rather than flipped, and lastReviewed is left
            // untouched.
            existing.copy(isFavorite = isFavorite)
        } else {
            UserProgressEntity(wordId = wordId, isFavorite = isFavorite)
        }
        progressDao.upsertProgress(updated)
    }

    suspend fun rateWordReview(wordId: Int, difficulty: Int) {
        val existing = progressDao.getProgressForWord(wordId)
        val now = System.currentTimeMillis()
        
        // Spaced repetition: lower difficulty ratings push the next review further out
        val nextInterval = when (difficulty) {
            // Difficulty 1, 2 and 3 map to 4 days, 2 days and 12 hours; any other value, including
            // 0, negatives or 4 and up, gets 2 hours. For difficulty 2, nextReviewDue = now +
            // 172,800,000 ms.
            1 -> 1000L * 60 * 60 * 24 * 4 // 4 days
            2 -> 1000L * 60 * 60 * 24 * 2 // 2 days
            3 -> 1000L * 60 * 60 * 12     // 12 hours
            else -> 1000L * 60 * 60 * 2    // 2 hours
        }

        // Any rating marks the word learned and counts a review. For example, a row with
        // reviewCount 3 rated 3 becomes reviewCount 4 with nextReviewDue = now + 43,200,000 ms,
        // and a new row starts at reviewCount 1.
        val updated = if (existing != null) {
            existing.copy(
                isLearned = true,
                difficulty = difficulty,
                reviewCount = existing.reviewCount + 1,
                lastReviewed = now,
                nextReviewDue = now + nextInterval
            )
        } else {
            UserProgressEntity(
                wordId = wordId,
                isLearned = true,
                difficulty = difficulty,
                reviewCount = 1,
                lastReviewed = now,
                nextReviewDue = now + nextInterval
            )
        }
        progressDao.upsertProgress(updated)
        // The 15 points are awarded on every call whatever the rating, and no learned bonus is
        // added here.
        statsDao.addPoints(15) // Review points
    }

    suspend fun updateThemeMode(mode: String) {
        statsDao.updateThemeMode(mode)
    }

    suspend fun updateLanguage(lang: String) {
        statsDao.updateLanguage(lang)
    }

    suspend fun addRewardPoints(points: Int) {
        statsDao.addPoints(points)
    }

    suspend fun setCurrentLevel(level: Int) {
        statsDao.updateCurrentLevel(level)
    }

    suspend fun updateSoundEnabled(enabled: Boolean) {
        statsDao.updateSoundEnabled(enabled)
    }

    /**
     * All three trophy counts go to the DAO in one call.
     */
    suspend fun addTrophies(gold: Int, silver: Int, bronze: Int) {
        statsDao.addTrophies(gold, silver, bronze)
    }

    suspend fun updateAgeGroup(group: String) {
        statsDao.updateAgeGroup(group)
    }

    suspend fun updateDailyGoalMinutes(minutes: Int) {
        statsDao.updateDailyGoalMinutes(minutes)
    }

    /**
     * Catalog lookups are synchronous and read no progress, so callers merge them with
     * allProgressFlow themselves.
     */
    fun getWordsForLevel(level: Int): List<VocabularyItem> {
        return VocabularyCatalog.getWordsForLevel(level)
    }

    fun getWordById(id: Int): VocabularyItem? {
        return VocabularyCatalog.getWordById(id)
    }
}
