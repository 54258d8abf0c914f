/*
 * Copies stored user stats and keyed progress records into the view model's UI state. Its invoke
 * counts learned and struggling records from the map, then replaces _uiState with one copy, so
 * observers see a single consistent update.
 */
package com.example.ui

import com.example.data.local.UserProgressEntity
import com.example.data.local.UserStatsEntity
import com.example.data.model.AppLanguage
import com.example.ui.theme.AppThemeMode

/**
 * Implements the suspend function type, so an instance can be passed wherever such a callback is
 * expected.
 */
internal class ProgressStatsUpdater(
    private val viewModel: TurkishLearnViewModel
) : suspend (Map<Int, UserProgressEntity>, UserStatsEntity) -> Unit {

    override suspend operator fun invoke(progressMap: Map<Int, UserProgressEntity>, stats: UserStatsEntity) {
        val learnedCount = progressMap.values.count { it.isLearned }
        // Struggling means learned with difficulty 3 or more: learned records with difficulties 2,
        // 3 and 5 give 2.
        val struggledCount = progressMap.values.count { it.isLearned && it.difficulty >= 3 }

        // activeLevel only jumps from 1 to a higher stored level; any other choice is kept. With
        // none struggling, toPracticeCount is learnedCount but at least 5: 2 learned gives 5. An
        // unknown themeMode name falls back to SYSTEM.
        viewModel._uiState.value = viewModel._uiState.value.copy(
            selectedLanguage = AppLanguage.fromCode(stats.language),
            activeLevel = if (viewModel._uiState.value.activeLevel == 1 && stats.currentLevel > 1) stats.currentLevel else viewModel._uiState.value.activeLevel,
            themeMode = try { AppThemeMode.valueOf(stats.themeMode) } catch (e: Exception) { AppThemeMode.SYSTEM },
            points = stats.points,
            currentLevel = stats.currentLevel,
            streakDays = stats.streakDays,
            learnedCount = learnedCount,
            toPracticeCount = if (struggledCount > 0) struggledCount else learnedCount.coerceAtLeast(5),
            allProgress = progressMap,
            soundEnabled = stats.soundEnabled,
            goldTrophies = stats.goldTrophies,
            silverTrophies = stats.silverTrophies,
            bronzeTrophies = stats.bronzeTrophies,
            ageGroup = stats.ageGroup,
            dailyGoalMinutes = stats.dailyGoalMinutes
        )
    }
}
