/*
 * Defines one user_progress row per wordId, its primary key. Every other column has a default, so
 * UserProgressEntity(wordId) describes a fresh row.
 */
package com.example.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_progress")
data class UserProgressEntity(
    @PrimaryKey
    val wordId: Int,
    val isLearned: Boolean = false,
    val isFavorite: Boolean = false,
    val difficulty: Int = 0,
    val reviewCount: Int = 0,
    val lastReviewed: Long = 0L, // Timestamp
    val nextReviewDue: Long = 0L // Timestamp
)
