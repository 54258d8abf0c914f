/*
 * Holds the whole screen state as one immutable value with a default for every field, so a new
 * instance describes the app before anything is loaded. Fields are grouped by prefix into
 * navigation and profile values, the tournament, flashcard session, practice, honeycomb, quiz and
 * review parts, and the modal flags. Because it is a data class, it is changed by copying it with
 * only the touched fields replaced, and two states are compared field by field.
 */
package com.example.ui

import com.example.data.local.UserProgressEntity
import com.example.data.model.AppLanguage
import com.example.data.model.VocabularyItem
import com.example.ui.theme.AppThemeMode

/**
 * The nullable Booleans tournamentIsCorrect, practiceIsCorrect and quizIsCorrect each hold three
 * states, with null kept apart from true and false, and the nullable word and selected-answer
 * fields also start as null. Counters start from different bases: tournamentCurrentIndex,
 * currentCardIndex, practiceCurrentIndex and currentReviewIndex start at 0, while
 * honeycombCurrentRound starts at 1 against honeycombTotalRounds of 5, so the default honeycomb
 * rounds run from 1 to 5.
 */
data class UiState(
    val currentScreen: AppNavDestination = AppNavDestination.HOME,
    val activeLevel: Int = 1,
    val selectedLanguage: AppLanguage = AppLanguage.DE,
    val themeMode: AppThemeMode = AppThemeMode.SYSTEM,
    val points: Int = 0,
    val currentLevel: Int = 1,
    val streakDays: Int = 1,
    val learnedCount: Int = 0,
    val toPracticeCount: Int = 0,
    val allProgress: Map<Int, UserProgressEntity> = emptyMap(),
    val soundEnabled: Boolean = true,
    val goldTrophies: Int = 0,
    val silverTrophies: Int = 0,
    val bronzeTrophies: Int = 0,
    val ageGroup: String = "18 - 24",
    val dailyGoalMinutes: Int = 10,
    val showConfetti: Boolean = false,
    val celebrationMessage: String = "",
    val tournamentQuestionsCount: Int = 5,
    val tournamentCurrentIndex: Int = 0,
    val tournamentQuestions: List<VocabularyItem> = emptyList(),
    val tournamentCurrentWord: VocabularyItem? = null,
    val tournamentOptions: List<String> = emptyList(),
    val tournamentSelectedAnswer: String? = null,
    val tournamentIsCorrect: Boolean? = null,
    val tournamentRemainingSeconds: Float = 10f,
    val tournamentQuestionTimeSeconds: List<Float> = emptyList(),
    val tournamentScore: Int = 0,
    val tournamentCorrectCount: Int = 0,
    val tournamentFinished: Boolean = false,
    val tournamentAwardedTrophy: String? = null,
    val tournamentAverageSeconds: Float = 0f,
    val sessionWords: List<VocabularyItem> = emptyList(),
    val currentCardIndex: Int = 0,
    val isSessionFinished: Boolean = false,
    val sessionLearnedWords: List<VocabularyItem> = emptyList(),
    val currentPracticeWord: VocabularyItem? = null,
    val practiceInput: String = "",
    val practiceIsCorrect: Boolean? = null,
    val practiceScrambledLetters: List<Char> = emptyList(),
    val practiceCurrentIndex: Int = 0,
    val practiceTotalCount: Int = 5,
    val practiceFinished: Boolean = false,
    val honeycombWord: VocabularyItem? = null,
    val honeycombLetters: List<Char> = emptyList(),
    val honeycombCurrentInput: String = "",
    val honeycombSolved: Boolean = false,
    val honeycombScore: Int = 0,
    val honeycombCurrentRound: Int = 1,
    val honeycombTotalRounds: Int = 5,
    val honeycombFinished: Boolean = false,
    val quizWord: VocabularyItem? = null,
    val quizOptions: List<String> = emptyList(),
    val quizAnswerSelected: String? = null,
    val quizIsCorrect: Boolean? = null,
    val reviewWords: List<VocabularyItem> = emptyList(),
    val currentReviewIndex: Int = 0,
    val searchQuery: String = "",
    val vocabularyTab: Int = 0,
    val showThemeModal: Boolean = false,
    val showSettingsModal: Boolean = false,
    val showLanguageModal: Boolean = false
)
