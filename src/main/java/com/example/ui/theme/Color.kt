/*
 * Declares the app's palette as top-level Compose colors, each from a 32-bit ARGB literal whose
 * leading FF byte makes it fully opaque. Theme.kt builds its light and dark Material schemes from
 * the red, gold, surface and honeycomb green colors; the difficulty, action and other honeycomb
 * colors are not used there.
 */
package com.example.ui.theme

import androidx.compose.ui.graphics.Color

// ─── Turkish Brand Red ───────────────────────────────────────────────────────
val TurkishRed        = Color(0xFFC62828)
val TurkishDarkRed    = Color(0xFF8E0000)
/**
 * TurkishCrimson is the light scheme's primary, while TurkishRed is the dark scheme's primary.
 */
val TurkishCrimson    = Color(0xFFB71C1C)
/**
 * Used as the dark scheme's primaryContainer and the light scheme's onPrimaryContainer.
 */
val TurkishBurgundy   = Color(0xFF5A000A)

// ─── Gold / Accent ────────────────────────────────────────────────────────────
val GoldAccent        = Color(0xFFFFB300)
/**
 * GoldAccent is secondary in both schemes; GoldLight is only the light secondaryContainer.
 */
val GoldYellow        = Color(0xFFFFC107)
val GoldLight         = Color(0xFFFFF8E1)

// ─── Difficulty Colors ────────────────────────────────────────────────────────
val DifficultyEasy     = Color(0xFF43A047)
val DifficultyMedium   = Color(0xFFFDD835)
val DifficultyHard     = Color(0xFFFB8C00)
val DifficultyVeryHard = Color(0xFFE53935)

// ─── Light Mode Surfaces ──────────────────────────────────────────────────────
val LightBackground   = Color(0xFFF9F5F5)
val LightSurface      = Color(0xFFFFFFFF)   // pure white
val LightSurfaceVariant = Color(0xFFF3EBEB)
val LightOnSurface    = Color(0xFF1E1012)
val LightOnSurfaceSubtle = Color(0xFF755E61)

// ─── Dark Mode Surfaces ───────────────────────────────────────────────────────
val DarkBackground    = Color(0xFF160B0D)
/**
 * DarkOnSurface serves as both onBackground and onSurface in the dark scheme.
 */
val DarkSurface       = Color(0xFF241315)
val DarkSurfaceVariant = Color(0xFF351C20)
val DarkOnSurface     = Color(0xFFF5E8E9)
val DarkOnSurfaceSubtle = Color(0xFFAFA0A2)

// ─── Honeycomb-specific ───────────────────────────────────────────────────────
val HoneycombGreen    = Color(0xFF26A69A)
/**
 * HoneycombGreen is tertiary in both schemes.
 */
val HoneycombGold     = Color(0xFFFFB74D)
val HoneycombLetterBg = Color(0xFF37474F)

// ─── Utility ─────────────────────────────────────────────────────────────────
val BlueAction        = Color(0xFF1E88E5)
