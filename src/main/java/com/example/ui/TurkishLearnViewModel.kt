/*
 * Holds the whole screen state in one UiState flow and changes it by copying the current value
 * with new fields, while each lasting change goes to VocabularyRepository in a coroutine on
 * viewModelScope. Screens observe the read-only uiState and call the public methods; init seeds
 * the stats and keeps a combined collection of the repository's progress and stats flows running
 * for the life of the view model. The flashcard session, review, spelling practice, honeycomb game
 * and speed tournament each keep their own index or round counters in UiState and mark the end
 * with a finished flag or a screen change. Only the tournament has timed state: a single ticking
 * job, cancelled before every restart, when an answer is given and when the view model is cleared.
 */
package com.example.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.data.model.AppLanguage
import com.example.data.model.VocabularyItem
import com.example.data.repository.VocabularyRepository
import com.example.ui.theme.AppThemeMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class TurkishLearnViewModel(
    private val repository: VocabularyRepository
) : ViewModel() {

    /**
     * Internal rather than private, so other code in the module can read and write the state
     * directly; every writer here reads .value and stores a copy, so fields set by an earlier step
     * survive later steps.
     */
    internal val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The only handle on the tournament countdown; each start cancels the previous job first, so
     * at most one ticker decrements tournamentRemainingSeconds.
     */
    private var tournamentTimerJob: Job? = null

    init {
        // Runs in its own coroutine, so the flow collection below starts without waiting for stats
        // initialisation to finish.
        viewModelScope.launch {
            repository.ensureStatsInitialized()
        }

        viewModelScope.launch {
            // combine is cold, and the collect below is what keeps it running. All the work
            // happens as a side effect in ProgressStatsUpdater.
            combine(
                repository.allProgressFlow,
                repository.userStatsFlow,
                ProgressStatsUpdater(this@TurkishLearnViewModel)
            ).collect(NoopUnitCollector)
        }
    }

    fun navigateTo(destination: AppNavDestination) {
        // Each game is set up before currentScreen changes, and the final copy reads the fresh
        // value, so the prepared fields are kept; destinations without a case only switch the
        // screen.
        when (destination) {
            AppNavDestination.PRACTICE -> startPracticeSession()
            AppNavDestination.GAMES -> {
                startHoneycombGame()
            }
            AppNavDestination.REVIEW -> prepareReviewSession()
            // startSpeedTournament already sets currentScreen itself; the assignment below sets
            // the same value again.
            AppNavDestination.SPEED_TOURNAMENT -> startSpeedTournament(5)
            else -> {}
        }
        _uiState.value = _uiState.value.copy(currentScreen = destination)
    }

    fun toggleQuickTheme() {
        val current = _uiState.value.themeMode
        // Two-way toggle between light and dark; SYSTEM has no resolved appearance here and always
        // goes to DARK.
        val nextMode = when (current) {
            AppThemeMode.LIGHT -> AppThemeMode.DARK
            AppThemeMode.DARK -> AppThemeMode.LIGHT
            AppThemeMode.SYSTEM -> AppThemeMode.DARK
        }
        setThemeMode(nextMode)
    }

    fun setThemeMode(mode: AppThemeMode) {
        // The theme and the modal flag change in memory only after updateThemeMode returns, so the
        // screen never shows a theme that was not written.
        viewModelScope.launch {
            repository.updateThemeMode(mode.name)
            _uiState.value = _uiState.value.copy(themeMode = mode, showThemeModal = false)
        }
    }

    fun setLanguage(language: AppLanguage) {
        viewModelScope.launch {
            // Stored by language code, while the state keeps the AppLanguage value.
            repository.updateLanguage(language.code)
            _uiState.value = _uiState.value.copy(selectedLanguage = language, showLanguageModal = false)
        }
    }

    fun setShowThemeModal(show: Boolean) {
        _uiState.value = _uiState.value.copy(showThemeModal = show)
    }

    fun setShowSettingsModal(show: Boolean) {
        _uiState.value = _uiState.value.copy(showSettingsModal = show)
    }

    fun setShowLanguageModal(show: Boolean) {
        _uiState.value = _uiState.value.copy(showLanguageModal = show)
    }

    fun startLearnSessionForLevel(level: Int) {
        viewModelScope.launch {
            // The level is persisted in the background while the word selection below reads the
            // repository right away and does not wait for it.
            repository.setCurrentLevel(level)
        }
        val levelWords = repository.getWordsForLevel(level)
        val currentMap = _uiState.value.allProgress

        // Get 5 words to practice (unlearned first, then fill up with learned ones for revision if needed)
        val unlearnedWords = levelWords.filter { item ->
            val p = currentMap[item.id]
            p == null || !p.isLearned
        }

        // Words with no progress entry count as unlearned. Example: a level with 8 words, 3 of
        // them unlearned, gives those 3 followed by the first 2 learned ones; a level with fewer
        // than 5 words gives a shorter session, and an empty level gives none.
        val filteredList = if (unlearnedWords.size >= 5) {
            unlearnedWords.take(5)
        } else {
            val filledLearned = levelWords.filter { item ->
                val p = currentMap[item.id]
                p != null && p.isLearned
            }
            (unlearnedWords + filledLearned).take(5)
        }

        _uiState.value = _uiState.value.copy(
            activeLevel = level,
            currentScreen = AppNavDestination.FLASHCARD_SESSION,
            currentCardIndex = 0,
            sessionWords = filteredList,
            isSessionFinished = false,
            sessionLearnedWords = emptyList()
        )
    }

    fun onWordLearnedInSession() {
        val state = _uiState.value
        // Once the index has passed the last card this returns, so extra taps after the session
        // ends mark nothing.
        val activeWord = state.sessionWords.getOrNull(state.currentCardIndex) ?: return
        // Mark word learned in DB
        viewModelScope.launch {
            // The database write is fire-and-forget; allProgress reflects it only when the
            // repository flows emit again.
            repository.markWordLearned(activeWord.id, true)
        }
        val nextLearnedWords = state.sessionLearnedWords + activeWord
        val nextIdx = state.currentCardIndex + 1
        if (nextIdx >= state.sessionWords.size) {
            _uiState.value = state.copy(
                sessionLearnedWords = nextLearnedWords,
                currentCardIndex = nextIdx,
                isSessionFinished = true
            )
        } else {
            _uiState.value = state.copy(
                sessionLearnedWords = nextLearnedWords,
                currentCardIndex = nextIdx
            )
        }
    }

    fun onRemindLaterInSession() {
        val state = _uiState.value
        // Word remains unlearned. Advance card index.
        val nextIdx = state.currentCardIndex + 1
        // With 5 session words the fifth call sets the index to 5 and isSessionFinished to true;
        // the word is not written anywhere.
        if (nextIdx >= state.sessionWords.size) {
            _uiState.value = state.copy(
                currentCardIndex = nextIdx,
                isSessionFinished = true
            )
        } else {
            _uiState.value = state.copy(
                currentCardIndex = nextIdx
            )
        }
    }

    fun prepareReviewSession() {
        val allProgress = _uiState.value.allProgress
        // Only words flagged learned in the cached progress map are reviewed; ids that getWordById
        // cannot resolve are dropped.
        val learnedIds = allProgress.filterValues { it.isLearned }.keys
        val reviewWords = if (learnedIds.isNotEmpty()) {
            learnedIds.mapNotNull { repository.getWordById(it) }.shuffled().take(10)
        } else {
            // With nothing learned yet, the first 10 level-1 words are used in order, not
            // shuffled.
            repository.getWordsForLevel(1).take(10)
        }
        _uiState.value = _uiState.value.copy(
            reviewWords = reviewWords,
            currentReviewIndex = 0
        )
    }

    fun rateReview(difficulty: Int) {
        val state = _uiState.value
        val word = state.reviewWords.getOrNull(state.currentReviewIndex) ?: return
        viewModelScope.launch {
            // The difficulty is passed through unchanged; the rating is stored in the background.
            repository.rateWordReview(word.id, difficulty)
        }
        val nextIdx = state.currentReviewIndex + 1
        if (nextIdx >= state.reviewWords.size) {
            // After the last word the view returns home; reviewWords and currentReviewIndex stay
            // as they are until prepareReviewSession runs again.
            navigateTo(AppNavDestination.HOME)
        } else {
            _uiState.value = state.copy(currentReviewIndex = nextIdx)
        }
    }

    // INLINE PRACTICE SESSION
    fun startPracticeSession() {
        val levelWords = repository.getWordsForLevel(_uiState.value.activeLevel)
        // first() throws if the repository has no words at all.
        val practiceWord = levelWords.randomOrNull() ?: repository.getAllWords().first()
        val charList = practiceWord.turkish.lowercase().filter { it.isLetter() }
        // Three distinct distractor letters from the ten-letter pool are added, so the tiles
        // number the word's letters plus 3.
        val allChars = charList.toList() + listOf('a', 'e', 'i', 'k', 'l', 'm', 'n', 'r', 's', 't').shuffled().take(3)
        // The first word is round 0 of 5; preparePracticeWord advances the count.
        _uiState.value = _uiState.value.copy(
            currentPracticeWord = practiceWord,
            practiceInput = "",
            practiceIsCorrect = null,
            practiceScrambledLetters = allChars.shuffled(),
            practiceCurrentIndex = 0,
            practiceTotalCount = 5,
            practiceFinished = false
        )
    }

    fun preparePracticeWord() {
        val nextIdx = _uiState.value.practiceCurrentIndex + 1
        // Called from round 4, nextIdx is 5, which ends practice without picking a word, so five
        // words are shown in all.
        if (nextIdx >= _uiState.value.practiceTotalCount) {
            _uiState.value = _uiState.value.copy(practiceFinished = true)
            return
        }
        val levelWords = repository.getWordsForLevel(_uiState.value.activeLevel)
        // A new word is chosen at random each round, so the same word can come up again.
        val practiceWord = levelWords.randomOrNull() ?: repository.getAllWords().first()
        val charList = practiceWord.turkish.lowercase().filter { it.isLetter() }
        val allChars = charList.toList() + listOf('a', 'e', 'i', 'k', 'l', 'm', 'n', 'r', 's', 't').shuffled().take(3)
        _uiState.value = _uiState.value.copy(
            currentPracticeWord = practiceWord,
            practiceInput = "",
            practiceIsCorrect = null,
            practiceScrambledLetters = allChars.shuffled(),
            practiceCurrentIndex = nextIdx,
            practiceFinished = false
        )
    }

    fun onPracticeLetterTyped(char: Char) {
        val state = _uiState.value
        val word = state.currentPracticeWord ?: return
        val targetWord = word.turkish.lowercase().filter { it.isLetter() }
        val currentInput = state.practiceInput
        // Taps beyond the target length are ignored; the verdict is computed only when the input
        // reaches full length.
        if (currentInput.length < targetWord.length) {
            val nextInput = currentInput + char
            _uiState.value = state.copy(practiceInput = nextInput)

            // Check full match
            if (nextInput.length == targetWord.length) {
                val match = nextInput.equals(targetWord, ignoreCase = true)
                _uiState.value = _uiState.value.copy(practiceIsCorrect = match)
                if (match) {
                    // Each correct full entry adds 20 points, so clearing with backspace and
                    // typing the word again awards them again.
                    viewModelScope.launch { repository.addRewardPoints(20) }
                }
            }
        }
    }

    fun onPracticeBackspace() {
        val current = _uiState.value.practiceInput
        if (current.isNotEmpty()) {
            // Any deletion clears the verdict, because the input is no longer complete.
            _uiState.value = _uiState.value.copy(practiceInput = current.dropLast(1), practiceIsCorrect = null)
        }
    }

    // WORD HONEYCOMB GAME
    fun startHoneycombGame() {
        // Pick short 3-7 letter words without spaces
        val valid = repository.getAllWords().filter { it.turkish.length in 3..7 && !it.turkish.contains(" ") }
        // Only single words of 3 to 7 characters qualify; the fallback reads index 6 directly,
        // which needs at least 7 words.
        val target = valid.randomOrNull() ?: repository.getAllWords()[6]
        // Unlike practice, every character of the word becomes a tile and no distractors are
        // added.
        val chars = target.turkish.lowercase().toList().shuffled()
        _uiState.value = _uiState.value.copy(
            honeycombWord = target,
            honeycombLetters = chars,
            honeycombCurrentInput = "",
            honeycombSolved = false,
            honeycombScore = 0,
            honeycombCurrentRound = 1,
            honeycombTotalRounds = 5,
            honeycombFinished = false
        )
    }

    fun nextHoneycombWord() {
        val nextRound = _uiState.value.honeycombCurrentRound + 1
        // Rounds count from 1; calling this in round 5 gives 6, which exceeds the total of 5 and
        // finishes the game.
        if (nextRound > _uiState.value.honeycombTotalRounds) {
            _uiState.value = _uiState.value.copy(honeycombFinished = true)
            return
        }
        val valid = repository.getAllWords().filter { it.turkish.length in 3..7 && !it.turkish.contains(" ") }
        val target = valid.randomOrNull() ?: repository.getAllWords()[6]
        val chars = target.turkish.lowercase().toList().shuffled()
        _uiState.value = _uiState.value.copy(
            honeycombWord = target,
            honeycombLetters = chars,
            honeycombCurrentInput = "",
            honeycombSolved = false,
            honeycombCurrentRound = nextRound,
            honeycombFinished = false
        )
    }

    fun onHoneycombLetterTapped(char: Char) {
        val state = _uiState.value
        val word = state.honeycombWord ?: return
        val target = word.turkish.lowercase()
        val currentInput = state.honeycombCurrentInput
        if (currentInput.length < target.length) {
            val nextInput = currentInput + char
            // Solved can only become true once the input is full length, after which further taps
            // are ignored by the length check.
            val solved = nextInput.equals(target, ignoreCase = true)
            _uiState.value = state.copy(
                honeycombCurrentInput = nextInput,
                honeycombSolved = solved
            )

            if (solved) {
                viewModelScope.launch {
                    repository.addRewardPoints(30)
                    // The visible score rises by 30 only after the reward is stored, and the copy
                    // reads the state current at that moment.
                    _uiState.value = _uiState.value.copy(honeycombScore = _uiState.value.honeycombScore + 30)
                }
            }
        }
    }

    fun resetHoneycombInput() {
        // Resetting clears the solved flag, so solving the same word again awards another 30
        // points.
        _uiState.value = _uiState.value.copy(honeycombCurrentInput = "", honeycombSolved = false)
    }

    // SEARCH & CATEGORIES
    fun setSearchQuery(query: String) {
        _uiState.value = _uiState.value.copy(searchQuery = query)
    }

    fun setVocabularyTab(tab: Int) {
        _uiState.value = _uiState.value.copy(vocabularyTab = tab)
    }

    fun toggleWordFavorite(wordId: Int) {
        // A word with no progress entry is treated as not a favourite, so the toggle sets it to
        // true; the UI flag changes only when the progress flow emits.
        val currentProgress = _uiState.value.allProgress[wordId]
        val wasFavorite = currentProgress?.isFavorite == true
        viewModelScope.launch {
            repository.toggleFavorite(wordId, !wasFavorite)
        }
    }

    // CONFETTI TRIGGER
    fun triggerConfetti(message: String = "Glückwunsch! / Tebrikler!") {
        // dismissConfetti clears only showConfetti, so the message stays in the state until the
        // next call replaces it.
        _uiState.value = _uiState.value.copy(showConfetti = true, celebrationMessage = message)
    }

    fun dismissConfetti() {
        _uiState.value = _uiState.value.copy(showConfetti = false)
    }

    // CANLI 5-SORULU HIZ TURNUVASI (HIZ, SKOR, ÖDÜLLER)
    fun startSpeedTournament(questionsCount: Int = 5) {
        // The question count is clamped to 5..20, so 3 gives 5 and 50 gives 20; with fewer words
        // than the count the list is shorter and later steps use its actual size.
        tournamentTimerJob?.cancel()
        val all = repository.getAllWords().shuffled()
        val count = questionsCount.coerceIn(5, 20)
        val finalQuestions = all.take(count)
        val initialQuestion = finalQuestions.firstOrNull() ?: repository.getAllWords().first()
        // The options are built from the selected language when the game starts, so a language
        // change mid-game affects only later questions.
        val options = generateQuizOptions(initialQuestion)
        
        _uiState.value = _uiState.value.copy(
            currentScreen = AppNavDestination.SPEED_TOURNAMENT,
            tournamentQuestionsCount = count,
            tournamentCurrentIndex = 0,
            tournamentQuestions = finalQuestions,
            tournamentCurrentWord = initialQuestion,
            tournamentOptions = options,
            tournamentSelectedAnswer = null,
            tournamentIsCorrect = null,
            tournamentRemainingSeconds = 10.0f,
            tournamentScore = 0,
            tournamentCorrectCount = 0,
            tournamentFinished = false,
            tournamentAwardedTrophy = null,
            tournamentAverageSeconds = 0f,
            tournamentQuestionTimeSeconds = emptyList()
        )
        // The timer starts after the reset, so its loop sees 10 seconds and no selected answer.
        launchTournamentTimer()
    }

    private fun launchTournamentTimer() {
        tournamentTimerJob?.cancel()
        tournamentTimerJob = viewModelScope.launch {
            val tickIntervalMs = 100L
            // Each 100 ms tick subtracts 0.1 s, about 100 ticks for a question; the 0.05 threshold
            // absorbs float rounding, and an answer or the end of the game stops the loop at the
            // next check.
            while (_uiState.value.tournamentRemainingSeconds > 0.05f && !_uiState.value.tournamentFinished && _uiState.value.tournamentSelectedAnswer == null) {
                delay(tickIntervalMs)
                val nextRemaining = (_uiState.value.tournamentRemainingSeconds - (tickIntervalMs / 1000f)).coerceAtLeast(0f)
                _uiState.value = _uiState.value.copy(tournamentRemainingSeconds = nextRemaining)
            }
            // Süre bitti
            if (_uiState.value.tournamentRemainingSeconds <= 0.05f && _uiState.value.tournamentSelectedAnswer == null && !_uiState.value.tournamentFinished) {
                // Reached only when time ran out and nothing else ended the question;
                // onTournamentTimeExpired checks the same conditions again.
                onTournamentTimeExpired()
            }
        }
    }

    private fun generateQuizOptions(word: VocabularyItem): List<String> {
        val lang = _uiState.value.selectedLanguage
        val correctOption = word.getTranslation(lang)
        // Three other words' translations serve as wrong options, so with fewer than four words
        // there are fewer options; options are plain strings, and answers are matched by text.
        val otherWords = repository.getAllWords()
            .filter { it.id != word.id }
            .shuffled()
            .take(3)
            .map { it.getTranslation(lang) }
        return (otherWords + correctOption).shuffled()
    }

    fun submitTournamentAnswer(selectedOption: String) {
        // Once an answer or timeout is recorded, further taps do nothing until
        // nextTournamentQuestion clears tournamentSelectedAnswer.
        if (_uiState.value.tournamentSelectedAnswer != null || _uiState.value.tournamentFinished) return
        tournamentTimerJob?.cancel()
        val word = _uiState.value.tournamentCurrentWord ?: return
        val correctAnswer = word.getTranslation(_uiState.value.selectedLanguage)
        val isCorrect = selectedOption.trim().equals(correctAnswer.trim(), ignoreCase = true)

        val timeSpent = 10f - _uiState.value.tournamentRemainingSeconds
        // Example: answering with 7.5 s left gives 2.5 s spent and a speed score of (7.5 × 3) =
        // 22, so 42 points; the 0.1 s floor caps a correct answer at 20 + 29 = 49.
        val actualTimeSpent = timeSpent.coerceIn(0.1f, 10f)

        val updatedTimes = _uiState.value.tournamentQuestionTimeSeconds + actualTimeSpent

        // Anlık Skorlama: (Kalan Süre * 3) + (Doğrusa 20 taban puan)
        val speedScore = if (isCorrect) ((10f - actualTimeSpent) * 3).toInt().coerceAtLeast(0) else 0
        val itemScore = if (isCorrect) 20 + speedScore else 0

        val nextScore = _uiState.value.tournamentScore + itemScore
        val nextCorrectCount = _uiState.value.tournamentCorrectCount + if (isCorrect) 1 else 0

        _uiState.value = _uiState.value.copy(
            tournamentSelectedAnswer = selectedOption,
            tournamentIsCorrect = isCorrect,
            tournamentScore = nextScore,
            tournamentCorrectCount = nextCorrectCount,
            tournamentQuestionTimeSeconds = updatedTimes
        )

        // Geçiş gecikmesi (0.8 saniye)
        viewModelScope.launch {
            // The pause leaves the feedback visible before the next question replaces it.
            delay(800)
            nextTournamentQuestion()
        }
    }

    fun onTournamentTimeExpired() {
        // Public as well as timer-driven; a timeout records the full 10 seconds, stores "---" as
        // the selected answer and gives no points.
        if (_uiState.value.tournamentSelectedAnswer != null || _uiState.value.tournamentFinished) return
        tournamentTimerJob?.cancel()

        val updatedTimes = _uiState.value.tournamentQuestionTimeSeconds + 10f

        _uiState.value = _uiState.value.copy(
            tournamentSelectedAnswer = "---",
            tournamentIsCorrect = false,
            tournamentQuestionTimeSeconds = updatedTimes
        )

        viewModelScope.launch {
            // This pause is 900 ms, against 800 ms after an answer.
            delay(900)
            nextTournamentQuestion()
        }
    }

    private fun nextTournamentQuestion() {
        val nextIdx = _uiState.value.tournamentCurrentIndex + 1
        // Past the last question the game finishes; otherwise the options are rebuilt, the clock
        // is reset to 10 seconds and a fresh timer starts.
        if (nextIdx >= _uiState.value.tournamentQuestions.size) {
            finishTournament()
        } else {
            val nextWord = _uiState.value.tournamentQuestions[nextIdx]
            val options = generateQuizOptions(nextWord)
            _uiState.value = _uiState.value.copy(
                tournamentCurrentIndex = nextIdx,
                tournamentCurrentWord = nextWord,
                tournamentOptions = options,
                tournamentSelectedAnswer = null,
                tournamentIsCorrect = null,
                tournamentRemainingSeconds = 10.0f
            )
            launchTournamentTimer()
        }
    }

    private fun finishTournament() {
        tournamentTimerJob?.cancel()
        // Using the list size, with at least 1, avoids division by zero; with no recorded times
        // the average defaults to 5 seconds.
        val totalQuestions = _uiState.value.tournamentQuestions.size.coerceAtLeast(1)
        val correct = _uiState.value.tournamentCorrectCount
        val points = _uiState.value.tournamentScore
        val avgTime = if (_uiState.value.tournamentQuestionTimeSeconds.isNotEmpty()) {
            _uiState.value.tournamentQuestionTimeSeconds.average().toFloat()
        } else 5f

        val accuracy = correct.toFloat() / totalQuestions
        // Example with 5 questions: 4 correct is 0.8, GOLD if the average time is at most 4 s,
        // else SILVER; 3 correct gives SILVER, 2 BRONZE, 1 or 0 no trophy.
        val trophy = when {
            accuracy >= 0.90f -> "GOLD"
            accuracy >= 0.80f && avgTime <= 4.0f -> "GOLD"
            accuracy >= 0.60f -> "SILVER"
            accuracy >= 0.40f -> "BRONZE"
            else -> null
        }

        _uiState.value = _uiState.value.copy(
            tournamentFinished = true,
            tournamentAwardedTrophy = trophy,
            tournamentAverageSeconds = avgTime,
            showConfetti = true,
            celebrationMessage = if (trophy != null) "Tebrikler! Pokal Kazandın!" else "Harika Çaba!"
        )

        // DB'ye puanları ve kupaları yaz
        viewModelScope.launch {
            // Points are added even when zero, and at most one trophy of one kind is stored per
            // tournament.
            repository.addRewardPoints(points)
            when (trophy) {
                "GOLD" -> repository.addTrophies(1, 0, 0)
                "SILVER" -> repository.addTrophies(0, 1, 0)
                "BRONZE" -> repository.addTrophies(0, 0, 1)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is also cancelled when the view model is cleared; this cancels the timer
        // explicitly.
        tournamentTimerJob?.cancel()
    }

    // SETTINGS & ENGAGEMENT FLAGS
    fun toggleSoundEnabled() {
        val newFlag = !_uiState.value.soundEnabled
        // Unlike theme and language, the in-memory flag changes first and is persisted afterwards.
        _uiState.value = _uiState.value.copy(soundEnabled = newFlag)
        viewModelScope.launch {
            repository.updateSoundEnabled(newFlag)
        }
    }

    fun setAgeGroup(group: String) {
        // The group string is stored as given, with no check against a fixed set.
        _uiState.value = _uiState.value.copy(ageGroup = group)
        viewModelScope.launch {
            repository.updateAgeGroup(group)
        }
    }

    fun setDailyGoalMinutes(minutes: Int) {
        // The number of minutes is stored as given, with no range check.
        _uiState.value = _uiState.value.copy(dailyGoalMinutes = minutes)
        viewModelScope.launch {
            repository.updateDailyGoalMinutes(minutes)
        }
    }
}
