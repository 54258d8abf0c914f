/*
 * Stores one stats and settings record with defaults for a fresh profile; id defaults to 1.
 */
package com.example.data.local

/**
 * lastActiveDay defaults to epoch milliseconds captured when the record is constructed.
 */
data class UserStatsEntity(
    val id: Int = 1,
    val points: Int = 0,
    val currentLevel: Int = 1,
    val streakDays: Int = 1,
    val lastActiveDay: Long = System.currentTimeMillis(),
    val themeMode: String = "SYSTEM",
    val language: String = "DE", // "DE", "EN", "FR"
    val soundEnabled: Boolean = true,
    val goldTrophies: Int = 0,
    val silverTrophies: Int = 0,
    val bronzeTrophies: Int = 0,
    val ageGroup: String = "18 - 24",
    val dailyGoalMinutes: Int = 10
)
