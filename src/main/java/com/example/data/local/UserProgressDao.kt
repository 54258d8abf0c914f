/*
 * Declares Room queries over user_progress, keyed by wordId. The Flow reads emit again whenever
 * the table changes, and the suspend calls do one-off reads and writes. upsertProgress replaces a
 * whole row on a key conflict. setFavorite and setLearned only update existing rows, so for a
 * wordId with no row they change nothing.
 */
package com.example.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UserProgressDao {
    @Query("SELECT * FROM user_progress")
    fun getAllProgress(): Flow<List<UserProgressEntity>>

    @Query("SELECT * FROM user_progress WHERE wordId = :wordId")
    suspend fun getProgressForWord(wordId: Int): UserProgressEntity?

    @Query("SELECT * FROM user_progress WHERE isLearned = 1")
    fun getLearnedWords(): Flow<List<UserProgressEntity>>

    @Query("SELECT * FROM user_progress WHERE isFavorite = 1")
    fun getFavorites(): Flow<List<UserProgressEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertProgress(progress: UserProgressEntity)

    @Query("UPDATE user_progress SET isFavorite = :isFavorite WHERE wordId = :wordId")
    suspend fun setFavorite(wordId: Int, isFavorite: Boolean)

    @Query("UPDATE user_progress SET isLearned = :isLearned, lastReviewed = :timestamp WHERE wordId = :wordId")
    suspend fun setLearned(wordId: Int, isLearned: Boolean, timestamp: Long)
    
    @Query("DELETE FROM user_progress")
    suspend fun clearAll()
}
