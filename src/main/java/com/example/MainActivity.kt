/*
 * Hosts the whole app in one Compose tree. On creation it builds the Room-backed repository and
 * obtains the ViewModel through a factory. It then renders every screen from one observed UI
 * state, switching screens with a when over the state's current destination. Each user action goes
 * back to the ViewModel, which updates that state and so triggers recomposition. The header,
 * bottom bar, back handling, confetti overlay and the theme, language and settings dialogs all
 * read the same state, so a flag changed in the ViewModel shows or hides them directly. Speech and
 * sound helpers are created once per composition and handed down to the screens that need them.
 */
package com.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.data.local.AppDatabase
import com.example.data.repository.VocabularyRepository
import com.example.ui.AppNavDestination
import com.example.ui.TurkishLearnViewModel
import com.example.ui.TurkishLearnViewModelFactory
import com.example.ui.components.ConfettiOverlay
import com.example.ui.components.LanguageSelectionDialog
import com.example.ui.components.PersistentFooter
import com.example.ui.components.PersistentHeader
import com.example.ui.components.SettingsDialog
import com.example.ui.components.ThemeSelectionDialog
import com.example.ui.components.ToboBottomBar
import com.example.ui.screens.EverydayPhrasesScreen
import com.example.ui.screens.FlashcardLearnScreen
import com.example.ui.screens.GamesScreen
import com.example.ui.screens.HomeScreen
import com.example.ui.screens.LearnLevelsScreen
import com.example.ui.screens.MyVocabularyScreen
import com.example.ui.screens.PracticeHubScreen
import com.example.ui.screens.PracticeScreen
import com.example.ui.screens.ReviewScreen
import com.example.ui.screens.SettingsProfileScreen
import com.example.ui.screens.SpeedTournamentScreen
import com.example.ui.theme.TurkishLearnTheme
import com.example.util.SoundEffectHelper
import com.example.util.SpeechHelper

