/*
 * Declares Room queries on user_stats that all address the single row with id = 1. They offer an
 * observable Flow, a one-shot read, a replacing insert, and UPDATEs that change one or a few
 * columns in place.
 */
package com.example.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UserStatsDao {
    /**
     * Emits null while no row with id 1 exists, and emits again after writes to user_stats.
     */
    @Query("SELECT * FROM user_stats WHERE id = 1")
    fun getUserStats(): Flow<UserStatsEntity?>

    @Query("SELECT * FROM user_stats WHERE id = 1")
    suspend fun getUserStatsDirect(): UserStatsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertUserStats(stats: UserStatsEntity)

    /**
     * Adds inside the UPDATE, so no prior read is needed. A negative value subtracts. Without an
     * id-1 row, nothing changes.
     */
    @Query("UPDATE user_stats SET points = points + :addPoints WHERE id = 1")
    suspend fun addPoints(addPoints: Int)

    /**
     * All three counters change in one statement, each by its own argument.
     */
    @Query("UPDATE user_stats SET goldTrophies = goldTrophies + :gold, silverTrophies = silverTrophies + :silver, bronzeTrophies = bronzeTrophies + :bronze WHERE id = 1")
    suspend fun addTrophies(gold: Int, silver: Int, bronze: Int)

    @Query("UPDATE user_stats SET currentLevel = :level WHERE id = 1")
    suspend fun updateCurrentLevel(level: Int)

    @Query("UPDATE user_stats SET themeMode = :mode WHERE id = 1")
    suspend fun updateThemeMode(mode: String)

    @Query("UPDATE user_stats SET language = :lang WHERE id = 1")
    suspend fun updateLanguage(lang: String)

    @Query("UPDATE user_stats SET ageGroup = :group WHERE id = 1")
    suspend fun updateAgeGroup(group: String)

    @Query("UPDATE user_stats SET soundEnabled = :enabled WHERE id = 1")
    suspend fun updateSoundEnabled(enabled: Boolean)

    @Query("UPDATE user_stats SET dailyGoalMinutes = :goal WHERE id = 1")
    suspend fun updateDailyGoalMinutes(goal: Int)
}
