/*
 * Declares eleven fixed navigation destinations as enum constants, in declaration order.
 */
package com.example.ui

enum class AppNavDestination {
    HOME, LEARN_LEVELS, FLASHCARD_SESSION, PRACTICE, GAMES, REVIEW, MY_VOCABULARY, PRACTICE_HUB, SPEED_TOURNAMENT, SETTINGS_PROFILE, EVERYDAY_PHRASES
}