/**
 * Activity whose onCreate installs the entire Compose UI; no other lifecycle callback is
 * overridden here, so every later change happens through recomposition.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars from here on; the Scaffold's innerPadding,
        // applied to the content Box below, is what keeps screens from sitting under the header
        // and bottom bar.
        enableEdgeToEdge()

        setContent {
            val context = LocalContext.current
            
            // Database setup
            val db = remember { AppDatabase.getInstance(context) }
            // remember keeps this repository across recompositions. The database under it comes
            // from a process-wide singleton, so a recreated activity reuses the same database even
            // though this remember starts over.
            val repository = remember {
                VocabularyRepository(
                    progressDao = db.userProgressDao(),
                    statsDao = db.userStatsDao()
                )
            }
            
            // The factory is rebuilt on every recomposition, but viewModel() only calls it when
            // the activity's ViewModelStore holds no TurkishLearnViewModel yet. The ViewModel
            // therefore keeps the repository from its first creation and survives configuration
            // changes.
            val viewModelFactory = TurkishLearnViewModelFactory(repository)
            val viewModel: TurkishLearnViewModel = viewModel(factory = viewModelFactory)
            
            val speechHelper = remember { SpeechHelper(context) }
            // Inside setContent's lambda, this refers to MainActivity, so the sound helper gets
            // the activity itself while the speech helper gets the composition's LocalContext;
            // both are remembered, so one instance of each lives per composition.
            val soundHelper = remember { SoundEffectHelper(this) }
            
            // Clean up TTS
            DisposableEffect(Unit) {
                // With Unit as its key the effect starts once and never restarts on recomposition;
                // the returned object's dispose, and so the speech helper's shutdown, runs only
                // when this content leaves composition.
                SpeechHelperDisposable(speechHelper)
            }

            // The flow is collected only while the activity's lifecycle is at least STARTED; each
            // new state object recomposes everything below that reads uiState.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // The theme is read from state on every recomposition, so a mode picked in a dialog or
            // through the quick toggle restyles the whole UI at once.
            TurkishLearnTheme(themeMode = uiState.themeMode) {
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = {
                        PersistentHeader(
                            currentThemeMode = uiState.themeMode,
                            selectedLanguage = uiState.selectedLanguage,
                            onToggleQuickTheme = { viewModel.toggleQuickTheme() },
                            onOpenThemeModal = { viewModel.setShowThemeModal(true) },
                            onOpenLanguageModal = { viewModel.setShowLanguageModal(true) },
                            onOpenSettingsModal = { viewModel.setShowSettingsModal(true) }
                        )
                    },
                    bottomBar = {
                        Column {
                            // The bar highlights from currentScreen and sends taps straight to
                            // navigateTo; the footer stacked under it in the Column makes both
                            // part of the Scaffold's bottom slot, so both count toward
                            // innerPadding.
                            ToboBottomBar(
                                currentScreen = uiState.currentScreen,
                                onNavigate = { dest ->
                                    viewModel.navigateTo(dest)
                                }
                            )
                            PersistentFooter()
                        }
                    }
                ) { innerPadding ->
                    Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                        
                        // Manage native back button
                        if (uiState.currentScreen != AppNavDestination.HOME) {
                            // The handler is only composed while away from HOME; on HOME it is
                            // absent, so the activity's default back behaviour applies.
                            BackHandler {
                                // Back moves one step up a fixed hierarchy rather than through a
                                // history. Example: on REVIEW it goes to PRACTICE_HUB; a second
                                // back there falls to else and goes to HOME; a third press reaches
                                // the default behaviour.
                                when (uiState.currentScreen) {
                                    // Same target as the flashcard screen's own onExit, so leaving
                                    // a session by system back or by the screen's exit ends in the
                                    // same place.
                                    AppNavDestination.FLASHCARD_SESSION -> {
                                        viewModel.navigateTo(AppNavDestination.LEARN_LEVELS)
                                    }
                                    // These four screens are opened from the practice hub, and
                                    // each one's own exit callback below also returns to
                                    // PRACTICE_HUB.
                                    AppNavDestination.PRACTICE, AppNavDestination.GAMES, AppNavDestination.SPEED_TOURNAMENT, AppNavDestination.REVIEW -> {
                                        viewModel.navigateTo(AppNavDestination.PRACTICE_HUB)
                                    }
                                    AppNavDestination.EVERYDAY_PHRASES -> {
                                        viewModel.navigateTo(AppNavDestination.HOME)
                                    }
                                    else -> {
                                        // Any destination not listed above, such as LEARN_LEVELS,
                                        // MY_VOCABULARY, PRACTICE_HUB or SETTINGS_PROFILE, returns
                                        // straight to HOME; the EVERYDAY_PHRASES branch gives the
                                        // same result.
                                        viewModel.navigateTo(AppNavDestination.HOME)
                                    }
                                }
                            }
                        }

                        // Content Routing
                        when (uiState.currentScreen) {
                            AppNavDestination.HOME -> {
                                HomeScreen(
                                    uiState = uiState,
                                    onNavigate = { dest -> viewModel.navigateTo(dest) }
                                )
                            }
                            AppNavDestination.LEARN_LEVELS -> {
                                // Starting a level is left wholly to startLearnSessionForLevel;
                                // this screen's callbacks never navigate to the flashcard session
                                // themselves.
                                LearnLevelsScreen(
                                    uiState = uiState,
                                    speechHelper = speechHelper,
                                    onStartLevel = { level -> viewModel.startLearnSessionForLevel(level) },
                                    onExit = { viewModel.navigateTo(AppNavDestination.HOME) }
                                )
                            }
                            AppNavDestination.FLASHCARD_SESSION -> {
                                // The sound plays before the ViewModel records the word, and the
                                // current soundEnabled value is passed on every call. On level
                                // finish the fanfare, the confetti with its two-language message,
                                // and the return to the level list run in that order. The confetti
                                // overlay sits outside this when, so it keeps playing after the
                                // screen changes; its onFinished calls dismissConfetti so that a
                                // later trigger can fire again.
                                FlashcardLearnScreen(
                                    uiState = uiState,
                                    speechHelper = speechHelper,
                                    onMarkLearned = {
                                        soundHelper.playCorrectSound(uiState.soundEnabled)
                                        viewModel.onWordLearnedInSession()
                                    },
                                    onRemindLater = { viewModel.onRemindLaterInSession() },
                                    onLevelFinished = {
                                        soundHelper.playCelebrationFanfare(uiState.soundEnabled)
                                        viewModel.triggerConfetti("Level Abgeschlossen! / Tebrikler!")
                                        viewModel.navigateTo(AppNavDestination.LEARN_LEVELS)
                                    },
                                    onExit = { viewModel.navigateTo(AppNavDestination.LEARN_LEVELS) }
                                )
                            }
                            AppNavDestination.MY_VOCABULARY -> {
                                // Query, tab and favourite changes are only forwarded by wordId or
                                // value; what the screen lists comes back through uiState on the
                                // next recomposition.
                                MyVocabularyScreen(
                                    uiState = uiState,
                                    speechHelper = speechHelper,
                                    onSearchQueryChange = { q -> viewModel.setSearchQuery(q) },
                                    onTabSelected = { tab -> viewModel.setVocabularyTab(tab) },
                                    onToggleFavorite = { wordId -> viewModel.toggleWordFavorite(wordId) },
                                    onBack = { viewModel.navigateTo(AppNavDestination.HOME) }
                                )
                            }
                            AppNavDestination.EVERYDAY_PHRASES -> {
                                EverydayPhrasesScreen(
                                    uiState = uiState,
                                    speechHelper = speechHelper,
                                    onBack = { viewModel.navigateTo(AppNavDestination.HOME) }
                                )
                            }
                            AppNavDestination.PRACTICE_HUB -> {
                                // Hub entries go through onNavigate, while the speed tournament is
                                // started through startSpeedTournament with a chosen count instead
                                // of plain navigation.
                                PracticeHubScreen(
                                    uiState = uiState,
                                    onNavigate = { dest -> viewModel.navigateTo(dest) },
                                    onStartSpeedTournament = { count -> viewModel.startSpeedTournament(count) }
                                )
                            }
                            AppNavDestination.SPEED_TOURNAMENT -> {
                                // This screen receives the sound helper directly and can start a
                                // new round with a new count itself; its confetti call passes no
                                // message, unlike the level-finished call.
                                SpeedTournamentScreen(
                                    uiState = uiState,
                                    soundHelper = soundHelper,
                                    speechHelper = speechHelper,
                                    onStartTournament = { count -> viewModel.startSpeedTournament(count) },
                                    onSubmitAnswer = { ans -> viewModel.submitTournamentAnswer(ans) },
                                    onTriggerConfetti = { viewModel.triggerConfetti() },
                                    onExit = { viewModel.navigateTo(AppNavDestination.PRACTICE_HUB) }
                                )
                            }
                            AppNavDestination.PRACTICE -> {
                                // The choice is made from uiState.practiceFinished at the moment
                                // of the tap. Example: after the last word the flag is true, so
                                // the tap begins a fresh session through startPracticeSession;
                                // before that it only prepares the next word.
                                PracticeScreen(
                                    uiState = uiState,
                                    speechHelper = speechHelper,
                                    onLetterTyped = { c -> viewModel.onPracticeLetterTyped(c) },
                                    onBackspace = { viewModel.onPracticeBackspace() },
                                    onNextWord = { 
                                        if (uiState.practiceFinished) {
                                            viewModel.startPracticeSession()
                                        } else {
                                            viewModel.preparePracticeWord()
                                        }
                                    },
                                    onExit = { viewModel.navigateTo(AppNavDestination.PRACTICE_HUB) }
                                )
                            }
                            AppNavDestination.GAMES -> {
                                // The same finished-or-next choice as practice, decided by
                                // honeycombFinished; a reset clears only the current input through
                                // resetHoneycombInput.
                                GamesScreen(
                                    uiState = uiState,
                                    speechHelper = speechHelper,
                                    onHoneycombLetterTapped = { c -> viewModel.onHoneycombLetterTapped(c) },
                                    onHoneycombReset = { viewModel.resetHoneycombInput() },
                                    onNextHoneycombWord = { 
                                        if (uiState.honeycombFinished) {
                                            viewModel.startHoneycombGame()
                                        } else {
                                            viewModel.nextHoneycombWord()
                                        }
                                    },
                                    onExit = { viewModel.navigateTo(AppNavDestination.PRACTICE_HUB) }
                                )
                            }
                            AppNavDestination.REVIEW -> {
                                // The rating from the screen goes unchanged to rateReview, and the
                                // back callback returns to the hub, matching the system back
                                // mapping above.
                                ReviewScreen(
                                    uiState = uiState,
                                    speechHelper = speechHelper,
                                    onRateReview = { diff -> viewModel.rateReview(diff) },
                                    onBack = { viewModel.navigateTo(AppNavDestination.PRACTICE_HUB) }
                                )
                            }
                            AppNavDestination.SETTINGS_PROFILE -> {
                                // This screen has no exit callback, so it is left through the
                                // bottom bar or system back, which leads to HOME. Its theme and
                                // language actions set the same flags as the header, so both open
                                // the same dialogs.
                                SettingsProfileScreen(
                                    uiState = uiState,
                                    onToggleSound = { viewModel.toggleSoundEnabled() },
                                    onOpenLanguageModal = { viewModel.setShowLanguageModal(true) },
                                    onOpenThemeModal = { viewModel.setShowThemeModal(true) },
                                    onAgeGroupChanged = { group -> viewModel.setAgeGroup(group) },
                                    onDailyGoalChanged = { goal -> viewModel.setDailyGoalMinutes(goal) }
                                )
                            }
                        }

                        // Confetti burst overlay
                        ConfettiOverlay(
                            trigger = uiState.showConfetti,
                            onFinished = { viewModel.dismissConfetti() }
                        )
                    }
                
                    // Global modals overlay dialog composables
                    
                    // 1. Theme Selector Dialog
                    if (uiState.showThemeModal) {
                        // The global dialogs sit in the Scaffold content after the Box. Each is
                        // shown only while its flag is true and is removed when onDismiss clears
                        // that flag. Picking a mode here calls setThemeMode and does not touch
                        // showThemeModal itself.
                        ThemeSelectionDialog(
                            currentMode = uiState.themeMode,
                            onModeSelected = { mode -> viewModel.setThemeMode(mode) },
                            onDismiss = { viewModel.setShowThemeModal(false) }
                        )
                    }
                    
                    // 2. Language Selector Dialog
                    if (uiState.showLanguageModal) {
                        // Same flag-driven pattern as the theme dialog: the language choice is
                        // sent to setLanguage, and only onDismiss clears showLanguageModal in this
                        // file.
                        LanguageSelectionDialog(
                            currentLanguage = uiState.selectedLanguage,
                            onLanguageSelected = { lang -> viewModel.setLanguage(lang) },
                            onDismiss = { viewModel.setShowLanguageModal(false) }
                        )
                    }
                    
                    // 3. Settings Hub Dialog
                    if (uiState.showSettingsModal) {
                        // Points and learned count are shown read-only from state. Both selector
                        // callbacks clear the settings flag before setting the target flag, so the
                        // settings dialog is replaced instead of staying open underneath.
                        SettingsDialog(
                            currentMode = uiState.themeMode,
                            selectedLanguage = uiState.selectedLanguage,
                            xpPoints = uiState.points,
                            learnedCount = uiState.learnedCount,
                            onOpenThemeSelector = { 
                                viewModel.setShowSettingsModal(false)
                                viewModel.setShowThemeModal(true) 
                            },
                            onOpenLanguageSelector = { 
                                viewModel.setShowSettingsModal(false)
                                viewModel.setShowLanguageModal(true) 
                            },
                            onDismiss = { viewModel.setShowSettingsModal(false) }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Türkisch Lernen 26",
        modifier = modifier
    )
}

/**
 * Design-time preview with a background that renders Greeting inside TurkishLearnTheme, using the
 * theme's default arguments.
 */
@Composable
@Preview(showBackground = true)
fun GreetingPreview() {
    TurkishLearnTheme {
        Greeting("Android")
    }
}
